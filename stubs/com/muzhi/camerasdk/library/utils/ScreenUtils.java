// Stand-in for CameraSDK (com.muzhi.camerasdk.library, a module of the original project, not served):
// the screen size in pixels.
package com.muzhi.camerasdk.library.utils;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
