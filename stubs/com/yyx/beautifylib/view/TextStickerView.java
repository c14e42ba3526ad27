// Stand-in for BeautifyLib (com.yyx.beautifylib, a module of the original project, not served): a text
// sticker laid over a picture. It draws its text with a help box (frame and delete corner); a drag moves it,
// a tap on the text reports a click, a tap on the delete corner reports its removal.
package com.yyx.beautifylib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.yyx.beautifylib.entity.TextStickerBean;

public class TextStickerView extends View {

    public interface TextStickerListener {
        /** A tap on the text of the sticker at this position. */
        void signleClick(int position);

        void touchEvent(MotionEvent event);

        /** The delete corner of the sticker at this position was tapped. */
        void removed(int position);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTextRect = new RectF();
    private final float mDeleteRadius;
    private final int mTouchSlop;
    private TextStickerBean mTextBean;
    private TextStickerListener mListener;
    private boolean mShowHelpBox = true;
    private float mCenterX = -1;
    private float mCenterY = -1;
    private float mLastX;
    private float mLastY;
    private boolean mMoved;
    private boolean mDragging;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(22 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.WHITE);
        mDeleteRadius = 10 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTextStickerListener(TextStickerListener listener) {
        mListener = listener;
    }

    /** Sizes the sticker to the area it may move in; the text starts in its middle. */
    public void updateLayoutView(int width, int height) {
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        mCenterX = width / 2f;
        mCenterY = height / 2f;
    }

    public void updateView(TextStickerBean textBean) {
        mTextBean = textBean;
        mTextPaint.setColor(textBean.color);
        mShowHelpBox = true;
        invalidate();
    }

    public TextStickerBean getTextBean() {
        return mTextBean;
    }

    public void hideHelpBox() {
        mShowHelpBox = false;
        invalidate();
    }

    private String[] lines() {
        return mTextBean == null || mTextBean.content == null ? new String[0] : mTextBean.content.split("\n");
    }

    private void measureText() {
        if (mCenterX < 0) {
            mCenterX = getWidth() / 2f;
            mCenterY = getHeight() / 2f;
        }
        String[] lines = lines();
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, mTextPaint.measureText(line));
        }
        float lineHeight = mTextPaint.getFontSpacing();
        float height = lineHeight * lines.length;
        float pad = mDeleteRadius;
        mTextRect.set(mCenterX - width / 2 - pad, mCenterY - height / 2 - pad,
                mCenterX + width / 2 + pad, mCenterY + height / 2 + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTextBean == null) {
            return;
        }
        measureText();
        String[] lines = lines();
        float lineHeight = mTextPaint.getFontSpacing();
        float baseline = mCenterY - lineHeight * lines.length / 2 - mTextPaint.ascent();
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], mCenterX, baseline + i * lineHeight, mTextPaint);
        }
        if (mShowHelpBox) {
            canvas.drawRect(mTextRect, mBoxPaint);
            canvas.drawCircle(mTextRect.left, mTextRect.top, mDeleteRadius, mBoxPaint);
            float d = mDeleteRadius / 2;
            canvas.drawLine(mTextRect.left - d, mTextRect.top - d, mTextRect.left + d, mTextRect.top + d, mBoxPaint);
            canvas.drawLine(mTextRect.left - d, mTextRect.top + d, mTextRect.left + d, mTextRect.top - d, mBoxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTextBean == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                measureText();
                if (mShowHelpBox && Math.hypot(x - mTextRect.left, y - mTextRect.top) <= mDeleteRadius * 1.5f) {
                    if (mListener != null) {
                        mListener.removed(mTextBean.position);
                    }
                    return true;
                }
                if (!mTextRect.contains(x, y)) {
                    return false;
                }
                mDragging = true;
                mMoved = false;
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    return false;
                }
                if (!mMoved && Math.hypot(x - mLastX, y - mLastY) < mTouchSlop) {
                    break;
                }
                mMoved = true;
                mCenterX += x - mLastX;
                mCenterY += y - mLastY;
                mLastX = x;
                mLastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging && !mMoved) {
                    if (mShowHelpBox) {
                        if (mListener != null) {
                            mListener.signleClick(mTextBean.position);
                        }
                    } else {
                        mShowHelpBox = true;
                        invalidate();
                    }
                }
                mDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        if (mListener != null) {
            mListener.touchEvent(event);
        }
        return true;
    }
}
