/*
 * Horizontal strip that lays out its children as fixed 60 px squares instead of using their
 * measured sizes. When inflated from XML through the two-argument constructor, it clears itself,
 * fills its parent and adds one empty inner LinearLayout as its first child. The one-argument
 * constructor adds nothing.
 */
package com.lorvotia.lookback.ui.wenfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MyviewGroup extends LinearLayout {
    /**
     * Inner layout added by initview; it is created only while still null.
     */
    private View view;

    private final Context context;

    public MyviewGroup(Context context) {
        super(context,null);
        this.context = context;
    }

    public MyviewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        removeAllViews();

        // The group itself is neither focusable nor clickable, so it does not take focus or
        // clicks.
        setFocusable(false);
        setClickable(false);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        initview();
    }

    private void initview() {
        if (view == null) {
            view = new LinearLayout(getContext());
        }
        addView(view);
        LayoutParams layoutparams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutparams);

    }

    /**
     * Ignores orientation and the children's measured sizes: each child gets a 60×60 px box in one
     * row from the group's left edge, every 70 px, leaving 10 px gaps. The third child spans 140 to 200.
     */
    @Override
    protected void onLayout(boolean b, int l, int t, int r, int b1) {
        int childCount = getChildCount();
        int vision = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int width = 60;
            int height = 60;
            child.layout(vision, 0, vision + width, height);
            vision += 70;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures itself with the usual LinearLayout rules, then remeasures each child with the
        // group's own specs; onLayout ignores the resulting sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
