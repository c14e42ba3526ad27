// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): listener of incoming messages.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** Read receipts of one-to-one messages; see V2TIMMessageReceipt for why none come here. */
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }
}
