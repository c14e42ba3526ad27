/*
 * Serializable holder pairing a list of SeatUserHandUpBean records with total, current and size
 * integers.
 */
package com.lorvotia.lookback.entity.event;

import java.io.Serializable;
import java.util.List;

public class HandupListResult implements Serializable {
    public int total;
    public int current;
    public List<SeatUserHandUpBean> records;
    public int size;
}
