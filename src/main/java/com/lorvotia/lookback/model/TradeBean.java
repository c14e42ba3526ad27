/*
 * Serializable record of one trade with signed money, a creation time and a status, reached only
 * through getters and setters.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;

/**
 * 交易记录. A negative money is money paid out.
 */
public class TradeBean implements Serializable {

    private String comment;
    private double money;
    /** 毫秒 */
    private long createTime;
    /** 0 处理中 */
    private Integer status;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * status is an Integer and may be null; unbox it only after a null check.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
