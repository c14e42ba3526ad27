package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.ui.view.danmu.Model;

/**
 * 一条弹幕. danmuType (in Model) comes from the server: 0 disappears LIMIT_TIME after addTime, 2 is hidden while
 * the space is live, others always show. userRole 1 is the space owner.
 */
public class DanmuBean extends Model {

    private int id;
    private long uid;
    private String content;
    private String roomId;
    private int userRole;
    /** 毫秒 */
    private long addTime;

    public DanmuBean() {
    }

    /**
     * A danmu made on this phone (one just received, or a hint); addTime starts at its creation.
     */
    public DanmuBean(long uid, String content, String roomId) {
        this.uid = uid;
        this.content = content;
        this.roomId = roomId;
        this.addTime = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
