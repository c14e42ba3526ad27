/*
 * Holds one page of notes and an end flag for the last page; unlike HttpModelWrapper it carries no
 * cursor or page number.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

/**
 * 一页留言.
 */
public class SpaceNoteListBean {

    private List<NoteBean> list;
    private boolean end;

    public List<NoteBean> getList() {
        return list;
    }

    public void setList(List<NoteBean> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
