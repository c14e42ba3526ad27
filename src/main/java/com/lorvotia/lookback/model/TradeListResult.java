/*
 * Serializable page of TradeBean records with total, size and current counts.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;
import java.util.List;

public class TradeListResult implements Serializable {

    public int total;
    public int size;
    public int current;
    public List<TradeBean> records;

}
