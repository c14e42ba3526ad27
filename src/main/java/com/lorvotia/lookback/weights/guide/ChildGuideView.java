/*
 * A text view that reads one integer from the guide styleable when it is constructed. It exposes
 * that integer as the slot it occupies in its parent's guide sequence.
 */
package com.lorvotia.lookback.weights.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvotia.lookback.R;

public class ChildGuideView extends AppCompatTextView {
    private int   position;

    public ChildGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChildGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.guide);
        // Index 0 of the styleable array is read as the position, defaulting to 0 when the
        // attribute is absent.
        position = array.getInteger(0,0);
        array.recycle();
    }

    public int getPosition() {
        return position;
    }

}
