/*
 * Public-field record for a space: its id, owner uid kept as a string, images, multi-store flag,
 * attached talk, room type, and participant and reservation counts.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class HomeRemindBean {

    public String id;
    public String bossUid;
    /**
     * 空间名称
     */
    public String name;
    public List<String> images;
    /**
     * 是否支持多店
     */
    public boolean chainStore;
    /**
     * 文聊
     */
    public VoiceBean talk;
    public int roomType;
    /**
     * 参与者数量
     */
    public int userCount;
    /**
     * 预约者数量
     */
    public int noteCount;
}
