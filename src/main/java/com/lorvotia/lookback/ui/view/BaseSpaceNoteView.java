/*
 * Base for space notes that keeps their layout params and a resting rotation. It straightens a
 * note when selected and eases it back afterwards, while subclasses supply updateThumbState.
 */
package com.lorvotia.lookback.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

public abstract class BaseSpaceNoteView extends RelativeLayout {

    private int locationRotate;

    /**
     * The note's layout params, taken when it is measured, which a drag moves; and its margins
     * and rotation when a touch goes down.
     */
    protected RelativeLayout.LayoutParams params;
    protected int oldTopMargin;
    protected int oldLeftMargin;
    protected float oldRoatation;

    public BaseSpaceNoteView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // params is re-read on every measure, so it stays null until the first measure pass.
        params = (RelativeLayout.LayoutParams) getLayoutParams();
    }

    /**
     * 选中时View旋转回0度
     */
    public void selectedView() {
        setRotation(0f);
    }

    /**
     * 恢复时View旋转回初始角度
     */
    public void restoreView() {
        // The animation always starts at 0, the rotation selectedView leaves, and ends at
        // locationRotate over 200ms. locationRotate is 0 until setLocationRotate is called.
        ValueAnimator locationAnimator = ValueAnimator.ofFloat(0f, locationRotate);
        locationAnimator.setDuration(200);
        locationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        locationAnimator.addUpdateListener(animation -> setRotation((float) animation.getAnimatedValue()));
        locationAnimator.start();
    }

    public void setLocationRotate(int locationRotate) {
        this.locationRotate = locationRotate;
    }

    public abstract void updateThumbState(boolean liked);
}
