// Stand-in for BackgroundLibrary (not served): BLTextView is used by the app as a view type only; the
// library's bl_* attributes are not read here, the view draws the background its layout gives.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
