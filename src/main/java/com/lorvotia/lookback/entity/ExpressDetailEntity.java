/*
 * Groups a shipment's recipient name, phone and address, its carrier, tracking number and ship
 * time, and the OrderExpressInfoEntity holding its trace entries. Each field has a plain getter
 * and setter, and nothing is checked or derived.
 */
package com.lorvotia.lookback.entity;

/**
 * 物流详情.
 */
public class ExpressDetailEntity {

    private String consignee;
    private String mobile;
    private String address;
    private String shipChannel;
    private String shipSn;
    /**
     * shipTime is kept as text, unlike the millisecond longs used elsewhere, so any time
     * arithmetic on it needs parsing first.
     */
    private String shipTime;
    /**
     * Null until set, so reading getExpressInfo().getData() needs a null check at both levels.
     */
    private OrderExpressInfoEntity expressInfo;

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

    public String getShipChannel() {
        return shipChannel;
    }

    public void setShipChannel(String shipChannel) {
        this.shipChannel = shipChannel;
    }

    public String getShipSn() {
        return shipSn;
    }

    public void setShipSn(String shipSn) {
        this.shipSn = shipSn;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public OrderExpressInfoEntity getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(OrderExpressInfoEntity expressInfo) {
        this.expressInfo = expressInfo;
    }
}
