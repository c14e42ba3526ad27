/*
 * Holds one refund reason, a code and a display name, plus a selection flag.
 */
package com.lorvotia.lookback.entity;

/**
 * 退款原因. selected is local UI state of the reason list.
 */
public class RefundReasonEntity {

    private String code;
    private String name;
    /**
     * Each reason carries its own flag; nothing here makes selecting one clear the others.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
