package com.lorvotia.lookback.entity;

/**
 * 打赏礼物消息, shown by GiftRootLayout. Messages of one group stack; sortNum orders them.
 */
public class GiftBean {

    public String userAvatarUrl;
    public String userName;
    public String giftName;
    public String money;
    public String content;
    private int group;
    private long sortNum;

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public long getSortNum() {
        return sortNum;
    }

    public void setSortNum(long sortNum) {
        this.sortNum = sortNum;
    }
}
