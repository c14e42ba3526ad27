package com.lorvotia.lookback.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Grows a bar from its closed height to its open height and back, so a panel above the bar's fixed
 * part shows or hides. The view stays visible.
 */
public class ViewVisibilityOrGoneCustom {

    /** ms an open or close takes */
    public static int animTime = 300;

    private final View view;
    private final int openHeight;
    private final int closedHeight;
    private boolean open;

    /**
     * @param openHeightDp height with the panel shown, in dp
     * @param closedHeightDp height with it hidden, in dp
     */
    public ViewVisibilityOrGoneCustom(View view, float openHeightDp, float closedHeightDp) {
        this.view = view;
        this.openHeight = SizeUtils.dp2px(openHeightDp);
        this.closedHeight = SizeUtils.dp2px(closedHeightDp);
    }

    /**
     * true opens, false closes; asking for the state it is already in does nothing.
     */
    public void setCurrentMove(boolean isOpen) {
        if (isOpen == open) {
            return;
        }
        open = isOpen;
        ValueAnimator animator = ValueAnimator.ofInt(isOpen ? closedHeight : openHeight, isOpen ? openHeight : closedHeight);
        animator.setDuration(animTime);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(lp);
        });
        animator.start();
    }
}
