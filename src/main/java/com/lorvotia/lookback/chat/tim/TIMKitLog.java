package com.lorvotia.lookback.chat.tim;

import android.util.Log;

/**
 * Log of the chat kit: the Android log, every tag prefixed so the kit's lines can be told apart.
 */
public class TIMKitLog {

    private static final String PRE = "TIMKit-";

    public static void d(String tag, String msg) {
        Log.d(PRE + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(PRE + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PRE + tag, msg);
    }
}
