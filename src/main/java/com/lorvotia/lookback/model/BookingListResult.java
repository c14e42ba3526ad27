/*
 * Serializable page of booking entries, with total, size and current counts beside the record
 * list.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;
import java.util.List;

public class BookingListResult implements Serializable {

    public int total;
    public int size;
    public int current;
    public List<BookingListBean> records;

}
