package com.lorvotia.lookback.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时: shows the seconds left in a TextView on every tick. The listener hears the first tick
 * (onStart) and the end (onFinish).
 */
public class RecordCountTimer extends CountDownTimer {

    private final TextView textView;
    private OnCountTimerListener listener;
    private boolean started;

    /**
     * @param millisInFuture total time in ms
     * @param countDownInterval ms between ticks
     * @param textView where the seconds left are shown
     */
    public RecordCountTimer(long millisInFuture, int countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public void setOnCountTimerListener(OnCountTimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!started) {
            started = true;
            if (listener != null) {
                listener.onStart();
            }
        }
        if (textView != null) {
            textView.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        started = false;
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface OnCountTimerListener {
        void onStart();

        void onFinish();
    }
}
