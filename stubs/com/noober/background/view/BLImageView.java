// Stand-in for BackgroundLibrary (not served): BLImageView is used by the app as a view type only; the
// library's bl_* attributes are not read here, the view draws the background its layout gives.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
