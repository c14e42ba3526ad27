// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): the phone maker's push token of this
// device and the certificate it belongs to. No push service is reached from here, so neither is kept.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    public V2TIMOfflinePushConfig(long businessID, String token) {
    }
}
