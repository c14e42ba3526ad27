package com.lorvotia.lookback.ui.view.countdown;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 翻页数字倒计时: the font countdown with its time drawn on a FlipTextView, the flip card's band
 * across the middle of the digits.
 */
public class CountDownFlipView extends CountDownFontView {

    public CountDownFlipView(Context context) {
        super(context);
    }

    public CountDownFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownFlipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        timeView = new FlipTextView(context);
        addView(timeView);
    }
}
