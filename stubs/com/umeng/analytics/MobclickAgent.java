// Stand-in for Umeng analytics (served as com.umeng.umsdk:common, but its classes fail verification under
// Robolectric: every MobclickAgent call throws VerifyError). Analytics is a service whose reports go to Umeng's
// servers, which are not reached from here: the calls the app makes are accepted and nothing leaves the process.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }

    public static void onKillProcess(Context context) {
    }
}
