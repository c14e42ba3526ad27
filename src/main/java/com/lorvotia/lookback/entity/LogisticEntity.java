/*
 * Represents one courier company in a pick list: display name, code and a local selected flag. The
 * class does not clear selected on other entries when one is chosen.
 */
package com.lorvotia.lookback.entity;

/**
 * 快递公司. selected is local UI state of the company list.
 */
public class LogisticEntity {

    private String name;
    private String code;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
