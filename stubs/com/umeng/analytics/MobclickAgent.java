// Stand-in for Umeng analytics (served as com.umeng.umsdk:common, but its classes fail verification under
// Robolectric: every MobclickAgent call throws VerifyError). Analytics is a service whose reports go to Umeng's
// servers, which are not reached from here: the events the app reports are kept in the process, in order, as
// Umeng would receive them, and nothing leaves the process.
package com.umeng.analytics;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        events.add(new AbstractMap.SimpleEntry<>(eventId, map));
    }

    /** The events reported so far: event id and attributes. */
    public static List<Map.Entry<String, Map<String, Object>>> events() {
        return events;
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }

    public static void onKillProcess(Context context) {
    }
}
