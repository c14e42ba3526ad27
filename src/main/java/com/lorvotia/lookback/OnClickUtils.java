package com.lorvotia.lookback;

/**
 * Guards share buttons against repeated taps.
 */
public class OnClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when the last accepted click is at least a second ago; this click is then the last one.
     * Callers go on only when it is true.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean accepted = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (accepted) {
            lastClickTime = now;
        }
        return accepted;
    }
}
