// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): the phone maker's push token of this
// device and the certificate it belongs to.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
