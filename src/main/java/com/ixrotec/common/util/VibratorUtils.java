package com.ixrotec.common.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * Short haptic feedback.
 */
public class VibratorUtils {

    /**
     * Vibrates for the given milliseconds, when the device has a vibrator.
     */
    public static void vibrator(Context context, int milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
