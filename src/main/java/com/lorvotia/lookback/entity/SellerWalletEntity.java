package com.lorvotia.lookback.entity;

public class SellerWalletEntity {
    public static final int STATUS_UNBIND = 0;
    public static final int STATUS_BOUND = 1;
    /**
     * money : 0
     * frozenMoney : 0
     * totalMoney : 0
     * bindStatus : 0-未绑定 1-已绑定
     * storeId : 20819
     */

    public double money;
    public double frozenMoney;
    public double totalMoney;
    public int bindStatus;
    public int storeId;
    /**
     * bindAccount : bindAccount -- 支付宝号
     */

    public String bindAccount;
}
