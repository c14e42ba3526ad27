package com.lorvotia.videoprocessor.weights;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the main thread after their delay. Tasks with the same non-empty serial run one
 * after another, in the order they were given; the others run side by side.
 */
public final class BackgroundExecutor {

    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());
    private static final Map<String, ScheduledExecutorService> SERIAL = new HashMap<>();

    private BackgroundExecutor() {
    }

    public static synchronized void execute(Task task) {
        ScheduledExecutorService executor = POOL;
        if (task.serial != null && !task.serial.isEmpty()) {
            executor = SERIAL.get(task.serial);
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
                SERIAL.put(task.serial, executor);
            }
        }
        executor.schedule(task::execute, Math.max(0, task.delay), TimeUnit.MILLISECONDS);
    }

    /**
     * A unit of background work; id only names it.
     */
    public abstract static class Task {
        private final long delay;
        private final String serial;

        public Task(String id, long delay, String serial) {
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
