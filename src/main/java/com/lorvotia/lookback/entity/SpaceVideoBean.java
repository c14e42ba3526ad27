/*
 * Describes one audio or video item of a space's list, with public fields for its media URLs,
 * playback flags and status codes. The constant groups name the values of auditStatus, source and
 * isSpaceChain.
 */
package com.lorvotia.lookback.entity;

public class SpaceVideoBean {

    /**
     * 附带封面
     */
    public String coverUrl;
    /**
     * 附带标题
     */
    public String videoTitle;
    /**
     * 附带url
     */
    public String videoUrl;
    /**
     * 是否当前正在播放
     */
    public boolean current;
    /**
     * 是否正在播放
     */
    public boolean isPlaying;
    
    /**
     * 音视频列表 操作的id
     */
    public int id;

    /**
     * 是否上链
     */
    public int isSpaceChain;

    /**
     * Values for auditStatus: -1 rejected, 0 pending, 1 approved.
     */
    public static final int SPACE_VIDEO_REFUSE = -1;
    public static final int SPACE_VIDEO_ING = 0;
    public static final int SPACE_VIDEO_THROUGH = 1;

    /**
     * 是否处于多人空间中
     */
    public boolean multiRoom;

    /**
     * 是否审核通过 0 - 待审核 1 - 审核通过  -1 - 拒绝
     */
    public int auditStatus;

    /**
     * 0表示系统内置，1表示用户添加的
     */
    public int source;

    public static final int SPACE_VIDEO_SOURCE_SYSTEM = 0;
    public static final int SPACE_VIDEO_SOURCE_USER = 1;

    /**
     * With these values, an unassigned isSpaceChain, which Java starts at 0, equals
     * SPACE_VIDEO_CHAIN.
     */
    public static final int SPACE_VIDEO_CHAIN = 0;
    public static final int SPACE_VIDEO_NOT_CHAIN = 1;

}
