package com.lorvotia.lookback.http;

import java.util.List;

/**
 * One page of a list the server pages by number: the rows, whether this is the last page, and the page number.
 */
public class HttpModelWrapper2<T> {

    private List<T> list;
    private boolean end;
    private int currentPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
