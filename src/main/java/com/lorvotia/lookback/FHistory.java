package com.lorvotia.lookback;

import android.content.Context;

/**
 * 播放历史: one per process, kept by DataInitHelper.
 */
public class FHistory {

    private static FHistory instance;

    public static synchronized FHistory getInstance(Context context) {
        if (instance == null) {
            instance = new FHistory();
        }
        return instance;
    }
}
