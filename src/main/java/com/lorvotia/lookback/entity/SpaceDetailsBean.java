/*
 * Holds the details of one space as a mutable bean: private fields exposed through plain getter
 * and setter pairs, with no logic beyond storing and returning values. Nested beans carry the
 * member page, notes, a counter and unread counts. The int constants give the meanings of
 * bossStatus and talkQuality codes. Nothing is validated or copied, so whatever a setter receives,
 * including null lists or out-of-range codes, the matching getter returns unchanged.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.entity.event.ReadCounterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Int fields start at Java's default 0 until set. For bossStatus that equals BOSSSATAUS_UNCLAIMED,
 * and for talkQuality it is a value other than TALK_QUALITY_HIGH.
 */
public class SpaceDetailsBean {

    /**
     * 未认领
     */
    public static final int BOSSSATAUS_UNCLAIMED = 0;
    /**
     * 已认领
     */
    public static final int BOSSSATAUS_BYTHE = 1;
    /**
     * 未设置老板
     */
    public static final int BOSSSATAUS_NO = -1;
    /**
     * 已认领,待我同意
     */
    public static final int BOSSSATAUS_GETING = 2;

    /**
     * 直播音质：高品
     */
    public static final int TALK_QUALITY_HIGH = 1;

    private double rrValue;

    public double getRrValue() {
        return rrValue;
    }

    public void setRrValue(double rrValue) {
        this.rrValue = rrValue;
    }

    /**
     * Kept as a String and never parsed here, so any date handling or comparison is up to the
     * caller.
     */
    private String levelValidTime;

    public String getLevelValidTime() {
        return levelValidTime;
    }

    public void setLevelValidTime(String levelValidTime) {
        this.levelValidTime = levelValidTime;
    }

    /**
     * Starts at 0 until setBossUid runs, so a stored 0 cannot be told apart from a uid that was
     * never set.
     */
    private long bossUid;

    /**
     * 获取老板uid
     */
    public long getBossUid() {
        return bossUid;
    }

    /**
     * 设置老板uid
     */
    public void setBossUid(long uid) {
        bossUid = uid;
    }

    /**
     * 空间类型
     */
    private int roomType;

    /**
     * Plain int; this class defines no constants for its values.
     */
    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int type) {
        roomType = type;
    }

    /**
     * 认领状态
     */
    private int bossStatus;

    /**
     * Returns the raw code with no range check. The BOSSSATAUS_ constants span -1 to 2, and any
     * other stored int comes back unchanged.
     */
    public int getBossStatus() {
        return bossStatus;
    }

    public void setBossStatus(int status) {
        bossStatus = status;
    }

    /**
     * 空间成员
     */
    private UserListBean users;

    /**
     * 空间热评
     */
    private SpaceNoteListBean notes;

    /**
     * 计时器
     */
    private SigninData.CounterBean counter;
    /**
     * 分组个数
     */
    private int groupCount;
    /**
     * 是否创建分组
     */
    private boolean hasGroup;
    /**
     * 房间号
     */
    private int roomNum;
    /**
     * 空间顶部图
     */
    private List<String> images;
    /**
     * 收藏（点过赞）
     */
    private boolean favorite;
    /**
     * 我加入的空间获取详情时会有此字段，用户分享空间的邀请链接
     */
    private String inviteUrl;
    /**
     * 我加入的空间获取详情时会有此字段，rr等级
     */
    private int level;
    /**
     * 我加入的空间获取详情时会有此字段，空间名称
     */
    private String name;
    /**
     * 是否展示店铺
     */
    private boolean showStore;
    /**
     * 我开的店铺id
     */
    private int storeId;

    /**
     * 聊天页面底部未读信息信息
     */
    private ReadCounterBean unReadCounter;

    /**
     * 创建者id
     */
    private long creatorUid;

    /**
     * Like showStore and favorite, this stays false until its setter runs.
     */
    private boolean chainStore;

    private String videoTitle;

    private String videoUrl;

    private String coverUrl;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList or a
     * subclass of it.
     */
    private ArrayList<VoiceBean> talkList;

    /**
     * 0是普通用户，1是老板，2是员工，3组长，4创建人，5超级管理员
     */
    private int userRole;
    /**
     * 直播音质
     */
    private int talkQuality;

    /**
     * Uses the same 0 to 5 scheme as UserBean's USER_ROLE_ constants; for example, 4 is
     * USER_ROLE_CREATE. The value is not cross-checked against creatorUid or bossUid.
     */
    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * TALK_QUALITY_HIGH (1) is the only named quality value to compare against.
     */
    public int getTalkQuality() {
        return talkQuality;
    }

    public void setTalkQuality(int talkQuality) {
        this.talkQuality = talkQuality;
    }

    public ArrayList<VoiceBean> getTalkList() {
        return talkList;
    }

    public void setTalkList(ArrayList<VoiceBean> talkList) {
        this.talkList = talkList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public boolean isChainStore() {
        return chainStore;
    }

    public void setChainStore(boolean chainStore) {
        this.chainStore = chainStore;
    }

    public long getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public ReadCounterBean getUnReadCounter() {
        return unReadCounter;
    }

    public void setUnReadCounter(ReadCounterBean unReadCounter) {
        this.unReadCounter = unReadCounter;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public boolean isShowStore() {
        return showStore;
    }

    public void setShowStore(boolean showStore) {
        this.showStore = showStore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Returns the list reference itself, not a copy, so a caller that edits it changes what this
     * bean holds. The same holds for getTalkList.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public SpaceNoteListBean getNotes() {
        return notes;
    }

    public void setNotes(SpaceNoteListBean notes) {
        this.notes = notes;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public boolean isHasGroup() {
        return hasGroup;
    }

    public void setHasGroup(boolean hasGroup) {
        this.hasGroup = hasGroup;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public SigninData.CounterBean getCounter() {
        return counter;
    }

    public void setCounter(SigninData.CounterBean counter) {
        this.counter = counter;
    }

    /**
     * The whole UserListBean comes back, so the member page's paging flags (end, empty, pageSize)
     * travel with the list.
     */
    public UserListBean getUsers() {
        return users;
    }

    public void setUsers(UserListBean users) {
        this.users = users;
    }


}
