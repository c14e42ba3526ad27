// Stand-in for MNPasswordEditText (not served): a code input drawn as a row of boxes, one per
// character up to android:maxLength (6 when none is set), telling its listener the text on each
// change and whether every box is filled.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * In this stub every box is a thin light-grey outline showing the typed character itself, and the
 * styling attributes that the library reads from XML for its borders and modes are ignored.
 */
public class MNPasswordEditText extends AppCompatEditText {
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextChangeListener mOnTextChangeListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mBoxPaint.setColor(Color.LTGRAY);
        setBackground(null);
        setCursorVisible(false);
        if (maxLength() == 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
    }

    private int maxLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mOnTextChangeListener != null) {
            int max = maxLength();
            mOnTextChangeListener.onTextChange(text.toString(), max > 0 && text.length() == max);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.max(1, maxLength());
        float box = (float) getWidth() / count;
        float inset = mBoxPaint.getStrokeWidth() * 2;
        CharSequence text = getText() == null ? "" : getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawRect(i * box + inset, inset, (i + 1) * box - inset, getHeight() - inset, mBoxPaint);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, i * box + box / 2, baseline, textPaint);
            }
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }
}
