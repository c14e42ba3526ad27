/*
 * Holds one page of DanmuBean items and a flag telling whether it is the last page, through plain
 * getters and setters only.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

/**
 * 一页弹幕.
 */
public class DanmuListBean {

    private List<DanmuBean> list;
    private boolean end;

    public List<DanmuBean> getList() {
        return list;
    }

    public void setList(List<DanmuBean> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
