/*
 * Serializable page of UserDynamicBean records with total, size and current counts.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;
import java.util.List;

public class UserDynamicResult implements Serializable{

    public int total;
    public int size;
    public int current;
    public List<UserDynamicBean> records;

}
