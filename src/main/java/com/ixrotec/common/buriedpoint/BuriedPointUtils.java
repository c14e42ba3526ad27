package com.ixrotec.common.buriedpoint;

import com.ixrotec.common.logger.KLog;

/**
 * Tracking points for Aliyun mobile analytics: custom events, sign-ins and registrations. The
 * analytics SDK is not part of this build, so the points go to the log under the tag
 * "BuriedPoint".
 */
public class BuriedPointUtils {
    private static final String TAG = "BuriedPoint";

    public static void sendAliCustomHitBuilder(String eventLabel) {
        KLog.t(TAG).d("custom event=" + eventLabel);
    }

    public static void sendAliLoginBuilder(String userNick, String userId) {
        KLog.t(TAG).d("login nick=" + userNick + " | userId=" + userId);
    }

    public static void sendAliRegisterBuilder(String userId) {
        KLog.t(TAG).d("register userId=" + userId);
    }
}
