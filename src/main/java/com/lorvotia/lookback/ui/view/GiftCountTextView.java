package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows how many times a gift was sent in a row ("x3"), with a short pop at each new count.
 */
public class GiftCountTextView extends AppCompatTextView {

    public GiftCountTextView(Context context) {
        super(context);
    }

    public GiftCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        setText("x" + count);
        setScaleX(1.5f);
        setScaleY(1.5f);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
