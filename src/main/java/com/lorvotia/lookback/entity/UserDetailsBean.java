/*
 * Holds one user's profile inside a space together with several room flags and the first page of
 * that user's notes, all as plain fields with getters and setters.
 */
package com.lorvotia.lookback.entity;

/**
 * 空间内用户详情, with the first page of the user's notes.
 */
public class UserDetailsBean {

    private String name;
    private UserBean user;
    /**
     * A long uid that reads 0 when unset; compare it with other long uids, not with String ids.
     */
    private long bossUid;
    private int roomType;
    private boolean hasRoom;
    /**
     * The boolean flags all default to false, so a bean whose flags were never set reports none of
     * them.
     */
    private boolean imAdmin;
    private boolean imBoss;
    /**
     * Null unless set; when present, its end flag tells whether more notes exist beyond this first
     * page.
     */
    private SpaceNoteListBean notes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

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

    public boolean isHasRoom() {
        return hasRoom;
    }

    public void setHasRoom(boolean hasRoom) {
        this.hasRoom = hasRoom;
    }

    public boolean isImAdmin() {
        return imAdmin;
    }

    public void setImAdmin(boolean imAdmin) {
        this.imAdmin = imAdmin;
    }

    public boolean isImBoss() {
        return imBoss;
    }

    public void setImBoss(boolean imBoss) {
        this.imBoss = imBoss;
    }

    public SpaceNoteListBean getNotes() {
        return notes;
    }

    public void setNotes(SpaceNoteListBean notes) {
        this.notes = notes;
    }
}
