// Stand-in for the Alipay SDK (served, but it reaches Alipay's public hosts under Robolectric): payment is a
// service that is not here, so every payment answers unpaid, as the user cancelling it would
// (resultStatus "6001"); the app reads that as not paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** The order string is not sent anywhere; the answer is "cancelled by the user". */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return AuthTask.cancelled();
    }
}
