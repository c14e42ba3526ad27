/*
 * Carries one page of a space's groups: paging counters plus a list of group entries whose
 * auditStatus codes match the three AUDITSTATUS constants. All fields are public and assigned
 * directly. Nothing keeps currentPage, totalPage, total and the list size consistent with one
 * another.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class SpaceGroupData {

    /**
     * 当前页
     */
    public int currentPage;
    /**
     * 是否最后一页
     */
    public boolean end;
    /**
     * 是否空
     */
    public boolean empty;
    /**
     * 总页数
     */
    public int totalPage;
    /**
     * 返回该页起始位置
     */
    public int startIndex;
    /**
     * 每页多少个值
     */
    public int pageSize;
    /**
     * 总数
     */
    public int total;
    /**
     * 是否允许进入
     */
    public boolean allowEntry;
    /**
     * 空间id
     */
    public String roomId;
    /**
     * 空间名称
     */
    public String name;

    /**
     * 待审核
     */
    public static final int AUDITSTATUS_VERIFYING = 0;
    /**
     * 审核成功
     */
    public static final int AUDITSTATUS_SUCCESS = 1;
    /**
     * 审核失败
     */
    public static final int AUDITSTATUS_REJECT = -1;

    /**
     * Not initialized by the class, so it stays null unless something assigns it.
     */
    public List<ListBean> list;

    /**
     * One group entry. auditTime is typed Object, so its runtime type depends on what was assigned
     * and needs a type check before use.
     */
    public static class ListBean {
        /**
         * id
         */
        public int id;
        /**
         * 群id
         */
        public String groupId;
        /**
         * 组名
         */
        public String name;
        /**
         * 用户数
         */
        public int userCount;
        /**
         * 用户uid
         */
        public long uid;
        /**
         * 审核状态（0=待审核，1=审核成功，-1=审核失败）
         */
        public int auditStatus;
        /**
         * 封面
         */
        public String coverUrl;
        /**
         * 时间戳
         */
        public long addTime;
        /**
         * 审核时间
         */
        public Object auditTime;
    }
}
