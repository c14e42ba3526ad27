// Stand-in for SmartRefreshLayout 1.x (not served): the sideways SmartRefreshLayout, refreshing
// when its content is pulled right at its start and loading more when pulled left at its end.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontal = true;
    }
}
