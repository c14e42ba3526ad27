package com.ixrotec.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens, oldest first. CommonBaseActivity adds each screen in onCreate and
 * removes it in onDestroy, so the last one is the screen in front.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * The screen in front, or null when none is open.
     */
    public synchronized Activity getForwardActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * The stack itself, oldest first; copy it before finishing screens while walking it.
     */
    public List<Activity> getmActivities() {
        return mActivities;
    }

    public synchronized int size() {
        return mActivities.size();
    }

    /**
     * Finishes every open screen and empties the stack.
     */
    public void clear() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivities);
            mActivities.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
