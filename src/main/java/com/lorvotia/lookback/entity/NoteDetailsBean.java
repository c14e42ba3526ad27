/*
 * Bundles a note with its room details, the viewer's like status and the first page of comments.
 * The nested CommentListBean pairs that page with an end flag, in the same shape as DanmuListBean.
 * Fields are plain accessors and stay null or 0 until set.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

/**
 * 留言详情 with the first page of its comments.
 */
public class NoteDetailsBean {

    private NoteBean note;
    private String name;
    private long bossUid;
    /**
     * times here is a separate field from the nested note's times; setting one leaves the other
     * unchanged.
     */
    private int times;
    private String roomId;
    private int roomType;
    /**
     * A separate copy from NoteBean's public likeStatus; updating one does not update the other.
     */
    private int likeStatus;
    private CommentListBean comments;

    public NoteBean getNote() {
        return note;
    }

    public void setNote(NoteBean note) {
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getBossUid() {
        return bossUid;
    }

    public void setBossUid(long bossUid) {
        this.bossUid = bossUid;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public CommentListBean getComments() {
        return comments;
    }

    public void setComments(CommentListBean comments) {
        this.comments = comments;
    }

    /**
     * One page of comments; end is false by default, so a page whose flag is never set reads as
     * not the last.
     */
    public static class CommentListBean {

        private List<CommentBean> list;
        private boolean end;

        public List<CommentBean> getList() {
            return list;
        }

        public void setList(List<CommentBean> list) {
            this.list = list;
        }

        public boolean isEnd() {
            return end;
        }

        public void setEnd(boolean end) {
            this.end = end;
        }
    }
}
