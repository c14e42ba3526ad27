package com.lorvotia.videoprocessor.weights;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, after an optional delay (ms); id names the task.
 */
public final class UiThreadExecutor {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadExecutor() {
    }

    public static void runTask(String id, Runnable task, long delay) {
        HANDLER.postDelayed(task, delay);
    }
}
