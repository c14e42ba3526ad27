/*
 * Carries the room id posted on EventBus when a room is exited.
 */
package com.lorvotia.lookback;

/**
 * 结束直播
 */
public class LiveEvent {

    public LiveEvent(String roomId){
        this.roomId = roomId;
    }

    public String roomId;
}
