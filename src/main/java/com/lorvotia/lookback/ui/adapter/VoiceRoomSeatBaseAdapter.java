/*
 * Base class for the seat-grid adapters of SeatUserBean items. It defines the int payload codes
 * that subclasses use for partial row updates and a fade that shows or hides a speaking indicator.
 * runVolumeAnim fades a view in over 100 ms and makes it visible when the fade starts, or fades it
 * out and sets it GONE when the fade ends. SimpleAnimatorListener lets each fade override only the
 * one callback it needs.
 */
package com.lorvotia.lookback.ui.adapter;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.entity.event.SeatUserBean;

public abstract class VoiceRoomSeatBaseAdapter<K extends BaseViewHolder> extends BaseQuickAdapter<SeatUserBean, K> {

    /**
     * Payload code for a change in a seat's mute state. Subclasses compare the first payload
     * element against it and against ITEM_CHANGE_TALK.
     */
    public static final int ITEM_CHANGE_MUTE = 1;

    public static final int ITEM_CHANGE_TALK = 2;

    /**
     * Fade length in milliseconds, used for both fade-in and fade-out.
     */
    public static final int VOLUME_ANIM_DURA = 100;

    public VoiceRoomSeatBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A null view does nothing. Each call builds and starts a new animator and does not cancel one
     * already running on the same view.
     */
    protected void runVolumeAnim(View volume, boolean show) {
        if (volume != null) {
            if (show) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofObject(volume, "alpha",
                        new FloatEvaluator(), 0.0f, 1.0f);
                objectAnimator.setDuration(VOLUME_ANIM_DURA);
                objectAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Visibility is set when the fade starts so the view is drawn while alpha
                        // climbs from 0. A view left GONE would hide the whole fade-in.
                        volume.setVisibility(View.VISIBLE);
                    }
                });
                objectAnimator.start();
            } else {
                ObjectAnimator objectAnimator = ObjectAnimator.ofObject(volume, "alpha",
                        new FloatEvaluator(), 1.0f, 0.0f);
                objectAnimator.setDuration(VOLUME_ANIM_DURA);
                objectAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is applied only after alpha reaches 0, so the fade-out can be seen.
                        // A cancelled fade also gets here, because Animator calls onAnimationEnd
                        // after onAnimationCancel.
                        volume.setVisibility(View.GONE);
                    }
                });
                objectAnimator.start();
            }
        }
    }


    /**
     * Implements all four callbacks as no-ops, so an anonymous subclass overrides only the one it
     * uses.
     */
    public static abstract class SimpleAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
