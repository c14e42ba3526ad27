/*
 * Mutable holder that pairs a talkId with an int status code, set and read through getters and
 * setters.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class TalkStatusElem {
    private long talkId;
    private int status;

    public long getTalkId() {
        return talkId;
    }

    public void setTalkId(long talkId) {
        this.talkId = talkId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
