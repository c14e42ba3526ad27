/*
 * Same shape as VideoEvent but with four codes: 0, 1, -1 and -2. The one-argument constructor
 * leaves talkId and roomId null, and eventType is a plain int, so no range is enforced.
 */
package com.lorvotia.lookback.entity.event;

public class VoiceEvent {
    public static final int VOICE_ORDER = 0;
    public static final int VOICE_START = 1;
    public static final int VOICE_FINISH = -1;
    public static final int VOICE_CANCEL = -2;

    public String talkId;

    public String roomId;

    //VOICE_START,VOICE_FINISH
    public int eventType;

    public VoiceEvent(int eventType, String talkId, String roomId) {
        this.eventType = eventType;
        this.talkId = talkId;
        this.roomId = roomId;
    }

    public VoiceEvent(int eventType) {
        this.eventType = eventType;
    }
}
