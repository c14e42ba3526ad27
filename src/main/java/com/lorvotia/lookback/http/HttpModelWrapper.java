package com.lorvotia.lookback.http;

import java.util.List;

/**
 * One page of a list the server pages by cursor: the rows, whether this is the last page, and last, the cursor
 * to send for the next page.
 */
public class HttpModelWrapper<T> {

    private List<T> list;
    private boolean end;
    private long last;
    private int total;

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

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
