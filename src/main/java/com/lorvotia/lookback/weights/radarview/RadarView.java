package com.lorvotia.lookback.weights.radarview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Radar chart: one axis per title, a web of LAYER_COUNT rings, and the data polygon whose corner
 * on each axis lies at percents[i] (0..1) of the radius. The rings can be filled with colors
 * (one per ring, from the centre out); the data area is filled with singleColor and outlined
 * with borderColor.
 */
public class RadarView extends View {

    private static final int LAYER_COUNT = 4;
    private static final long ANIM_DURATION = 800;

    private CharSequence[] titles = new CharSequence[0];
    private double[] percents = new double[0];
    private int[] colors;
    private boolean enabledRadius = true;
    private int singleColor = Color.parseColor("#332F54EB");
    private int borderColor = Color.parseColor("#2F54EB");
    private int cobwebColor = Color.parseColor("#E5E5E5");
    /** Share of each percent drawn, 0..1, while the data grows in. */
    private float animProgress = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1));
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitles(CharSequence[] titles) {
        this.titles = titles == null ? new CharSequence[0] : titles;
        invalidate();
    }

    public void setPercents(double[] percents) {
        this.percents = percents == null ? new double[0] : percents;
        invalidate();
    }

    /**
     * Whether the axes are drawn from the centre to the outer ring.
     */
    public void setEnabledRadius(boolean enabledRadius) {
        this.enabledRadius = enabledRadius;
        invalidate();
    }

    /**
     * Fill colours of the rings from the centre out; null leaves the rings unfilled.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setSingleColor(int singleColor) {
        this.singleColor = singleColor;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /**
     * With animation the data polygon grows from the centre to its values; without, it is shown
     * at once.
     */
    public void loadAnimation(boolean animation) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animation) {
            animProgress = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(a -> {
            animProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    private int axisCount() {
        return Math.max(titles.length, percents.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = axisCount();
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float textHeight = textPaint.getTextSize();
        float radius = Math.min(getWidth(), getHeight()) / 2f - textHeight * 2;
        if (radius <= 0) {
            return;
        }

        for (int layer = LAYER_COUNT; layer >= 1; layer--) {
            polygon(cx, cy, radius * layer / LAYER_COUNT, count, null);
            if (colors != null && colors.length >= layer) {
                fillPaint.setColor(colors[layer - 1]);
                canvas.drawPath(path, fillPaint);
            }
            linePaint.setColor(cobwebColor);
            canvas.drawPath(path, linePaint);
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (enabledRadius) {
                linePaint.setColor(cobwebColor);
                canvas.drawLine(cx, cy, x, y, linePaint);
            }
            if (i < titles.length && titles[i] != null) {
                float tx = (float) (cx + (radius + textHeight) * Math.cos(angle));
                float ty = (float) (cy + (radius + textHeight) * Math.sin(angle)) + textHeight / 3;
                canvas.drawText(titles[i].toString(), tx, ty, textPaint);
            }
        }

        polygon(cx, cy, radius, count, percents);
        fillPaint.setColor(singleColor);
        canvas.drawPath(path, fillPaint);
        linePaint.setColor(borderColor);
        canvas.drawPath(path, linePaint);
    }

    /**
     * Puts into path the polygon with a corner on each axis, at radius times the axis' value
     * (values null: on the circle of radius).
     */
    private void polygon(float cx, float cy, float radius, int count, double[] values) {
        path.reset();
        for (int i = 0; i < count; i++) {
            double value = 1;
            if (values != null) {
                value = i < values.length ? Math.max(0, Math.min(1, values[i])) * animProgress : 0;
            }
            double angle = angle(i, count);
            float x = (float) (cx + radius * value * Math.cos(angle));
            float y = (float) (cy + radius * value * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    /** The first axis points straight up, the others follow clockwise. */
    private static double angle(int index, int count) {
        return -Math.PI / 2 + 2 * Math.PI * index / count;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
