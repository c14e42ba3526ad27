/*
 * Signals video start or finish: eventType holds VIDEO_START (11) or VIDEO_FINISH (-11), and the
 * one-argument constructor leaves talkId and roomId null.
 */
package com.lorvotia.lookback.entity.event;

public class VideoEvent {
    public static final int VIDEO_START = 11;
    public static final int VIDEO_FINISH = -11;

    public String talkId;

    public String roomId;

    //VIDEO_START,VIDEO_FINISH
    public int eventType;

    public VideoEvent(int eventType, String talkId, String roomId) {
        this.eventType = eventType;
        this.talkId = talkId;
        this.roomId = roomId;
    }

    public VideoEvent(int eventType) {
        this.eventType = eventType;
    }
}
