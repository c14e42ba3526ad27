/*
 * Adds a room-exit notice to the count-update callback.
 */
package com.lorvotia.lookback.listener;

public interface SpaceOnlineListener extends ToActivityListener {
    void peopleExitRoom();
}
