/*
 * Carries one order as a plain Serializable bean: buyer address fields, price figures, timestamps
 * kept as text, a remaining payment time in seconds, three nested objects for the store, the
 * allowed actions and the status heading, and the goods list. Nothing here computes or checks
 * values; each getter returns exactly what its setter stored, references included, so lists and
 * nested objects are shared with whoever set them.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息. Serializable: it travels in Intents and inside OrderEntity, so its nested objects are Serializable too.
 */
public class OrderInfoEntity implements Serializable {

    /**
     * Numeric ids are long and read 0 until set, so a bean filled without an id cannot be told
     * apart from one whose id is 0.
     */
    private long id;
    private long userId;
    private String orderSn;
    /**
     * The status code and its display text are two separate fields; nothing here keeps
     * orderStatusText in step with orderStatus, so changing one leaves the other as it was.
     */
    private int orderStatus;
    private String orderStatusText;
    /**
     * After-sale state is kept apart from orderStatus, so an order can hold a status code and an
     * after-sale code at the same time.
     */
    private int aftersaleStatus;
    private String consignee;
    private String mobile;
    private String address;
    private String message;
    private double goodsPrice;
    private double freightPrice;
    /**
     * The three amounts are independent doubles, and actualPrice is not derived from goodsPrice
     * plus freightPrice here; being binary floating point, sums can drift, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004, so totals computed from these need rounding before display.
     */
    private double actualPrice;
    /**
     * Stored as given and not counted from goodsList, so it can differ from the list's size or
     * quantities.
     */
    private int totalNumber;
    private String payName;
    /**
     * Payment, shipping, confirmation and creation times are kept as unparsed strings and stay
     * null until set.
     */
    private String payTime;
    private String shipTime;
    private String confirmTime;
    private String addTime;
    /** 剩余支付时间(秒) */
    private long limitProcessSeconds;
    /**
     * The three nested objects stay null unless set, so callers must check before reading, for
     * example, handleOption's flags.
     */
    private StoreInfo storeInfo;
    private OrderHandleOptionEntity handleOption;
    private ShowTitleEntity showTitle;
    /**
     * The list reference is stored and returned without copying; under Java serialization the list
     * and every element must be Serializable, or writing fails with NotSerializableException.
     */
    private List<OrderGoodsInfoEntity> goodsList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public int getAftersaleStatus() {
        return aftersaleStatus;
    }

    public void setAftersaleStatus(int aftersaleStatus) {
        this.aftersaleStatus = aftersaleStatus;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public long getLimitProcessSeconds() {
        return limitProcessSeconds;
    }

    public void setLimitProcessSeconds(long limitProcessSeconds) {
        this.limitProcessSeconds = limitProcessSeconds;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public OrderHandleOptionEntity getHandleOption() {
        return handleOption;
    }

    public void setHandleOption(OrderHandleOptionEntity handleOption) {
        this.handleOption = handleOption;
    }

    public ShowTitleEntity getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(ShowTitleEntity showTitle) {
        this.showTitle = showTitle;
    }

    public List<OrderGoodsInfoEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderGoodsInfoEntity> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * 订单状态标题. logoType: -1 关闭, 1 成功, 0 无图标.
     */
    public static class ShowTitleEntity implements Serializable {

        private String title;
        /**
         * An unset logoType reads as 0, the no-icon value, so a heading given only a title shows
         * no icon; values other than -1, 0 and 1 are stored without any check.
         */
        private int logoType;
        /**
         * Defaults to false, so a ShowTitleEntity built without setShow(true) is flagged as
         * hidden.
         */
        private boolean show;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getLogoType() {
            return logoType;
        }

        public void setLogoType(int logoType) {
            this.logoType = logoType;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /**
     * The store an order belongs to; Serializable so it can be written along with OrderInfoEntity.
     */
    public static class StoreInfo implements Serializable {

        private long id;
        private String name;
        private String roomId;
        /** 店主 uid */
        private long owner;
        /**
         * Image addresses as plain strings, stored by reference and null until set.
         */
        private List<String> images;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public long getOwner() {
            return owner;
        }

        public void setOwner(long owner) {
            this.owner = owner;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
