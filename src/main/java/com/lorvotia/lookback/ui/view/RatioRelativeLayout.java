/*
 * Derives its height from the offered width and a width:height ratio, which comes from XML
 * attributes or from initRatio; both parts default to 1, which gives a square.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lorvotia.lookback.R;

public class RatioRelativeLayout extends RelativeLayout {
    private int ratioWidth = 1;
    private int ratioHeight = 1;

    public RatioRelativeLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);
            // Index 1 feeds the width part and index 0 the height part; a missing attribute leaves
            // the default of 1.
            ratioWidth = typedArray.getInteger(1, 1);
            ratioHeight = typedArray.getInteger(0, 1);
            typedArray.recycle();
        }
    }

    /**
     * Read only in onMeasure, so it applies at the next measure pass; width must not be 0, because
     * onMeasure divides by it.
     */
    public void initRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates: a width of 300 with a 16:9 ratio gives 2700 / 16 = 168.
        int h = w * ratioHeight / ratioWidth;
        // The height spec copies the width's mode, so an EXACTLY width yields an exact height and
        // the offered height spec is discarded.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
