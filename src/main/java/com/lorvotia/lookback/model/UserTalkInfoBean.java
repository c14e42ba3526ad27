package com.lorvotia.lookback.model;

import java.io.Serializable;

/**
 * 用户的问问/沙龙. talkType 0 问问 1 沙龙; status -1 已结束 0 未开始 1 进行中. Times are epoch millis.
 */
public class UserTalkInfoBean implements Serializable {

    public String id;
    public long uid;
    public int talkType;
    public String title;
    public String coverUrl;
    public int status;
    public long bookingTime;
    public long startTime;
    public int onlineCount;
    public int userCount;
}
