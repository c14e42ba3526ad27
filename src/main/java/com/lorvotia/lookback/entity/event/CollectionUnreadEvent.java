/*
 * Holds one unread count, set by the constructor and still publicly writable.
 */
package com.lorvotia.lookback.entity.event;

public class CollectionUnreadEvent {
    public int unReadCount;

    public CollectionUnreadEvent(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
