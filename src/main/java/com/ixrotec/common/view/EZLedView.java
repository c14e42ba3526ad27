/*
 * Renders content as an LED dot matrix. setText or setDrawable draws the content into
 * mContentBitmap, onMeasure sizes the view to that bitmap plus padding, and onDraw samples the
 * bitmap once per grid cell, drawing one LED for each sample that is mostly opaque. Text and
 * drawable exclude each other, and whether mText is null decides the LED colour. setText,
 * setDrawable and setLedTextSize rebuild the bitmap and relayout; the other setters take effect on
 * the next draw.
 */
package com.ixrotec.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ixrotec.common.R;

/**
 * Shows a text, or a drawable, as a board of LEDs. The content is drawn once at its own size
 * (the text at ledTextSize pixels); the board lays a grid of cells over it, each cell a LED of
 * ledRadius with ledSpace around it, and a LED is lit where the content covers the cell's
 * centre. LED type "1" is a dot, "2" a square, "3" the ledLightDrawable. Text LEDs glow in
 * ledColor, drawable LEDs in the drawable's own colour there.
 */
public class EZLedView extends View {
    /**
     * The led_type attribute is read as a string and compared to these; any other value draws
     * circles.
     */
    private static final String LED_TYPE_CIRCLE = "1";
    private static final String LED_TYPE_SQUARE = "2";
    private static final String LED_TYPE_DRAWABLE = "3";

    private final Paint mLedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Defaults in pixels, kept when the matching attribute is absent; mLedTextSize has no
     * attribute and is set only in code.
     */
    private int mLedColor = Color.WHITE;
    private int mLedRadius = 2;
    private int mLedSpace = 1;
    private int mLedTextSize = 60;
    private String mLedType = LED_TYPE_CIRCLE;
    private Drawable mLedLightDrawable;

    private String mText;
    private Drawable mDrawable;
    private Bitmap mContentBitmap;

    public EZLedView(Context context) {
        this(context, null);
    }

    public EZLedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EZLedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EZLedView);
        mLedColor = a.getColor(R.styleable.EZLedView_led_color, mLedColor);
        mLedRadius = a.getDimensionPixelSize(R.styleable.EZLedView_led_radius, mLedRadius);
        mLedSpace = a.getDimensionPixelSize(R.styleable.EZLedView_led_space, mLedSpace);
        String type = a.getString(R.styleable.EZLedView_led_type);
        if (type != null) {
            mLedType = type;
        }
        setLedLightDrawable(a.getDrawable(R.styleable.EZLedView_led_drawable));
        a.recycle();
        // Text is drawn white only to mark which pixels it covers; lit text LEDs take mLedColor,
        // not this colour.
        mTextPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        mText = text;
        mDrawable = null;
        updateContent();
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
        mText = null;
        updateContent();
    }

    public void setLedColor(int color) {
        mLedColor = color;
    }

    public int getLedRadius() {
        return mLedRadius;
    }

    public void setLedRadius(int radius) {
        mLedRadius = radius;
    }

    public int getLedSpace() {
        return mLedSpace;
    }

    public void setLedSpace(int space) {
        mLedSpace = space;
    }

    public int getLedTextSize() {
        return mLedTextSize;
    }

    public void setLedTextSize(int textSize) {
        mLedTextSize = textSize;
        updateContent();
    }

    public void setLedType(String ledType) {
        mLedType = ledType;
    }

    public void setLedLightDrawable(Drawable drawable) {
        // Its own copy, since every LED tints it.
        mLedLightDrawable = drawable == null ? null : drawable.mutate();
    }

    private void updateContent() {
        // The bitmap stays null when the text is null or empty, or the drawable has no intrinsic
        // size; the view then measures only its padding and draws nothing.
        mContentBitmap = null;
        if (mText != null && mText.length() > 0) {
            mTextPaint.setTextSize(mLedTextSize);
            // The bitmap is one line high, descent minus ascent, with the baseline at -ascent so
            // glyph tops start at y 0; e.g. ascent -55.7 and descent 14.6 give height 71 and
            // baseline 55.7.
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            int width = (int) Math.ceil(mTextPaint.measureText(mText));
            int height = (int) Math.ceil(metrics.descent - metrics.ascent);
            if (width > 0 && height > 0) {
                mContentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                new Canvas(mContentBitmap).drawText(mText, 0, -metrics.ascent, mTextPaint);
            }
        } else if (mDrawable != null && mDrawable.getIntrinsicWidth() > 0 && mDrawable.getIntrinsicHeight() > 0) {
            mContentBitmap = Bitmap.createBitmap(mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            mDrawable.setBounds(0, 0, mContentBitmap.getWidth(), mContentBitmap.getHeight());
            mDrawable.draw(new Canvas(mContentBitmap));
        }
        // The measured size follows the bitmap, so a new layout is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mContentBitmap == null ? 0 : mContentBitmap.getWidth();
        int height = mContentBitmap == null ? 0 : mContentBitmap.getHeight();
        // resolveSize gives the wanted size under UNSPECIFIED, the smaller of wanted and limit
        // under AT_MOST, and the spec's size under EXACTLY.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mContentBitmap == null) {
            return;
        }
        int cell = 2 * mLedRadius + mLedSpace;
        if (cell <= 0) {
            return;
        }
        // Integer division drops a partial cell at the right and bottom: 123 px of text with the
        // default cell of 2*2+1 = 5 gives 24 columns and 3 unused pixels.
        int columns = mContentBitmap.getWidth() / cell;
        int rows = mContentBitmap.getHeight() / cell;
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // With radius and space not negative, the centre stays below columns*cell, inside
                // the bitmap, so getPixel stays in bounds.
                int cx = column * cell + mLedRadius;
                int cy = row * cell + mLedRadius;
                int pixel = mContentBitmap.getPixel(cx, cy);
                // Cells under half opaque get no LED, so the background shows there.
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                // A drawable's LED takes the sampled pixel colour, alpha included.
                drawLed(canvas, cx, cy, mText != null ? mLedColor : pixel);
            }
        }
        canvas.restore();
    }

    private void drawLed(Canvas canvas, int cx, int cy, int color) {
        // Type "3" with no light drawable falls back to the shapes below; the drawable fills the
        // LED's square of side 2r and is tinted per LED.
        if (LED_TYPE_DRAWABLE.equals(mLedType) && mLedLightDrawable != null) {
            mLedLightDrawable.setBounds(cx - mLedRadius, cy - mLedRadius, cx + mLedRadius, cy + mLedRadius);
            mLedLightDrawable.setTint(color);
            mLedLightDrawable.draw(canvas);
            return;
        }
        mLedPaint.setColor(color);
        if (LED_TYPE_SQUARE.equals(mLedType)) {
            canvas.drawRect(cx - mLedRadius, cy - mLedRadius, cx + mLedRadius, cy + mLedRadius, mLedPaint);
        } else {
            canvas.drawCircle(cx, cy, mLedRadius, mLedPaint);
        }
    }
}
