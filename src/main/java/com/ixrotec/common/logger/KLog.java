/*
 * Thin wrapper over android.util.Log at debug and error level. Each message passes through
 * String.valueOf, so a null message prints as "null" instead of failing.
 */
package com.ixrotec.common.logger;

import android.util.Log;

/**
 * Debug log on android.util.Log: KLog.d(msg) under the default tag, KLog.d(tag, msg), or
 * KLog.t(tag).d(msg) for a one-off tag.
 */
public class KLog {
    private static final String DEFAULT_TAG = "KLog";

    /**
     * Builds a new Printer on each call; it only holds the tag for its d and e calls.
     */
    public static Printer t(String tag) {
        return new Printer(tag);
    }

    public static void d(Object msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void d(String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void e(String msg) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
