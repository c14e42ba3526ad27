package com.lorvotia.lookback.entity.event;

/**
 * A tap in the search history. type 1 searches the keyword again, 2 removes it from the history.
 */
public class SearchEvent {

    private int type;
    private String keyword;

    public SearchEvent(int type, String keyword) {
        this.type = type;
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public String getKeyword() {
        return keyword;
    }
}
