package com.lorvotia.lookback.entity;

/**
 * 留言评论页的留言详情: the note and how many times its author entered the space.
 */
public class CommentDetailsBean {

    private NoteBean note;
    private int times;

    public NoteBean getNote() {
        return note;
    }

    public void setNote(NoteBean note) {
        this.note = note;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
