/*
 * Draws one step of a progress track whose width is a share of the screen. Setters store the
 * step's flags, colours, icons and label and ask for a redraw; setStepCount asks for a new layout
 * instead, because only it changes the measured size. onMeasure takes the width from the screen
 * and the height from icon, gap and text, and onDraw paints the two half lines, then the icon or a
 * fallback dot, then the label.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * One node of a horizontal step track: an icon on the track line with the step name below. The
 * line to the left (absent on the first step) takes the done colour when this step is complete,
 * the line to the right (absent on the last step) when the next one is. Each node is
 * 1/stepCount of the screen wide.
 */
public class AuditProgressView extends View {

    /**
     * Starts at 1 and is kept at least 1 by setStepCount, so onMeasure never divides by zero.
     */
    private int stepCount = 1;
    private boolean isCurrentComplete;
    private boolean isNextComplete;
    private boolean isFirstStep;
    private boolean isLastStep;
    private int completeColor = Color.parseColor("#85A5FF");
    private int pendingColor = Color.parseColor("#D9D9D9");
    /**
     * Null until setColorTheme runs; onDraw then draws a small dot in place of an icon.
     */
    private Drawable completeIcon;
    private Drawable pendingIcon;
    private String text = "";

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Converted from dp once at construction, using the display metrics of that moment.
     */
    private final float iconSize = dp(16);
    private final float lineWidth = dp(2);
    private final float textGap = dp(8);

    public AuditProgressView(Context context) {
        super(context);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(lineWidth);
    }

    public void setStepCount(int stepCount) {
        this.stepCount = Math.max(1, stepCount);
        requestLayout();
    }

    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        invalidate();
    }

    public void setIsNextComplete(boolean isNextComplete) {
        this.isNextComplete = isNextComplete;
        invalidate();
    }

    public void setIsFirstStep(boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
        invalidate();
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
        invalidate();
    }

    /**
     * Colours as "#RRGGBB" for done and pending lines, then the icons of a done and a pending
     * step.
     */
    public void setColorTheme(String completeColor, String pendingColor, int completeIconRes, int pendingIconRes) {
        this.completeColor = Color.parseColor(completeColor);
        this.pendingColor = Color.parseColor(pendingColor);
        this.completeIcon = ContextCompat.getDrawable(getContext(), completeIconRes);
        this.pendingIcon = ContextCompat.getDrawable(getContext(), pendingIconRes);
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both measure specs: the width is the screen width divided by stepCount, so 1080
        // px over 4 steps gives 270 px, with any remainder dropped.
        int width = getResources().getDisplayMetrics().widthPixels / stepCount;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full text line height; the sum of
        // icon, gap and line is rounded up to whole pixels.
        int height = (int) Math.ceil(iconSize + textGap + metrics.descent - metrics.ascent);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float lineY = iconSize / 2f;
        if (!isFirstStep) {
            linePaint.setColor(isCurrentComplete ? completeColor : pendingColor);
            canvas.drawLine(0, lineY, centerX, lineY, linePaint);
        }
        if (!isLastStep) {
            linePaint.setColor(isNextComplete ? completeColor : pendingColor);
            canvas.drawLine(centerX, lineY, getWidth(), lineY, linePaint);
        }
        // The icon follows only this step's state; isNextComplete affects nothing but the right
        // line.
        Drawable icon = isCurrentComplete ? completeIcon : pendingIcon;
        if (icon != null) {
            icon.setBounds((int) (centerX - iconSize / 2), 0, (int) (centerX + iconSize / 2), (int) iconSize);
            icon.draw(canvas);
        } else {
            linePaint.setColor(isCurrentComplete ? completeColor : pendingColor);
            // The fallback dot reuses linePaint, whose default fill style makes it a solid circle
            // of radius iconSize / 4.
            canvas.drawCircle(centerX, lineY, iconSize / 4, linePaint);
        }
        // The label is dark on a done step and grey on a pending one, whatever colours
        // setColorTheme chose.
        textPaint.setColor(isCurrentComplete ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        // Subtracting the negative ascent moves the baseline down so the top of the text sits
        // textGap below the icon.
        canvas.drawText(text, centerX, iconSize + textGap - textPaint.getFontMetrics().ascent, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
