// Stand-in for BackgroundLibrary (not served): BLLinearLayout is used by the app as a view type only; the
// library's bl_* attributes are not read here, the view draws the background its layout gives.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
