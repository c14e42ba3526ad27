/*
 * Plain View subclass with only the standard constructors; it adds no drawing, measuring or state,
 * so it behaves like a bare View.
 */
package com.lorvotia.lookback.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
