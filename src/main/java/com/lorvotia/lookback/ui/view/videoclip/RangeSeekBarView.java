package com.lorvotia.lookback.ui.view.videoclip;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lorvotia.lookback.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection frame over the frame strip of VideoClipView: a slider on each side of the
 * selection that can be dragged (the selection never gets shorter than minLength), shade over
 * the strip outside it, and a line that runs through the selection while the video plays. The
 * bar (selection range) runs from one margin plus one slider width from the left edge to the
 * same distance from the right edge.
 */
public class RangeSeekBarView extends View {

    private final float margin = getResources().getDimension(R.dimen.seek_margin_start_end);
    private final float sliderWidth = getResources().getDimension(R.dimen.slider_width);
    private final float frameWidth = dp(2);
    private final float touchSlop = dp(10);

    private final Paint sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint progressPaint = new Paint();

    private final List<OnRangeChangeListener> listeners = new ArrayList<>();

    /** Selection edges, in pixels from the view's left edge. */
    private float selectLeft = -1;
    private float selectRight = -1;
    private float minLength;
    /** Width of the whole frame strip, and how far it has been scrolled to the left. */
    private float stripWidth;
    private float stripOffset;
    /** Milliseconds the selection stands for, as last told by the listeners; 0 while unknown. */
    private float selectedDuration;

    private Boolean draggingLeft;
    private float lastTouchX;
    private ValueAnimator progressAnimator;
    private float progressX = -1;

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderPaint.setColor(Color.WHITE);
        shadePaint.setColor(Color.parseColor("#99000000"));
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(dp(2));
    }

    public void addRangeChangeListener(OnRangeChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Width of the whole frame strip; the part past the selection is shaded.
     */
    public void initBottomShadow(float stripWidth) {
        this.stripWidth = stripWidth;
        this.stripOffset = 0;
        invalidate();
    }

    /**
     * Shortest selection, in pixels.
     */
    public void initMinLength(float minLength) {
        this.minLength = minLength;
    }

    /**
     * The frame strip was scrolled by dx pixels (to the left when positive).
     */
    public void updateUnSelectRect(int dx) {
        stripOffset += dx;
        invalidate();
    }

    /**
     * Starts the play line at the left edge of the selection; it crosses the selection in the
     * time the selection stands for.
     */
    public void updateProgressAnimation() {
        cancelAnimation();
        if (selectedDuration <= 0) {
            // Nothing moved yet: a zero change asks the listeners for the selected span.
            selectedDuration = notifyRangeChanged(0f, false);
        }
        if (selectedDuration <= 0 || selectRight <= selectLeft) {
            return;
        }
        progressAnimator = ValueAnimator.ofFloat(selectLeft, selectRight);
        progressAnimator.setDuration((long) selectedDuration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(animation -> {
            progressX = (float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.start();
    }

    public void cancelAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressX = -1;
        invalidate();
    }

    private float barStart() {
        return margin + sliderWidth;
    }

    private float barEnd() {
        return getWidth() - margin - sliderWidth;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        selectLeft = barStart();
        selectRight = barEnd();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        canvas.drawRect(margin, 0, selectLeft - sliderWidth, height, shadePaint);
        float stripEnd = Math.min(getWidth() - margin, barStart() + stripWidth - stripOffset);
        if (stripEnd > selectRight + sliderWidth) {
            canvas.drawRect(selectRight + sliderWidth, 0, stripEnd, height, shadePaint);
        }
        canvas.drawRect(selectLeft - sliderWidth, 0, selectLeft, height, sliderPaint);
        canvas.drawRect(selectRight, 0, selectRight + sliderWidth, height, sliderPaint);
        canvas.drawRect(selectLeft, 0, selectRight, frameWidth, sliderPaint);
        canvas.drawRect(selectLeft, height - frameWidth, selectRight, height, sliderPaint);
        if (progressX >= 0) {
            canvas.drawLine(progressX, 0, progressX, height, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.abs(x - (selectLeft - sliderWidth / 2)) <= sliderWidth / 2 + touchSlop) {
                    draggingLeft = true;
                } else if (Math.abs(x - (selectRight + sliderWidth / 2)) <= sliderWidth / 2 + touchSlop) {
                    draggingLeft = false;
                } else {
                    return false;
                }
                lastTouchX = x;
                cancelAnimation();
                for (OnRangeChangeListener listener : listeners) {
                    listener.onPlayStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft != null) {
                    moveSlider(draggingLeft, x - lastTouchX);
                    lastTouchX = x;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null) {
                    draggingLeft = null;
                    for (OnRangeChangeListener listener : listeners) {
                        listener.onPlayEnd();
                    }
                    updateProgressAnimation();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves one edge by dx pixels, kept within the bar and at least minLength from the other
     * edge, and tells the listeners how far it moved (old minus new position).
     */
    void moveSlider(boolean left, float dx) {
        float old = left ? selectLeft : selectRight;
        float moved = left
                ? Math.max(barStart(), Math.min(selectLeft + dx, selectRight - minLength))
                : Math.min(barEnd(), Math.max(selectRight + dx, selectLeft + minLength));
        if (moved == old) {
            return;
        }
        if (left) {
            selectLeft = moved;
        } else {
            selectRight = moved;
        }
        selectedDuration = notifyRangeChanged(old - moved, left);
        invalidate();
    }

    private float notifyRangeChanged(float changeValue, boolean isLeft) {
        float duration = 0;
        for (OnRangeChangeListener listener : listeners) {
            duration = listener.onRangeValuesChanged(changeValue, isLeft);
        }
        return duration;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnRangeChangeListener {
        /** A slider was grabbed. */
        void onPlayStart();

        /**
         * An edge moved by changeValue pixels (its old position minus the new one); returns the
         * milliseconds the selection now stands for.
         */
        float onRangeValuesChanged(float changeValue, boolean isLeft);

        /** The slider was let go. */
        void onPlayEnd();
    }
}
