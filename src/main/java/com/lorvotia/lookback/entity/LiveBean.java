/*
 * Carries one integer status for a space's live state, with a plain getter and setter.
 */
package com.lorvotia.lookback.entity;

/**
 * 空间直播状态.
 */
public class LiveBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
