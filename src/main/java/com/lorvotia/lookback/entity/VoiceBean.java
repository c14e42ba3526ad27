/*
 * Describes one audio or video talk in a space, with public fields for its publisher, status,
 * invite type and counts. It is Serializable, so a whole instance can be placed in a Bundle or
 * Intent.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;

public class VoiceBean implements Serializable {

    /**
     * 音视频ID
     */
    public String id;

    /**
     * 音视频发布人
     */
    public long uid;

    /**
     * 音视频标题
     */
    public String content;

    /**
     * 空间ID
     */
    public String roomId;

    /**
     * 状态，0是待开始，1是直播中，2是已结束
     */
    public int status;

    public String streamId;

    /**
     * 音视频类型，1为视频
     */
    public int talkType;

    /**
     * The only named talkType; values other than 1 have no constant here.
     */
    public static final int TALK_TYPE_VIDEO = 1;

    /**
     * 0: 包邀/无需邀请/ 1：需邀请
     */
    public int inviteType;

    /**
     * Plain counters kept as given; nothing in this class increments or bounds them.
     */
    public int subscribeCount;
    public int handsCount;

    public long mayStartTime;

    /**
     * 直播地址
     */
    public String liveUrl;
    /**
     * 我是否已经预约了这个直播
     */
    public boolean subscribed;

    public static final int VOICE_IS_PLAY = 1;
    public static final int VOICE_IS_GUEST = 2;


}
