/*
 * Pairs a user id with a like state, both public ints set by the constructor.
 */
package com.lorvotia.lookback.entity.event;

public class LikeEvent {
    public int userId;

    public int likeState;

    public LikeEvent(int userId,int likeState){
        this.userId = userId;
        this.likeState = likeState;
    }
}
