// Stand-in for the Aliyun OSS SDK (served, but with an endpoint on this machine it fails on the client side: no
// Host header): the SDK's debug log, off until enableLog.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    private static final String TAG = "OSS-Android-SDK";
    private static volatile boolean enabled;

    public static void enableLog() {
        enabled = true;
    }

    public static void logDebug(String message) {
        if (enabled) {
            Log.d(TAG, "[Debug]: " + message);
        }
    }
}
