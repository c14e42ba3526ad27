package com.lorvotia.videoprocessor.weights;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs tasks on the main thread, after an optional delay. id names the task so that cancelAll(id)
 * can drop the ones still waiting.
 */
public final class UiThreadExecutor {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadExecutor() {
    }

    public static void runTask(String id, Runnable task, long delay) {
        HANDLER.postAtTime(task, id, SystemClock.uptimeMillis() + delay);
    }

    public static void cancelAll(String id) {
        HANDLER.removeCallbacksAndMessages(id);
    }
}
