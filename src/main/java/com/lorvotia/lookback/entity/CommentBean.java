/*
 * A comment or reply used as one row of a multi-item list through MultiItemEntity. getItemType
 * returns itemType, which is meant to be one of the TYPE_COMMENT constants. Each bean holds its
 * author fields and matching to* fields for the user replied to. A top-level comment keeps its
 * replies in secondLevels, with latestPage, isEnd and isLoad tracking how far those replies have
 * been paged in. Accessors are plain apart from three: the cert-status getters map null to -2,
 * addAllSecondLevels appends only to an existing list, and getChildIdList creates its list on
 * first use.
 */
package com.lorvotia.lookback.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvotia.lookback.XConf;

import java.util.ArrayList;
import java.util.List;

public class CommentBean implements MultiItemEntity {
    /**
     * Row kinds for itemType; the field starts at 0, so an unset bean reports TYPE_COMMENT_PARENT.
     */
    public final static int TYPE_COMMENT_PARENT = 0;
    public final static int TYPE_COMMENT_CHILD = 1;
    public final static int TYPE_COMMENT_MORE = 2;
    public final static int TYPE_COMMENT_UP = 3;

    private int id;
    private int tcommentId;
    private String comment;
    private String level;
    private int pid;
    private long uid;

    private int userRole;

    /**
     * Two plain stored indexes, set and read only through their accessors.
     */
    private int positionInParent;

    private int positionInList;

    private int toUserRole;

    private String toName;
    private long toUid;

    private String name;
    /**
     * Integer, not int, so an unset value stays null; the getters below turn that into -2.
     */
    private Integer certStatus;
    private Integer toCertStatus;
    /**
     * Left null until getChildIdList creates it.
     */
    private List<Integer> childIdList;

    private String avatar;
    private String toAvatar;

    private int userLevel;
    private int toUserLevel;

    // 子评论是否回复对应的一级评论
    private boolean reply;

    private long addTime;
    /**
     * Null until setSecondLevels is called; addAllSecondLevels relies on that.
     */
    private List<CommentBean> secondLevels;

    /**
     * Starts at XConf.DEFAULT_PAGELAST rather than 0; setLatestPage replaces it outright.
     */
    private int latestPage = XConf.DEFAULT_PAGELAST;

    // 标记第二级全部加载完成，用于控制更多
    private boolean isEnd;
    // 标记当前会话已经加载
    private boolean isLoad;


    private int itemType;   //评论展开的类型

    /**
     * Public and also exposed through isHint and isToHint; both paths touch the same field.
     */
    public boolean hint;
    public boolean toHint;

    private int noteId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setToUid(long touid){this.toUid = touid;};

    public String getLevel() {
        return level;
    }

    public long getToUid() {return toUid; }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Declared here among the accessors; it is a plain stored count and is not derived from
     * secondLevels.
     */
    private int commentsCount;

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public int getTcommentId() {
        return tcommentId;
    }

    public void setTcommentId(int tcommentId) {
        this.tcommentId = tcommentId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getToUserRole() {
        return toUserRole;
    }

    public void setToUserRole(int toUserRole) {
        this.toUserRole = toUserRole;
    }

    public int getLatestPage() {
        return latestPage;
    }

    public void setLatestPage(int latestPage) {
        this.latestPage = latestPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getToUserLevel() {
        return toUserLevel;
    }

    public void setToUserLevel(int toUserLevel) {
        this.toUserLevel = toUserLevel;
    }

    public List<CommentBean> getSecondLevels() {
        return secondLevels;
    }

    /**
     * Keeps the given list itself, so later appends through addAllSecondLevels change the caller's
     * list too.
     */
    public void setSecondLevels(List<CommentBean> secondLevels) {
        this.secondLevels = secondLevels;
    }

    /**
     * Appends only when both lists are non-null. If secondLevels was never set, the new replies
     * are not added. Duplicates are not filtered.
     */
    public void addAllSecondLevels(List<CommentBean> secondLevels )
    {
        if(this.secondLevels!=null && secondLevels!=null)
        {
            this.secondLevels.addAll(secondLevels);
        }
    }

    public int getPositionInParent() {
        return positionInParent;
    }

    public void setPositionInParent(int positionInParent) {
        this.positionInParent = positionInParent;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    /**
     * Creates and stores an empty ArrayList on first call, so callers can add to the returned list
     * and the change stays on the bean. After setChildIdList(null), the next call creates a fresh
     * list.
     */
    public List<Integer> getChildIdList() {
        if(childIdList==null)
        {
            childIdList = new ArrayList<>();
        }
        return childIdList;
    }

    public void setChildIdList(List<Integer> childIdList) {
        this.childIdList = childIdList;
    }

    public void setItemType(int itemType){
        this.itemType = itemType;
    }

    /**
     * Returns whatever setItemType stored; unset, this is 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isHint() {
        return hint;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    public boolean isToHint() {
        return toHint;
    }

    public void setToHint(boolean toHint) {
        this.toHint = toHint;
    }

    public Integer getCertStatus() {
        // Never returns null: an unset value gives -2, and a stored 3 gives 3.
        return certStatus == null ? -2 : certStatus;
    }

    public void setCertStatus(Integer certStatus) {
        this.certStatus = certStatus;
    }

    public Integer getToCertStatus() {
        // Same null-to-minus-two mapping, for the user replied to.
        return toCertStatus == null ? -2 : toCertStatus;
    }

    public void setToCertStatus(Integer toCertStatus) {
        this.toCertStatus = toCertStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
}
