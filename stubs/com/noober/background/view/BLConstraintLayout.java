// Stand-in for BackgroundLibrary (not served): BLConstraintLayout is used by the app as a view type only; the
// library's bl_* attributes are not read here, the view draws the background its layout gives.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
