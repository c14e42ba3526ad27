/*
 * Draws the normal text, then a black bar two pixels tall across the full width at the vertical
 * middle, so the text appears cut by a thin line.
 */
package com.lorvotia.lookback.ui.view.countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FlipTextView extends AppCompatTextView {

    Paint mPaint;

    public FlipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FlipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public FlipTextView(Context context) {
        this(context, null);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the bar covers the text; for a measured height of 100 it
        // spans y 49 to 51.
        canvas.drawRect(0, (getMeasuredHeight() / 2) - 1, getMeasuredWidth(), getMeasuredHeight() / 2 + 1, mPaint);
    }
}
