package com.lorvotia.lookback.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏.
 */
public class LHScreenUtils {

    /**
     * Whether the screen has a notch (display cutout) on the window of activity. Before Android 9, or
     * before the window is attached, it reports none.
     */
    public static boolean hasNotchInScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
