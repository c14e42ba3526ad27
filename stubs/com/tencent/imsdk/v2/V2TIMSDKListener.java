// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): connection state listener.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }
}
