package com.lorvotia.lookback.entity;

public class ShopTransactionsEntity {

    /**
     * money : 0.01
     * title : 测试商品3
     * type : 1
     * statusText : 已完成
     * createTime : 2018-11-08 13:49:59
     */
    //1、微信公众号 2微信小程序 3APP 4微信APP
    public int btype;
    /**
     * money is a double, as in the sample 0.01. Binary floating point cannot hold 0.01 exactly.
     */
    public double money;
    public String title;
    public int type;//线上/支付方式类型 1线上微信支付 2线上支付宝支付 3线下 4到店自提
    public String statusText;//2.2已完成 -1 已退款 0交易关闭
    public boolean settled;//是否已代入
    public String createTime;
    public String tradeNum;
}
