/*
 * Holds five independent boolean flags for one order, each read and written through its own is/set
 * pair; the object is Serializable and travels as the handleOption of OrderInfoEntity.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;

/**
 * 订单当前可做的操作; each flag shows or hides one button.
 */
public class OrderHandleOptionEntity implements Serializable {

    /**
     * All flags default to false, so an instance whose setters were never called allows no action;
     * no rule here ties one flag to another.
     */
    private boolean cancel;
    private boolean pay;
    private boolean confirm;
    private boolean logistic;
    private boolean ship;

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public boolean isLogistic() {
        return logistic;
    }

    public void setLogistic(boolean logistic) {
        this.logistic = logistic;
    }

    public boolean isShip() {
        return ship;
    }

    public void setShip(boolean ship) {
        this.ship = ship;
    }
}
