/*
 * Describes an invitation card to a live in a space. It holds the space (roomId, roomName,
 * roomCover), the live itself (liveId, liveName), when it runs and which action it shows. Every
 * field has both a getter and a setter, so the element can be filled one field at a time and read
 * back the same way.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 语音聊天室分享 (type 1002): an invitation to a live in a space; liveTime in milliseconds,
 * liveAction as in ShareBundle.
 */
public class VoiceRoomShareElem {
    private String roomId;
    private String roomName;
    private String roomCover;
    private String liveId;
    private String liveName;
    /**
     * Kept in milliseconds, so it must be divided by 1000 before it goes to an API that takes
     * seconds. It stays 0 when it was never set.
     */
    private long liveTime;
    private int liveAction;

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

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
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
}
