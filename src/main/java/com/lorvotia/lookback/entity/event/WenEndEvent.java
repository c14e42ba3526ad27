package com.lorvotia.lookback.entity.event;

/**
 * A talk room ends. type 1 问问结束; 3 沙龙结束, the room closes and opens the end page; 4 the room just closes.
 */
public class WenEndEvent {

    private int type;
    private String roomId;

    public WenEndEvent(int type, String roomId) {
        this.type = type;
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }
}
