/*
 * Pairs a comment tag's text with its user count, through plain getters and setters with no checks
 * on either value.
 */
package com.lorvotia.lookback.model;

/**
 * 用户评价标签 and how many users gave it.
 */
public class UserCommentBean {

    private String content;
    private int userCount;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
