/*
 * Plain holder for one page of the all-rooms list, plus the user's own rooms and paging fields.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class CollectionIndexData
{
    //所有房间
    public List<CollectionEntity> list;
    // 我的房间
    public List<CollectionEntity> myRoomList;
    //当前页
    public int currentPage;
    //每页显示条数
    public int pageSize;
    //总页数
    public int totalPage;
    //总记录数
    public int total;
    /**
     * A long, while the other paging fields are int.
     */
    public long startIndex;
    //是否更多
    public boolean more;
    //是否空白
    public boolean empty;
    /**
     * Stored as received, not computed from currentPage and totalPage.
     */
    public boolean end;
}
