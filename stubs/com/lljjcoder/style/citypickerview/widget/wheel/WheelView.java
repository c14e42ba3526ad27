// Stand-in for CityPicker (not served): a wheel of items from an ArrayWheelAdapter showing
// setVisibleItems rows with the current one in the middle between two lines; dragging up or down
// (or tapping a row) moves the current item, and each change goes to the changing listeners.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends LinearLayout {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private ArrayWheelAdapter<?> viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        buildRows();
    }

    private int count() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        buildRows();
    }

    public void setLineWidth(int lineWidth) {
        linePaint.setStrokeWidth(lineWidth);
        invalidate();
    }

    public void setLineColorStr(String lineColor) {
        linePaint.setColor(Color.parseColor(lineColor));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * The animated flag is ignored here, so the wheel jumps straight to the item; the library's
     * WheelView scrolls there when the flag is true.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (count() == 0) {
            return;
        }
        // In this stub an index past either end is clamped to that end. The library's WheelView
        // instead leaves the current item unchanged, or wraps the index when the wheel is cyclic.
        index = Math.max(0, Math.min(index, count() - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        buildRows();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        buildRows(); // the adapter's item layout may have been set after setViewAdapter
    }

    private void buildRows() {
        removeAllViews();
        if (count() == 0) {
            return;
        }
        int half = visibleItems / 2;
        for (int i = currentItem - half; i < currentItem - half + visibleItems; i++) {
            boolean real = i >= 0 && i < count();
            View row = viewAdapter.getItem(real ? i : 0, this);
            row.setVisibility(real ? VISIBLE : INVISIBLE);
            row.setAlpha(i == currentItem ? 1f : 0.5f);
            addView(row);
        }
    }

    private float rowHeight() {
        return getChildCount() == 0 ? 1 : Math.max(1, getChildAt(0).getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastY - event.getY()) / rowHeight());
                if (steps != 0) {
                    lastY -= steps * rowHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < rowHeight() / 2) {
                    int row = (int) (event.getY() / rowHeight());
                    setCurrentItem(currentItem + row - visibleItems / 2);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int middle = visibleItems / 2;
        if (middle < getChildCount() && linePaint.getStrokeWidth() > 0) {
            View row = getChildAt(middle);
            canvas.drawLine(0, row.getTop(), getWidth(), row.getTop(), linePaint);
            canvas.drawLine(0, row.getBottom(), getWidth(), row.getBottom(), linePaint);
        }
    }
}
