/*
 * Plain public-field holders for one page of after-sales records, with no behavior. The outer
 * object carries paging metadata and a summary of counts per state. Each record holds its goods
 * lines, and each goods line holds its specification entries.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class AfterSalesBean {

    /**
     * Aggregate counts for the whole result, not only the current page.
     */
    public SummaryBean summary;
    public int total;
    public int totalPage;
    public int pageSize;
    public int currentPage;
    /**
     * Offset of the first record of this page in the full result set.
     */
    public int startIndex;
    /**
     * Flags for an empty result and for having reached the last page; they are stored as received,
     * not derived from list or totalPage.
     */
    public boolean empty;
    public boolean end;
    public List<AfterSalesEntity> list;

    public static class SummaryBean {

        public int toAcceptTotal;
        public int toReceiveTotal;
        public int completedTotal;
    }

    /**
     * One after-sales request. Its status field is meant to match the STATUS constants and its
     * type field the TYPE constants below.
     */
    public static class AfterSalesEntity {
        /**
         * 退款退货状态
         * 0:已申请,
         * 1:已同意,
         * 2:已退货,
         * 3:已退款,
         * 4:已拒绝,
         * 5:已取消,
         * 6:已结束
         */
        public static final int STATUS0 = 0;
        public static final int STATUS1 = 1;
        public static final int STATUS2 = 2;
        public static final int STATUS3 = 3;
        public static final int STATUS4 = 4;
        public static final int STATUS5 = 5;
        public static final int STATUS6 = 6;
        /**
         * 服务类型
         * 0:未收货申请退款,
         * 1:已收货申请退款,
         * 2:申请退货
         */
        public static final int TYPE0 = 0;
        public static final int TYPE1 = 1;
        public static final int TYPE2 = 2;

        public int id;
        public int storeId;
        public int orderId;
        public int userId;
        /**
         * Compared against TYPE0 to TYPE2; any other value matches none of them.
         */
        public int type;
        public String reason;
        /**
         * A double money value, so summing many of them can pick up binary rounding error.
         */
        public double amount;
        public String comment;
        /**
         * Compared against STATUS0 to STATUS6, whose meanings the comment above lists in order.
         */
        public int status;
        public String handleTime;
        public String aftersaleSn;
        public String addTime;
        /**
         * A countdown in seconds, held as a long.
         */
        public long limitProcessSeconds;
        public List<String> pictures;
        public List<GoodsListBean> goodsList;

        public static class GoodsListBean {

            public int id;
            public int orderId;
            public int goodsId;
            public String goodsName;
            public String goodsSn;
            public int productId;
            public int number;
            public double price;
            public String picUrl;
            public int comment;
            public String addTime;
            public String updateTime;
            /**
             * These are typed Object, so any value shape is accepted and callers must cast or
             * inspect before using them.
             */
            public Object gallery;
            public Object brief;
            public Object videos;
            public Object tags;
            public Object aftersaleId;
            public Object handleOption;
            /**
             * Each entry pairs a spec id with its display value.
             */
            public List<SpecificationsBean> specifications;

            public static class SpecificationsBean {

                public int id;
                public String value;
            }
        }
    }
}
