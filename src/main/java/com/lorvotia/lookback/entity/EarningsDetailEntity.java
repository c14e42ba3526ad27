/*
 * Plain holder for one earnings record: amount, type, payer and a nested snapshot of the related
 * talk. The nested TalkBean keeps nearly every value as a String, numbers and times included. Only
 * three fields are booleans: syncTencent, deleted and userManagement.
 */
package com.lorvotia.lookback.entity;

public class EarningsDetailEntity {

    /**
     * A long time value, while the nested talk's times are strings.
     */
    public long addTime;
    public String incomeType;
    public String tranNum;
    public TalkBean talk;
    public String payUser;
    public String payUid;
    public String comment;
    public String title;
    public String avatar;
    /**
     * A String, so it must be parsed before any arithmetic.
     */
    public String money;

    public static class TalkBean {

        public String id;
        public String contentType;
        public String title;
        public String coverUrl;
        public String coverSize;
        public String openType;
        public String status;
        public String moneyStatus;
        public String bookingCount;
        /**
         * Boxed Boolean, so it can be null when absent; the primitive userManagement instead
         * defaults to false.
         */
        public Boolean syncTencent;
        public String location;
        public String money;
        public String talkType;
        public String content;
        public String startTime;
        public String closeTime;
        public String bookingTime;
        public String userCount;
        public String onlineCount;
        public String adcode;
        public String citycode;
        public Boolean deleted;
        public String uid;
        public String masterUid;
        public String coreUid;
        public String addTime;
        public String updateTime;
        public String poiId;
        public String poiName;
        public String payStatus;
        public String ptMoney;
        public String refundMoney;
        public String payChannel;
        public String payId;
        public String payTime;
        public boolean userManagement;
    }
}
