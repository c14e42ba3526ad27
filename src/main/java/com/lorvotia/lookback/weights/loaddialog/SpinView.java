/*
 * An image view that spins its loading icon by rotating the canvas one degree per frame. While
 * attached, a self-reposting runnable advances the angle, invalidates the view and schedules
 * itself again after mFrameTime milliseconds. Detaching clears the flag, so the chain ends after
 * its next run.
 */
package com.lorvotia.lookback.weights.loaddialog;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvotia.lookback.R;

public class SpinView extends AppCompatImageView {
    private float    mRotateDegrees;
    private int      mFrameTime = 2;
    private boolean  mNeedToUpdateView;
    private Runnable mUpdateViewRunnable;

    public SpinView(Context context) {
        super(context);
        init();
    }

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setImageResource(R.mipmap.loading_ic_an);

        mUpdateViewRunnable = new Runnable() {
            @Override
            public void run() {
                mRotateDegrees += 1;
                // Keeps the angle within 0 to 359; for example 359 + 1 gives 360, which becomes 0.
                mRotateDegrees = mRotateDegrees < 360 ? mRotateDegrees : mRotateDegrees - 360;
                invalidate();
                if (mNeedToUpdateView) {
                    postDelayed(this, mFrameTime);
                }
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating the canvas about the view's centre before the image is drawn turns the icon in
        // place.
        canvas.rotate(mRotateDegrees, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mNeedToUpdateView = true;
        post(mUpdateViewRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        mNeedToUpdateView = false;
        super.onDetachedFromWindow();
    }
}
