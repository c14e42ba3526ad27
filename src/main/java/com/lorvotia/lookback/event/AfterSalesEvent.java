package com.lorvotia.lookback.event;

/**
 * 售后
 */
public enum AfterSalesEvent {
    /**
     * Constants follow the seller after-sale reject, recept and refund endpoints.
     */
    AFTERSALE_REJECT,//拒绝退货申请
    AFTERSALE_RECEPT,//确认收货
    AFTERSALE_REFUND
}
