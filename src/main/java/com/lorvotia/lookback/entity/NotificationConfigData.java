package com.lorvotia.lookback.entity;

/**
 * Notification switches for one uid. Both flags default to false.
 */
public class NotificationConfigData {

    /**
     * uid : 10211
     * cfg1 : true
     * cfg2 : true
     * createTime :
     * updateTime :
     */

    public int uid;
    public boolean cfg1;//评论/点赞
    public boolean cfg2;//系统公告
    public String createTime;
    public String updateTime;

}
