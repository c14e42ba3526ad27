/*
 * Holds wallet amounts as nullable Doubles whose getters swap null for DEFAULT_VALUE, plus the
 * withdrawal account's binding state.
 */
package com.lorvotia.lookback.model;

/**
 * 用户钱包. Amounts the server leaves out read as DEFAULT_VALUE.
 */
public class UserWalletBean {

    /** 余额 */
    private Double balance;
    /** 可提现 */
    private Double cashMoney;
    /** 收入 */
    private Double incomeMoney;
    /** 提现账户 0 未绑定 1 已绑定 */
    private int bindStatus;
    /**
     * Plain String with no default; it is null when the server sends none.
     */
    private String bindAccount;

    public static final double DEFAULT_VALUE = 0;

    /**
     * Example: an absent balance gives 0.0, so these getters never return null and can be unboxed
     * directly.
     */
    public Double getBalance() {
        return balance == null ? DEFAULT_VALUE : balance;
    }

    public Double getCashMoney() {
        return cashMoney == null ? DEFAULT_VALUE : cashMoney;
    }

    public Double getIncomeMoney() {
        return incomeMoney == null ? DEFAULT_VALUE : incomeMoney;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getBindAccount() {
        return bindAccount;
    }

    public void setBindAccount(String bindAccount) {
        this.bindAccount = bindAccount;
    }
}
