/*
 * Follow and fan counts held as boxed Integers, so either may be null.
 */
package com.lorvotia.lookback.model;

public class UserFansSummaryBean {

    public Integer followCount;//关注数量
    public Integer fansCount;//粉丝数量

}
