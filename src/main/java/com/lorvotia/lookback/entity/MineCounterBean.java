/*
 * Holds two int counters, myNoteCount and noteCount, each with a getter and setter.
 * MineSpaceDetailsBean carries one as its counter block, and both counters read 0 when absent.
 */
package com.lorvotia.lookback.entity;

public class MineCounterBean {

    /**
     * myNoteCount : 0
     * noteCount : 1
     */

    private int myNoteCount;
    private int noteCount;

    public int getMyNoteCount() {
        return myNoteCount;
    }

    public void setMyNoteCount(int myNoteCount) {
        this.myNoteCount = myNoteCount;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }
}
