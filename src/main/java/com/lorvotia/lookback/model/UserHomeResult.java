/*
 * Profile payload grouping user info, credit, comment tags and the follow and fan summary behind
 * getters and setters that store and return references unchanged.
 */
package com.lorvotia.lookback.model;

import java.util.List;

public class UserHomeResult {

    private UserInfoBean user;//用户信息
    private UserCreditBean userCredit;//用户信誉
    private List<UserCommentBean> userCommentList;//评论标签
    private UserFansSummaryBean fansSummary;//关注粉丝信息

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserCreditBean getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(UserCreditBean userCredit) {
        this.userCredit = userCredit;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object too.
     */
    public List<UserCommentBean> getUserCommentList() {
        return userCommentList;
    }

    public void setUserCommentList(List<UserCommentBean> userCommentList) {
        this.userCommentList = userCommentList;
    }

    /**
     * fansSummary may be null, and its counts are boxed Integers that can also be null, so
     * unboxing them needs a check.
     */
    public UserFansSummaryBean getFansSummary() {
        return fansSummary;
    }

    public void setFansSummary(UserFansSummaryBean fansSummary) {
        this.fansSummary = fansSummary;
    }
}
