/*
 * Holds the current state of the note behind an interaction message: who acted, the message type,
 * room type, a follow flag and four separate deletion flags for the note and its comments. Members
 * are plain accessors. Nothing combines the flags, so code deciding whether the target still
 * exists must read each flag it needs.
 */
package com.lorvotia.lookback.entity;

/**
 * 互动消息(评论/点赞)对应留言的当前状态.
 */
public class NoteRemindStatusEntity {

    /** 0 评论 1 点赞 */
    private int type;
    /**
     * commentId is a String, while other ids in these entities are ints or longs, so comparing it
     * with them needs a conversion.
     */
    private String commentId;
    private String name;
    private String remark;
    private int certStatus;
    private int level;
    private int roomType;
    private boolean hint;
    /**
     * These four flags are independent and default to false. A true noteDelete does not set the
     * comment flags, so each is read on its own.
     */
    private boolean noteDelete;
    private boolean commentDelete;
    private boolean pcommentDelete;
    private boolean tcommentDelete;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public boolean isHint() {
        return hint;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    public boolean isNoteDelete() {
        return noteDelete;
    }

    public void setNoteDelete(boolean noteDelete) {
        this.noteDelete = noteDelete;
    }

    public boolean isCommentDelete() {
        return commentDelete;
    }

    public void setCommentDelete(boolean commentDelete) {
        this.commentDelete = commentDelete;
    }

    public boolean isPcommentDelete() {
        return pcommentDelete;
    }

    public void setPcommentDelete(boolean pcommentDelete) {
        this.pcommentDelete = pcommentDelete;
    }

    public boolean isTcommentDelete() {
        return tcommentDelete;
    }

    public void setTcommentDelete(boolean tcommentDelete) {
        this.tcommentDelete = tcommentDelete;
    }
}
