/*
 * Serializable wrapper around a list of FansBean records with last, limit and end fields.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;
import java.util.List;

public class FansResult implements Serializable {
    public long last;
    public int limit;
    public boolean end;
    public List<FansBean> list;
}
