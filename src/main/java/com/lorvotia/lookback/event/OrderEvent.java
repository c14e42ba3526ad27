package com.lorvotia.lookback.event;

/**
 * The outcome of paying an order. orderType 1 支付成功, 2 支付失败, 3 支付取消.
 */
public class OrderEvent {

    private long orderId;
    private int orderType;

    public OrderEvent(long orderId, int orderType) {
        this.orderId = orderId;
        this.orderType = orderType;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }
}
