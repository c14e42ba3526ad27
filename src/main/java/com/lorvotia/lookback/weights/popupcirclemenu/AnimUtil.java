/*
 * Builds alpha fades of the given duration in milliseconds, from fully transparent to opaque or
 * the reverse. The animators are returned unstarted, so callers can start or combine them.
 */
package com.lorvotia.lookback.weights.popupcirclemenu;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimUtil{
    public static ObjectAnimator toAlphaOne(View view, int duration) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(view, "alpha", new FloatEvaluator(), new Float(0), new Float(1));
        ofObject.setDuration(duration);
        return ofObject;
    }
    public static ObjectAnimator toAlphaZero(View view, int duration) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(view, "alpha", new FloatEvaluator(), new Float(1), new Float(0));
        ofObject.setDuration(duration);
        return ofObject;
    }
}
