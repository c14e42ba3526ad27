package com.lorvotia.lookback.entity.event;

/**
 * Back pressed in a talk room, passed from the activity to its fragment. type 1 问问, 2 沙龙.
 */
public class FragmentBackEvent {

    private int type;

    public FragmentBackEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
