// Stand-in for BackgroundLibrary (not served): BLEditText is used by the app as a view type only; the
// library's bl_* attributes are not read here, the view draws the background its layout gives.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
