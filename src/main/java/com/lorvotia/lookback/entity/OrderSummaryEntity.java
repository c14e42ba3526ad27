/*
 * Holds four per-state order counts for the buyer as plain int fields with getters and setters and
 * no logic.
 */
package com.lorvotia.lookback.entity;

/**
 * 买家订单各状态数量.
 */
public class OrderSummaryEntity {

    /**
     * Each count reads 0 until set, so a summary that was never filled shows every state as empty
     * rather than unknown.
     */
    private int waitPayCount;
    private int waitShipCount;
    private int waitConfirmCount;
    private int waitAftersaleCount;

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getWaitShipCount() {
        return waitShipCount;
    }

    public void setWaitShipCount(int waitShipCount) {
        this.waitShipCount = waitShipCount;
    }

    public int getWaitConfirmCount() {
        return waitConfirmCount;
    }

    public void setWaitConfirmCount(int waitConfirmCount) {
        this.waitConfirmCount = waitConfirmCount;
    }

    public int getWaitAftersaleCount() {
        return waitAftersaleCount;
    }

    public void setWaitAftersaleCount(int waitAftersaleCount) {
        this.waitAftersaleCount = waitAftersaleCount;
    }
}
