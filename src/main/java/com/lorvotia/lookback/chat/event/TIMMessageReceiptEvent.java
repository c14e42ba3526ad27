/*
 * Wraps one Tencent IM V2TIMMessageReceipt in a plain object. The constructor stores it, the
 * getter reads it and the setter replaces it.
 */
package com.lorvotia.lookback.chat.event;

import com.tencent.imsdk.v2.V2TIMMessageReceipt;

public class TIMMessageReceiptEvent {
    private V2TIMMessageReceipt timMessageReceipt;

    public TIMMessageReceiptEvent(V2TIMMessageReceipt timMessageReceipt) {
        this.timMessageReceipt = timMessageReceipt;
    }

    public V2TIMMessageReceipt getTimMessageReceipt() {
        return timMessageReceipt;
    }

    public void setTimMessageReceipt(V2TIMMessageReceipt timMessageReceipt) {
        this.timMessageReceipt = timMessageReceipt;
    }
}
