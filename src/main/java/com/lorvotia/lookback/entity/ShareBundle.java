/*
 * Serializable carrier for sharing. It holds the room identity and owner, the cover, favourite and
 * multi-store flags, the invite URL, the message type, the live or activity name with its time and
 * counts, plus optional invite, voice and talk data. It has no logic. The six-argument constructor
 * fills the room fields, and every other value is set afterwards through setters; fields never set
 * keep their defaults of null, 0 or false. Because the bundle is Serializable, the InviteBean and
 * VoiceBean it holds must be serializable too for Java serialization to succeed.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;

public class ShareBundle implements Serializable {
    /**
     * Free text for the shared image. It is null unless setImageDescribtion runs.
     */
    private String imageDescribtion;
    /**
     * 邀请链接
     */
    private String inviteUrl;
    // room info
    /**
     * 空间主人id
     */
    private long bossUid;
    /**
     * 空间id
     */
    private String roomId;
    /**
     * 空间名字
     */
    private String roomName;
    /**
     * 空间头像
     */
    private String roomCover;
    /**
     * 是否收藏
     */
    private boolean favorite;
    /**
     * 是否开通多店
     */
    private boolean chainStore;
    /**
     * 聊天记录
     */
    private int msgType;//2录音用这个 1是图片
    private String liveName;//这里如果没有签到就是空间名字 如果有签到活动，就是活动名字
    private int liveAction;//空间或者活动 WEB_LIVE_SPACE 直播空间  WEB_LIVE_GH 预约签到
    /**
     * Stays 0 when never set.
     */
    private long liveTime;//如果是活动才有开始时间
    /**
     * noteCount and signinCount are primitive counts that read 0 until set.
     */
    private int noteCount;//活动预约数
    private int signinCount;//活动签到数
    /**
     * liveId is a String, unlike the long liveTime beside it.
     */
    private String liveId;
    /**
     * An int here, while the talk beans keep userRole as a String code, so convert when copying a
     * role in.
     */
    private int userRole;

    /**
     * Two separate InviteBean slots. Each is null until its setter runs.
     */
    private InviteBean ptInviteBean;

    private InviteBean tyInviteBean;
    /**
     * Null unless setVoiceBean runs. When set, it must be serializable for the bundle as a whole
     * to serialize.
     */
    private VoiceBean voiceBean;

    /**
     * Stored as a String, while TalkBean.id is a long, so convert when filling it from a talk.
     */
    private String talkId; // 培聊ID

    /**
     * Leaves every field at its default: null strings and beans, 0 ids and counts, false flags.
     * The bundle is then filled field by field through setters.
     */
    public ShareBundle() {
    }

    /**
     * Sets only the room identity and the favourite and multi-store flags. Invite, live and talk
     * fields stay at their defaults until their setters run.
     */
    public ShareBundle(long bossUid, String roomId, String roomName, String roomCover, boolean favorite, boolean chainStore) {
        this.bossUid = bossUid;
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomCover = roomCover;
        this.favorite = favorite;
        this.chainStore = chainStore;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public InviteBean getPtInviteBean() {
        return ptInviteBean;
    }

    public void setPtInviteBean(InviteBean ptInviteBean) {
        this.ptInviteBean = ptInviteBean;
    }

    public InviteBean getTyInviteBean() {
        return tyInviteBean;
    }

    public void setTyInviteBean(InviteBean tyInviteBean) {
        this.tyInviteBean = tyInviteBean;
    }

    public VoiceBean getVoiceBean() {
        return voiceBean;
    }

    public void setVoiceBean(VoiceBean voiceBean) {
        this.voiceBean = voiceBean;
    }

    public String getImageDescribtion() {
        return imageDescribtion;
    }

    public void setImageDescribtion(String imageDescribtion) {
        this.imageDescribtion = imageDescribtion;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getSigninCount() {
        return signinCount;
    }

    public void setSigninCount(int signinCount) {
        this.signinCount = signinCount;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public long getBossUid() {
        return bossUid;
    }

    public void setBossUid(long bossUid) {
        this.bossUid = bossUid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isChainStore() {
        return chainStore;
    }

    public void setChainStore(boolean chainStore) {
        this.chainStore = chainStore;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public int getLiveAction() {
        return liveAction;
    }

    public void setLiveAction(int liveAction) {
        this.liveAction = liveAction;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
