package com.lorvotia.lookback.entity;

import java.io.Serializable;

/**
 * 支付方式. typeName is the channel ("WX_APP", "ALIPAYCASH", ...); selected is local UI state.
 */
public class PayTypeEntity implements Serializable {

    private String typeName;
    /** 支付所需金额 */
    public double money;
    private boolean selected;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
