/*
 * Stores an order's after-sale details as four strings: a number, the reason, the time it was
 * added and a ready-made status text. It is Serializable with no declared serialVersionUID, so the
 * JVM derives one from the class shape, and changing the fields can stop older serialized copies
 * from being read.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;

/**
 * 订单的售后信息 (part of the Serializable OrderEntity).
 */
public class OrderAftersaleEntity implements Serializable {

    private String aftersaleSn;
    private String reason;
    private String addTime;
    /**
     * Status arrives only as display text, so there is no status code here to branch on.
     */
    private String aftersaleStatusText;

    public String getAftersaleSn() {
        return aftersaleSn;
    }

    public void setAftersaleSn(String aftersaleSn) {
        this.aftersaleSn = aftersaleSn;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAftersaleStatusText() {
        return aftersaleStatusText;
    }

    public void setAftersaleStatusText(String aftersaleStatusText) {
        this.aftersaleStatusText = aftersaleStatusText;
    }
}
