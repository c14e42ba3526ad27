/*
 * Plain public-field holders for the detail of one after-sales case, with no behavior. It bundles
 * the original order, the after-sales request itself, the goods lines, a countdown, an owner uid
 * and the express and refund-address data. Its GoodsListBean is its own class, separate from the
 * one in the after-sales list: it carries refund fields and a deleted flag instead of the untyped
 * extras.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class AfterSalesDetailBean {

    public OrderBean order;
    public AftersaleBean aftersale;
    /**
     * A long uid here, while user ids inside OrderBean are int.
     */
    public long bossUid;
    /**
     * The countdown in seconds, kept at the top level rather than on aftersale.
     */
    public long limitProcessSeconds;
    public OrderExpressInfoEntity expressInfo;
    public AddressEntity refundAddress;
    public List<GoodsListBean> goodsList;

    /**
     * Snapshot of the order the case belongs to. Money fields are doubles and times are mostly
     * strings.
     */
    public static class OrderBean {

        public int userId;
        public String orderSn;
        public int orderStatus;
        public int aftersaleStatus;
        public String consignee;
        public String mobile;
        public String address;
        public String message;
        public double goodsPrice;
        public double freightPrice;
        public double couponPrice;
        public double integralPrice;
        public double grouponPrice;
        /**
         * orderPrice and actualPrice are stored separately as received; nothing here derives one
         * from the other or from the discount fields.
         */
        public double orderPrice;
        public double actualPrice;
        public String payId;
        public String payTime;
        public String payType;
        public String shipSn;
        public Object shipChannel;
        public String shipTime;
        public double refundAmount;
        public Object refundType;
        public String refundContent;
        public String refundTime;
        public String confirmTime;
        public int comments;
        public String endTime;
        public String addTime;
        /**
         * updateTime is a long while addTime and the other times are strings, so each needs its
         * own parsing.
         */
        public long updateTime;
        public boolean deleted;
        public int storeId;
        public int id;
    }

    /**
     * The request itself: its type and status codes, amount, return shipment fields, contact
     * fields and any refusal reason.
     */
    public static class AftersaleBean {
        /**
         * userId is a long here but an int in OrderBean, so comparing them needs widening.
         */
        public long userId;
        public int storeId;
        public int orderId;
        public int type;
        public String reason;
        public double amount;
        public String comment;
        public int status;
        public String handleTime;
        public String aftersaleSn;
        public String shipChannel;
        public String shipSn;
        public String shipTime;
        public int id;
        public String addTime;
        public String updateTime;
        public String address;
        public String consignee;
        public String mobile;
        public String refuseReason;
        public boolean deleted;
        public int orderGoodsId;
        public List<String> pictures;
    }

    /**
     * One goods line of the order, with per-line refund and after-sales status fields.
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
        public boolean deleted;
        public double refundAmount;
        public String refundContent;
        public String refundTime;
        /**
         * Untyped, unlike the string refund fields beside it.
         */
        public Object refundType;
        public int storeId;
        public int aftersaleStatus;
        public List<SpecificationsBean> specifications;

        public static class SpecificationsBean {

            public int id;
            public String value;
        }
    }
}
