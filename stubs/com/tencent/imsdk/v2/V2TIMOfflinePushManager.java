// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): offline push. The push token is kept
// for the logged-in user; no push service is reached from here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) {
            return;
        }
        this.config = config;
        V2TIMManager.succeed(callback);
    }
}
