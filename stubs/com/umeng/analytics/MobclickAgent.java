// Stand-in for Umeng analytics (served as com.umeng.umsdk:common, but its classes fail verification under
// Robolectric: every MobclickAgent call throws VerifyError). Analytics is a service: the events, the signed-in
// account and the sign-off are kept in memory in this process; nothing leaves it.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One reported event: its id and a copy of its attributes. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> attributes;
        /** The account signed in when it was reported, or null. */
        public final String account;

        Event(String id, Map<String, Object> attributes, String account) {
            this.id = id;
            this.attributes = attributes;
            this.account = account;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static String account;

    private MobclickAgent() {
    }

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Map<String, Object> copy = map == null ? new HashMap<>() : new HashMap<>(map);
        events.add(new Event(eventId, Collections.unmodifiableMap(copy), account));
    }

    public static synchronized void onProfileSignIn(String id) {
        account = id;
    }

    public static synchronized void onProfileSignOff() {
        account = null;
    }

    /** The process is about to end: what was kept goes with it. */
    public static synchronized void onKillProcess(Context context) {
        events.clear();
    }

    /** The events reported so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
