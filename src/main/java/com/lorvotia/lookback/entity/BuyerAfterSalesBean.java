/*
 * Plain public-field holders for one page of the buyer's after-sales entries, with no behavior.
 * Each entry carries a status code and a ready-made status text, flags for the actions offered,
 * the store it belongs to and its goods lines.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class BuyerAfterSalesBean {

    public int total;
    public int totalPage;
    public int pageSize;
    public int currentPage;
    public int startIndex;
    public boolean empty;
    public boolean end;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public int orderId;
        public int type;
        public double amount;
        /**
         * An int here, while the seller-side beans hold the same countdown as a long.
         */
        public int limitProcessSeconds;
        public int aftersaleStatus;
        /**
         * Stored text to show for the status; aftersaleStatus is the code beside it.
         */
        public String aftersaleStatusText;
        public HandleOptionBean handleOption;
        public StoreInfoBean storeInfo;
        public List<GoodsListBean> goodsList;

        /**
         * One flag for each action the entry offers.
         */
        public static class HandleOptionBean {

            public boolean cancel;
            public boolean apply;
            public boolean hotline;
        }

        /**
         * Images is a list of URL strings; intro is untyped.
         */
        public static class StoreInfoBean {

            public int id;
            public String name;
            public Object intro;
            public int owner;
            public String roomId;
            public List<String> images;
        }

        /**
         * Same shape as the goods line in AfterSalesBean but a separate class, so the two cannot
         * be assigned to each other.
         */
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
            public Object gallery;
            public Object brief;
            public Object videos;
            public Object tags;
            public Object aftersaleId;
            public Object handleOption;
            public List<SpecificationsBean> specifications;

            public static class SpecificationsBean {

                public int id;
                public String value;
            }
        }
    }
}
