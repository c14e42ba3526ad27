// Stand-in for Transferee (com.hitomi.tilibrary, not served): shows "current/total" under the viewer's pages.
package com.hitomi.tilibrary.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NumberIndexIndicator {

    private TextView mIndexView;

    public void attach(FrameLayout parent) {
        mIndexView = new TextView(parent.getContext());
        mIndexView.setTextColor(Color.WHITE);
        mIndexView.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * parent.getResources().getDisplayMetrics().density);
        parent.addView(mIndexView, lp);
    }

    /**
     * Shows only what the caller passes here; Transferee's own indicator follows its ViewPager's
     * page changes by itself.
     */
    public void onPageSelected(int position, int count) {
        if (mIndexView != null) {
            mIndexView.setText((position + 1) + "/" + count);
        }
    }
}
