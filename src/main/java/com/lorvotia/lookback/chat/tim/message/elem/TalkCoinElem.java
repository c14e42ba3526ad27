/*
 * Mutable holder that links a talkId and a uid with one boolean value, exposed through getters and
 * setters; unset fields stay zero and false.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class TalkCoinElem {
    private long talkId;
    private long uid;
    private boolean value;

    public long getTalkId() {
        return talkId;
    }

    public void setTalkId(long talkId) {
        this.talkId = talkId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
