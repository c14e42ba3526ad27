// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): a text on a rounded
// background (the date above a message).
package cn.jiguang.imui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    private final GradientDrawable mBackground = new GradientDrawable();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackground.setColor(0);
        setBackground(mBackground);
    }

    public void setBgColor(int color) {
        mBackground.setColor(color);
    }

    public void setBgCornerRadius(int radius) {
        mBackground.setCornerRadius(radius);
    }
}
