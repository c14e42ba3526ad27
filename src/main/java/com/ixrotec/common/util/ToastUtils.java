/*
 * Shows a custom toast, inflated from view_toast_custom and placed at the top of the screen, from
 * any thread. The public methods wrap the display in a Runnable. showToastOnUiThread runs that
 * Runnable at once on the main thread and otherwise posts it to a main-looper Handler. The
 * overload without a context uses the foreground activity from ActivityManager.
 */
package com.ixrotec.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotec.common.ActivityManager;
import com.ixrotec.common.R;

/**
 * toast 工具类
 */

public class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so runnables posted from background threads
     * run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        // Null or empty messages are dropped, and nothing is shown when no foreground activity is
        // available.
        if (TextUtils.isEmpty(message)) return;
        Activity activity = ActivityManager.getInstance().getForwardActivity();
        if (activity != null) showToast(activity, message);
    }

    public static void showToast(final Context context, final String message) {
        showToastOnUiThread(new Runnable() {
            public void run() {
                // Passes 2000 as the duration value; showLongToast passes 3000 along the same
                // path.
                showCustomToast(context, 2000, message);
            }
        });
    }

    public static void showLongToast(final Context context, final String message) {
        showToastOnUiThread(new Runnable() {
            public void run() {
                showCustomToast(context, 3000, message);
            }
        });
    }

    private static void showToastOnUiThread(Runnable runnable) {
        // Comparing loopers detects the main thread, which avoids a needless post and the delay it
        // would add.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static void showCustomToast(Context context, int duration, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(R.layout.view_toast_custom, null);
        TextView tv_message = toastView.findViewById(R.id.tv_message_toast);
        // The null check keeps a layout without this id from crashing the call; the toast is then
        // shown with the layout's own content.
        if (tv_message != null){
            tv_message.setText(message);
        }
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setView(toastView);
        toast.setDuration(duration);
        toast.show();
    }

}
