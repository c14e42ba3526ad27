package com.lorvotia.lookback.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Opens a panel by growing its height from 0 to its full height, and closes it by shrinking it back
 * and hiding it (GONE).
 */
public class ViewVisibilityOrGone {

    private final View view;
    private final int openHeight;
    private boolean open;

    /**
     * @param heightDp the panel's full height in dp
     */
    public ViewVisibilityOrGone(View view, float heightDp) {
        this.view = view;
        this.openHeight = SizeUtils.dp2px(heightDp);
        this.open = view.getVisibility() == View.VISIBLE;
    }

    /**
     * true opens the panel, false closes it; asking for the state it is already in does nothing.
     */
    public void setCurrentMove(boolean isOpen) {
        if (isOpen == open) {
            return;
        }
        open = isOpen;
        if (isOpen) {
            setHeight(0);
            view.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofInt(isOpen ? 0 : openHeight, isOpen ? openHeight : 0);
        animator.setDuration(ViewVisibilityOrGoneCustom.animTime);
        animator.addUpdateListener(animation -> setHeight((int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!open) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
