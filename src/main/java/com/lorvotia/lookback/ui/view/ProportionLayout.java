/*
 * A RelativeLayout whose side length comes from the width it is offered, with children laid out
 * inside that square.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * describe:1:1
 */

public class ProportionLayout extends RelativeLayout {
    public ProportionLayout(Context context) {
        super(context);
    }

    public ProportionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always square: width 360 gives 360x360. The height spec is ignored, and children are
     * measured within the square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 传递的参数是期望的大小而不是实际的大小
        int expectedWith = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY lets match_parent children fill the whole square, whatever mode the width spec
        // arrived in.
        int squareSpec = MeasureSpec.makeMeasureSpec(expectedWith, MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
        // Replaces the size that super recorded, so the reported size is the width on both sides.
        setMeasuredDimension(expectedWith, expectedWith);
    }
}
