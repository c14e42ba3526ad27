/*
 * Posts a runnable to the given view so it runs on the next animation frame.
 */
package com.lorvotia.lookback.chat.views.photoview;

import android.view.View;

public class SDK16 {
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
