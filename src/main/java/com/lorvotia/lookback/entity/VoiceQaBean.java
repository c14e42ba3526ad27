/*
 * Holds one question asked during a talk, linked to that talk by talkId, along with the asker's
 * display data and a hot count.
 */
package com.lorvotia.lookback.entity;

public class VoiceQaBean {

    /**
     * 问题ID
     */
    public int id;

    /**
     * 提问人
     */
    public long uid;

    /**
     * 问题内容
     */
    public String question;

    /**
     * 音频或者视频的id
     */
    public int talkId;
    

    /**
     * 状态
     */
    public int status;

    public String avatar;

    public String name;

    /**
     * Typed Object, so its runtime type depends on how the bean was filled and needs checking
     * before use.
     */
    public Object certStatus;

    /**
     * The only named value for status.
     */
    public static final int VOICE_QA_ASKED = 1;

    public int level;

    public int hotCount;

    public long addTime;

}
