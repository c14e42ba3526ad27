/*
 * Builds its three TextViews in code instead of from a layout. Taps route through changeNumber,
 * which clamps the value and notifies only on a real change. updateMaxNumber resets the bounds and
 * value without notifying. updateViews redraws the number and disables whichever button sits at a
 * bound.
 */
package com.lorvotia.lookback.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity picker "－ n ＋". The number stays between 1 and the maximum (the stock); each tap
 * that changes it reports the new value to the NumberChangeListener.
 */
public class NumberPlusSubView extends LinearLayout {

    private static final int MIN_NUMBER = 1;

    private final TextView tvSub;
    private final TextView tvNumber;
    private final TextView tvPlus;
    private int currentNumber = MIN_NUMBER;
    /**
     * Unbounded until updateMaxNumber is called, so at first clamp only enforces the minimum.
     */
    private int maxNumber = Integer.MAX_VALUE;
    private NumberChangeListener mListener;

    public NumberPlusSubView(Context context) {
        this(context, null);
    }

    public NumberPlusSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvSub = addCell(context, "－");
        tvNumber = addCell(context, String.valueOf(currentNumber));
        tvPlus = addCell(context, "＋");
        // Taps pass a value that may lie outside the range and let clamp decide. For example, at 5
        // with a maximum of 5, plus gives 6, which clamps back to 5 and is ignored.
        tvSub.setOnClickListener(v -> changeNumber(currentNumber - 1));
        tvPlus.setOnClickListener(v -> changeNumber(currentNumber + 1));
        updateViews();
    }

    private TextView addCell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#333333"));
        // The 8 dp side padding is converted to pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Sets the maximum; a current number above it comes down to it.
     */
    public void updateMaxNumber(int maxNumber) {
        updateMaxNumber(currentNumber, maxNumber);
    }

    /**
     * Shows currentNumber, kept within 1..maxNumber, without calling the listener.
     */
    public void updateMaxNumber(int currentNumber, int maxNumber) {
        this.maxNumber = maxNumber;
        // A maximum below 1 still leaves 1. For example, maxNumber 0 gives max(1, min(n, 0)) = 1,
        // and both buttons end up disabled.
        this.currentNumber = clamp(currentNumber);
        updateViews();
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setNumberChangeListener(NumberChangeListener listener) {
        mListener = listener;
    }

    private void changeNumber(int number) {
        int value = clamp(number);
        // An unchanged value returns early, so the listener never hears a tap that could not move
        // the number.
        if (value == currentNumber) {
            return;
        }
        currentNumber = value;
        updateViews();
        if (mListener != null) {
            mListener.onNumberChange(currentNumber);
        }
    }

    private int clamp(int number) {
        // The minimum is applied last, so it wins whenever maxNumber < 1.
        return Math.max(MIN_NUMBER, Math.min(number, maxNumber));
    }

    private void updateViews() {
        tvNumber.setText(String.valueOf(currentNumber));
        tvSub.setEnabled(currentNumber > MIN_NUMBER);
        tvPlus.setEnabled(currentNumber < maxNumber);
        // Disabled buttons are dimmed to 30 % opacity.
        tvSub.setAlpha(tvSub.isEnabled() ? 1f : 0.3f);
        tvPlus.setAlpha(tvPlus.isEnabled() ? 1f : 0.3f);
    }

    public interface NumberChangeListener {
        void onNumberChange(int value);
    }
}
