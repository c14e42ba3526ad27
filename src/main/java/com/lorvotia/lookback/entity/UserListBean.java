/*
 * One page of space members: UserBean entries plus paging flags, all public and not checked
 * against each other.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class UserListBean {

    /**
     * Null until assigned.
     */
    public List<UserBean> list;
    /**
     * 当前页码
     */
    public int currentPage;
    /**
     * 是否为最后一页
     */
    public boolean end;
    /**
     * 是否空（没有数据）
     */
    public boolean empty;
    /**
     * 分页条数
     */
    public int pageSize;
}
