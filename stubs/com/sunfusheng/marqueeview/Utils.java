// Stand-in for MarqueeView (not served): dp to pixels.
package com.sunfusheng.marqueeview;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
