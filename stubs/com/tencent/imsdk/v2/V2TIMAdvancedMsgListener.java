// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): listener of incoming messages.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
