/*
 * Measures as a RelativeLayout whose height always follows its width, so the view ends up square
 * whatever height its parent offers.
 */
package com.lorvotia.lookback.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(width, height);

        // 高度与宽度一致，形成正方形
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);

        // Width is passed as an EXACTLY spec for both axes, so super sets the final size; e.g.
        // width 300 against height 500 gives 300 by 300.
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }
}
