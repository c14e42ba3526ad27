// Stand-in for SmartRefreshLayout 1.x (not served): the round spinner shown by SmartRefreshLayout
// while it refreshes (as header) or loads more (as footer).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class MaterialHeader extends FrameLayout {
    private final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                context.getResources().getDisplayMetrics());
        setPadding(size / 4, size / 4, size / 4, size / 4);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** The spinner takes the first of these colours. */
    public MaterialHeader setColorSchemeResources(@ColorRes int... colorIds) {
        if (colorIds.length > 0) {
            mProgress.setIndeterminateTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorIds[0])));
        }
        return this;
    }
}
