// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): offline push. The logged-in user's push
// token is accepted; no push service is reached from here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) {
            V2TIMManager.succeed(callback);
        }
    }
}
