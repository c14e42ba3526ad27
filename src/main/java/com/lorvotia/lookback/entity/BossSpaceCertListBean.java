/*
 * Holds one row of the certification list: its id, its name, its image urls and its audit status.
 * images is null, not an empty list, when it was never set, so a caller that counts or indexes it
 * needs a null check first.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

/**
 * 店主空间认证列表项.
 */
public class BossSpaceCertListBean {

    private long id;
    private String name;
    private List<String> images;
    /** -1 未通过 0 审核中 1 已通过 */
    private int auditStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
