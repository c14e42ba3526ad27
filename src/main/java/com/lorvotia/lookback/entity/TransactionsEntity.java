/*
 * Holds one wallet record: a note, an amount, a direction code and a creation time.
 */
package com.lorvotia.lookback.entity;

/**
 * 钱包流水.
 */
public class TransactionsEntity {

    private String comment;
    /**
     * The direction comes from type, whose unset value 0 matches neither 1 nor 2.
     */
    private double money;
    /** 1 收入 2 支出 */
    private int type;
    /** 毫秒 */
    private long createTime;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns milliseconds, so it can be passed straight to new Date(long) or compared with
     * System.currentTimeMillis().
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
