/*
 * Singleton that drives many TextViews from one shared one-second CountDownTimer, each view
 * showing the mm:ss elapsed since the timestamp it was registered with. registerCountTime adds a
 * view and starts the timer if it is idle. unregisterCountTime removes a view and, once none
 * remain, endTime cancels the timer and clean drops the map. The timer lasts at most 24 hours, and
 * views stay referenced in the map until they are unregistered or cleaned.
 */
package com.lorvotia.lookback.manager;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一处理多个点亮时间的管理类
 */
public class LightTimeManager {

    private static LightTimeManager mInstance;

    /**
     * Maps each view to its start time in System.currentTimeMillis milliseconds; registering the
     * same view again replaces its time.
     */
    private Map<TextView, Long> timeViewMap;

    private boolean isCountDown;//倒计时是否进行中

    private CountDownTimer countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (timeViewMap != null) {

                // One clock reading per tick keeps all views in step.
                long currentTime = System.currentTimeMillis();
                for (TextView view : timeViewMap.keySet()) {
                    if (view != null) {
                        Long lightTime = timeViewMap.get(view);
                        if (lightTime != null) {
                            view.setText(formatTime(currentTime - lightTime));
                        }
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };

    private LightTimeManager() {}

    public static LightTimeManager getInstance() {
        if (mInstance == null) {
            synchronized (LightTimeManager.class) {
                if (mInstance == null) {
                    mInstance = new LightTimeManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 注册当前的时间（待开始计时的textView）
     * @param textView
     * @param lightTime
     */
    public void registerCountTime(TextView textView, long lightTime) {
        if (timeViewMap == null) {
            timeViewMap = new HashMap<>();
        }
        timeViewMap.put(textView, lightTime);
        if (!isCountDown) {
            startTime();
        }
    }

    /**
     * 移除当前的时间
     * @param view
     */
    public void unRegisterCountTime(TextView view) {
        if (timeViewMap != null) {
            timeViewMap.remove(view);

            if (timeViewMap.isEmpty()) {
                endTime();
            }
        }
    }

    /**
     * 开始倒计时
     */
    public void startTime() {
        if (countDownTimer != null) {
            if (!isCountDown) {
                isCountDown = true;
                countDownTimer.start();
            }
        }
    }

    /**
     * 结束倒计时
     */
    public void endTime() {
        if (countDownTimer != null) {
            if (isCountDown) {
                isCountDown = false;
                countDownTimer.cancel();
            }
        }
        // clean also cancels the timer and sets the map to null, so the next registerCountTime
        // builds a new map.
        clean();
    }

    /**
     * 清除
     */
    public void clean(){

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCountDown = false;

        if (timeViewMap != null) {
            timeViewMap.clear();
        }
        timeViewMap = null;

    }

    /**
     * 时间格式化
     * @param timeLight
     * @return
     */
    private String formatTime(long timeLight) {
        // A start time in the future would give a negative elapsed time, which is shown as 00:00.
        if(timeLight < 0) {
            timeLight = 0;
        }
        // Minutes are not wrapped into hours: 3723000 ms gives 62 minutes and 3000 ms left, so
        // "62:03"; 65000 ms gives "01:05".
        long minute = timeLight / 1000 / 60;
        long secondAll = timeLight - minute * 60 * 1000;
        long second = secondAll / 1000;
        String timeString = "";
        String minutes = "";
        String seconds = "";
        if(minute < 10){
            minutes = minutes + "0" + minute;
        } else {
            minutes = minutes + minute;
        }

        if(second < 10){
            seconds = seconds + "0" + second;
        } else {
            seconds = seconds + second;
        }
        timeString = minutes + ":" + seconds;

        return timeString;
    }
}
