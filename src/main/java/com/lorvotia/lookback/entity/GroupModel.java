package com.lorvotia.lookback.entity;

/**
 * 分组列表的一组: a header (e.g. the month), a footer and its children, T being the list of rows (e.g.
 * {@code GroupModel<List<TransactionsEntity>>}).
 */
public class GroupModel<T> {

    private String header;
    private String footer;
    private T children;

    public GroupModel(String header, String footer, T children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    public T getChildren() {
        return children;
    }
}
