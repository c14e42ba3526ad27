package com.lorvotia.lookback.chat.tim.moduls;

/**
 * What a clicked offline push opens: type 1 the conversations, 2 the interactions, 3 the space
 * roomId. Only version 1 with action 1 or 2 is understood.
 */
public class OfflineMessageBean {

    public int version;
    public int action;
    public int type;
    public String roomId;

    @Override
    public String toString() {
        return "OfflineMessageBean{version=" + version + ", action=" + action + ", type=" + type
                + ", roomId=" + roomId + '}';
    }
}
