// Stand-in for DashView (not served): a dashed line along the view's longer side, as thick as the
// shorter one (used by the app as a view type only).
package com.fang.dashview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dash = 4 * context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w >= h) {
            mPaint.setStrokeWidth(h);
            canvas.drawLine(0, h / 2f, w, h / 2f, mPaint);
        } else {
            mPaint.setStrokeWidth(w);
            canvas.drawLine(w / 2f, 0, w / 2f, h, mPaint);
        }
    }
}
