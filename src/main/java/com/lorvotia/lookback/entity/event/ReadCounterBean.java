/*
 * Three public int counters for users, notes and goods, each defaulting to zero.
 */
package com.lorvotia.lookback.entity.event;

public class ReadCounterBean {
    public int userCount;
    public int noteCount;
    public int goodsCount;
}
