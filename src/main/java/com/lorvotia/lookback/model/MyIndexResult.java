/*
 * Groups a talk summary, a user and a wallet behind private fields with plain getters and setters;
 * no setter copies or checks its argument, so the caller and this object share the same stored
 * objects.
 */
package com.lorvotia.lookback.model;

public class MyIndexResult {

    private UserTalkSummaryBean talkSummary;//语聊/对话统计
    private UserInfoBean user;//用户
    private UserWalletBean wallet;//用户钱包

    public UserTalkSummaryBean getTalkSummary() {
        return talkSummary;
    }

    public void setTalkSummary(UserTalkSummaryBean talkSummary) {
        this.talkSummary = talkSummary;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserWalletBean getWallet() {
        return wallet;
    }

    public void setWallet(UserWalletBean wallet) {
        this.wallet = wallet;
    }

}
