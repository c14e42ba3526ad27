/*
 * Page holder, not Serializable, with total, size and current counts and a list of UserInfoBean
 * records.
 */
package com.lorvotia.lookback.model;

import java.util.List;

public class FansUserListResult {
    public int total;
    public int size;
    public int current;
    public List<UserInfoBean> records;
}
