/*
 * Keeps a map from TextViews to start timestamps and, once per second, rewrites each registered
 * view with the time elapsed since its start. registerCountTime adds or replaces a view's start
 * time and starts the shared CountDownTimer if it is not running. unRegisterCountTime removes a
 * view and, once the map is empty, calls endTime. endTime cancels the timer and calls clean, which
 * empties and drops the map, so the next registration creates a new one. Callers share one
 * instance obtained through getInstance.
 */
package com.lorvotia.lookback.manager;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lorvotia.lookback.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TimeViewManager {

    private static TimeViewManager mInstance;
    private boolean isCountDown;
    private Map<TextView, Long> timeViewMap;
    String emStr = "";

    private TimeViewManager() {
    }

    public static TimeViewManager getInstance() {
        if (mInstance == null) {
            synchronized (TimeViewManager.class) {
                if (mInstance == null) {
                    mInstance = new TimeViewManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The timer runs for 1000 * 60 * 24 * 60 ms = 86,400,000 ms (24 hours) and ticks every 1000
     * ms; onFinish is empty, so the views stop changing after that span.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60 * 24 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (timeViewMap == null) {
                return;
            }

            long now = System.currentTimeMillis();
            for (TextView key : timeViewMap.keySet()) {
                if (key == null) {
                    continue;
                }
                Long p = timeViewMap.get(key);
                if (p == null) {
                    continue;
                }

                // Elapsed milliseconds are truncated to whole seconds before formatting, e.g. a
                // start 90,500 ms ago gives 90, which DateUtils.convertSecondsToTime turns into
                // the text.
                long m = System.currentTimeMillis() - p;

                long hours = TimeUnit.MILLISECONDS.toSeconds(m);
                String time = DateUtils.convertSecondsToTime(hours);
                if (key != null) {
                    // emStr is appended as a suffix and is empty by default, so the view shows
                    // only the formatted time.
                    key.setText(time + emStr);
                }
            }
        }

        @Override
        public void onFinish() {
        }

    };


    public void registerCountTime(TextView timeView, long startTime) {
        if (timeViewMap == null) {
            timeViewMap = new HashMap<>();
        }
        // put replaces any earlier start time for the same view, so registering a view again
        // restarts its count.
        timeViewMap.put(timeView, startTime);
        if (!isCountDown) {
            startTime();
        }
    }


    public void unRegisterCountTime(TextView timeView) {
        if (timeViewMap != null) {
            timeViewMap.remove(timeView);
            if (timeViewMap.isEmpty()) {
                endTime();
            }
        }
    }


    public void startTime() {
        if (countDownTimer != null && !isCountDown) {
            isCountDown = true;
            countDownTimer.start();
        }
    }

    public void endTime() {
        if (countDownTimer != null && isCountDown) {
            isCountDown = false;
            countDownTimer.cancel();
        }
        // clean runs even when the timer was not running, so the map is always dropped here.
        clean();
    }

    public void clean() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timeViewMap != null) {
            timeViewMap.clear();
        }
        timeViewMap = null;
    }

    /**
     * Negative input is clamped to 0. Minutes come from whole seconds and seconds from the
     * remainder, e.g. 125,000 ms gives 2 minutes and (125000 - 120000) / 1000 = 5, so "02:05".
     * Minutes are not wrapped at 60, so 3,700,000 ms gives "61:40".
     */
    private String formatTime(long time) {
        // 防止时间不规范
        if (time < 0) {
            time = 0;
        }

        String mFormatSeconds = "";
        String mFormatMinutes = "";
        long mSeconds = time / 1000;
        long mMinutes = mSeconds / 60;

        mSeconds = (time - mMinutes * 60 * 1000) / 1000;

        // 格式化分
        if (mMinutes < 10) {
            mFormatMinutes = "0" + mMinutes;
        } else {
            mFormatMinutes = mMinutes + "";
        }

        // 格式化秒
        if (mSeconds < 10) {
            mFormatSeconds = "0" + mSeconds;
        } else {
            mFormatSeconds = mSeconds + "";
        }

        return mFormatMinutes + ":" + mFormatSeconds;
    }

}
