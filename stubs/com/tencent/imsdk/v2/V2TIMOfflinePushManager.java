// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): offline push. The logged-in user's push
// token is accepted and kept, as the IM server keeps it; no push service is reached from here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) {
            this.config = config;
            V2TIMManager.succeed(callback);
        }
    }

    /** The push token the IM server holds for this device, or null. */
    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }
}
