/*
 * Pulses a view larger and back once per remaining second as a countdown warning.
 */
package com.lorvotia.lookback.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * 倒计时提醒动画.
 */
public class CountTimerAnimaUtil {

    /**
     * Pulses view (scale 1 → 1.2 → 1) once a second for the seconds left, to warn that time runs out.
     */
    public static void start1(View view, int seconds) {
        // Seconds of zero would give a repeat count of -1, which is ValueAnimator.INFINITE, so the
        // pulse would never stop.
        if (view == null || seconds <= 0) {
            return;
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        // The first run is not a repeat: three seconds give one run plus two repeats, three
        // pulses.
        scaleX.setRepeatCount(seconds - 1);
        scaleY.setRepeatCount(seconds - 1);
        scaleX.setRepeatMode(ValueAnimator.RESTART);
        scaleY.setRepeatMode(ValueAnimator.RESTART);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        // The set's duration applies to each child, so each pulse takes one second.
        set.setDuration(1000);
        set.start();
    }
}
