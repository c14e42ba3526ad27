/*
 * Carries a user's credit total and five dimension values through plain getters and setters.
 */
package com.lorvotia.lookback.model;

/**
 * 用户信誉: the five credit dimensions and their total.
 */
public class UserCreditBean {

    /**
     * totalVal is an int and the dimensions are floats; nothing here derives the total from them,
     * and each is set on its own.
     */
    private int totalVal;
    private float val1;
    private float val2;
    private float val3;
    private float val4;
    private float val5;

    public int getTotalVal() {
        return totalVal;
    }

    public void setTotalVal(int totalVal) {
        this.totalVal = totalVal;
    }

    public float getVal1() {
        return val1;
    }

    public void setVal1(float val1) {
        this.val1 = val1;
    }

    public float getVal2() {
        return val2;
    }

    public void setVal2(float val2) {
        this.val2 = val2;
    }

    public float getVal3() {
        return val3;
    }

    public void setVal3(float val3) {
        this.val3 = val3;
    }

    public float getVal4() {
        return val4;
    }

    public void setVal4(float val4) {
        this.val4 = val4;
    }

    public float getVal5() {
        return val5;
    }

    public void setVal5(float val5) {
        this.val5 = val5;
    }
}
