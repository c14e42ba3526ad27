/*
 * A RelativeLayout with only the two constructors needed for creation from code and from XML; it
 * adds no measuring or drawing of its own.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the space settings screen.
 */
public class FullScreenRelativeLayout extends RelativeLayout {

    public FullScreenRelativeLayout(Context context) {
        super(context);
    }

    public FullScreenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
