package com.lorvotia.lookback.model;

/**
 * 用户在一场问问中的表现.
 */
public class UserTalkPlayerBean {

    /** 酬金 */
    public double money;
    /** 红包 */
    public double luckyMoney;
    /** 获赞 */
    public int agreeCount;
}
