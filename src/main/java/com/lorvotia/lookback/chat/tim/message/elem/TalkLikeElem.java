/*
 * Mutable holder for a like event on a talk: it names the talk, the acting uid and the target
 * toUid, and carries a boolean value, an int thumbCount and a long time. All access goes through
 * getters and setters, and nothing is checked, so any ids or counts pass through unchanged.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class TalkLikeElem {

    private long talkId;
    private long uid;
    private long toUid;
    /**
     * Defaults to false until setValue is called.
     */
    private boolean value;
    private int thumbCount;
    private long time;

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

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
