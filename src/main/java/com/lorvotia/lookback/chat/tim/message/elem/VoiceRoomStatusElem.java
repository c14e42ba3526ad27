package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 沙龙状态变更通知 (type 17) of a space's talk: status 1 started, -1 ended; talkType 1 is a video
 * talk, others voice.
 */
public class VoiceRoomStatusElem {
    private String roomId;
    private String talkId;
    private int status;
    private int talkType;

    public String getRoomId() {
        return roomId;
    }

    public String getTalkId() {
        return talkId;
    }

    public int getStatus() {
        return status;
    }

    public int getTalkType() {
        return talkType;
    }
}
