// Stand-in for the Alipay SDK (served, but it reaches Alipay's public hosts under Robolectric): account
// authorization is a service that is not here, so it answers "cancelled by the user" (resultStatus "6001", no
// auth code).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return cancelled();
    }

    /** The SDK's answer when the user leaves without paying or authorizing. */
    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
