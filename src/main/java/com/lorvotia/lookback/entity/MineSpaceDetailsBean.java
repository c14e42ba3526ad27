/*
 * Gathers one space's details: the owner uid as a long, room type, owner status, a MineCounterBean
 * of note counts and a SpaceNoteListBean page of notes. The two nested beans stay null until set,
 * while the primitives default to 0, so check for a missing counter or notes block before reading
 * through it.
 */
package com.lorvotia.lookback.entity;

public class MineSpaceDetailsBean {

    /**
     * bossUid : 0
     * roomType : 0
     * bossStatus : 0
     * counter : {"myNoteCount":0,"noteCount":1}
     * notes : {"currentPage":1,"pageSize":10,"empty":false,"end":false,"list":[]}
     */

    private long bossUid;
    private int roomType;
    private int bossStatus;
    private MineCounterBean counter;
    private SpaceNoteListBean notes;

    /**
     * bossUid is a long here, while GoodsAddInfoBean stores bossUid as an int, so convert
     * explicitly when moving the value between the two.
     */
    public long getBossUid() {
        return bossUid;
    }

    public void setBossUid(long bossUid) {
        this.bossUid = bossUid;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getBossStatus() {
        return bossStatus;
    }

    public void setBossStatus(int bossStatus) {
        this.bossStatus = bossStatus;
    }

    public MineCounterBean getCounter() {
        return counter;
    }

    public void setCounter(MineCounterBean counter) {
        this.counter = counter;
    }

    public SpaceNoteListBean getNotes() {
        return notes;
    }

    public void setNotes(SpaceNoteListBean notes) {
        this.notes = notes;
    }

}
