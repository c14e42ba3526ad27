package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 举手状态变更 (type 18): how many users have a hand up in a talk.
 */
public class VoiceRoomHandStatusElem {
    private String talkId;
    private int count;

    public String getTalkId() {
        return talkId;
    }

    public int getCount() {
        return count;
    }
}
