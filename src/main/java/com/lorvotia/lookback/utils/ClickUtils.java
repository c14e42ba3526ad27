package com.lorvotia.lookback.utils;

import android.view.View;

/**
 * 防重复点击.
 */
public class ClickUtils {

    /** Clicks on one view closer together than this are repeats. */
    private static final long INTERVAL = 1000;

    private static View lastView;
    private static long lastTime;

    /**
     * Whether this click on view comes within INTERVAL ms of the last one taken on the same view.
     * A repeat does not restart the interval.
     */
    public static boolean isRepeatClick(View view) {
        long now = System.currentTimeMillis();
        if (view == lastView && now - lastTime < INTERVAL) {
            return true;
        }
        lastView = view;
        lastTime = now;
        return false;
    }
}
