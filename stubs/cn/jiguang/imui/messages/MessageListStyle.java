// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): the look of the message
// list's parts that holders take in applyStyle (the date line).
package cn.jiguang.imui.messages;

import android.content.Context;
import android.graphics.Color;

public class MessageListStyle {

    private final float dateTextSize = 12f;
    private final int dateTextColor = Color.parseColor("#999999");
    private final int dateBgColor = Color.parseColor("#F2F2F2");
    private final int dateBgCornerRadius;
    private final int datePaddingLeft;
    private final int datePaddingTop;
    private final int datePaddingRight;
    private final int datePaddingBottom;

    public MessageListStyle(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        dateBgCornerRadius = (int) (4 * density);
        datePaddingLeft = datePaddingRight = (int) (8 * density);
        datePaddingTop = datePaddingBottom = (int) (2 * density);
    }

    /** In sp. */
    public float getDateTextSize() {
        return dateTextSize;
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    public int getDateBgColor() {
        return dateBgColor;
    }

    public int getDateBgCornerRadius() {
        return dateBgCornerRadius;
    }

    public int getDatePaddingLeft() {
        return datePaddingLeft;
    }

    public int getDatePaddingTop() {
        return datePaddingTop;
    }

    public int getDatePaddingRight() {
        return datePaddingRight;
    }

    public int getDatePaddingBottom() {
        return datePaddingBottom;
    }
}
