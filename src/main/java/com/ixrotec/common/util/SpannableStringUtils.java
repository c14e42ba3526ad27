package com.ixrotec.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text: setString(text), then spans over [start, end) of it, then loadView(tv) to
 * show it. Each getInstance() is a new builder. A ClickableSpan only gets taps when the TextView
 * has a LinkMovementMethod, which the caller sets.
 */
public class SpannableStringUtils {
    private SpannableString mSpannable;

    public static SpannableStringUtils getInstance() {
        return new SpannableStringUtils();
    }

    public SpannableStringUtils setString(String str) {
        mSpannable = new SpannableString(str == null ? "" : str);
        return this;
    }

    public SpannableStringUtils addForeColorSpan(int start, int end, int color) {
        return addSpan(new ForegroundColorSpan(color), start, end);
    }

    /**
     * size is in pixels.
     */
    public SpannableStringUtils addSizeSpan(int start, int end, int size) {
        return addSpan(new AbsoluteSizeSpan(size), start, end);
    }

    public SpannableStringUtils addClickSpan(int start, int end, ClickableSpan clickableSpan) {
        return addSpan(clickableSpan, start, end);
    }

    private SpannableStringUtils addSpan(Object span, int start, int end) {
        mSpannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void loadView(TextView textView) {
        textView.setText(mSpannable);
    }
}
