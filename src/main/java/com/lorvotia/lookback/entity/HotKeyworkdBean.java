package com.lorvotia.lookback.entity;

/**
 * 搜索热词, shown in the home search marquee.
 */
public class HotKeyworkdBean {

    private String keyword;
    private int type;
    private int sort;

    public HotKeyworkdBean(String keyword, int type, int sort) {
        this.keyword = keyword;
        this.type = type;
        this.sort = sort;
    }

    /**
     * The marquee shows an item's text.
     */
    @Override
    public String toString() {
        return keyword;
    }
}
