/*
 * A horizontal scrubber for picking a video cover frame. A dark strip fills the width, and a
 * rounded white frame holding a thumbnail slides along it under the finger. initMediaData opens
 * the video and loads its first frame. onSizeChanged derives every rectangle from the view size
 * and the padding attributes. Each touch moves the frame, maps its position to a time, fetches
 * that frame and hands it to ChoiceCoverListener. initMediaData must run before the first draw,
 * because drawCurrentBitmap dereferences currentBitmap.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvotia.lookback.R;

/**
 * @Description: 手动选择封面控件
 */
public class ChoiceCoverView extends View {
    private Context mContext;
    private Paint shadowPaint;
    private Paint borderPaint;
    private RectF shadowRect;
    private RectF borderRect;
    private RectF borderShadowRect;
    private RectF borderBitmapRect;
    private Bitmap currentBitmap;
    private float translateX;
    private float borderWidth, borderRadius, borderShadowPadding, borderBitmapPadding, paddingTopAndBottom, shadowHeight, shadowWidth, borderHeight, borderShadowHeight, borderShadowWidth,
            borderBitmapHeight, borderBitmapWidth;
    private int shadowColor = Color.parseColor("#99000000");
    private int borderColor = Color.parseColor("#FFFFFF");
    private Xfermode srcOutMode;
    private int viewWidth, viewHeight;

    private MediaMetadataRetriever mediaMetadataRetriever;
    private long mediaDuration;


    public ChoiceCoverView(Context context) {
        super(context);
        init(context, null);
    }


    public ChoiceCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChoiceCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        if (null != attrs) {
            // The numeric indices are positions in the generated ChoiceCoverView styleable array,
            // so each dimension depends on that array's order.
            TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ChoiceCoverView);
            paddingTopAndBottom = ta.getDimension(4, 0);
            borderWidth = ta.getDimension(3, 0);
            borderRadius = ta.getDimension(1, 0);
            borderShadowPadding = ta.getDimension(2, 0);
            borderBitmapPadding = ta.getDimension(0, 0);
            ta.recycle();
        }

        // Zero is treated as unset, so an explicit 0 in XML also gets the default; borderRadius
        // and paddingTopAndBottom have no default and stay 0.
        if (borderWidth == 0) {
            borderWidth = mContext.getResources().getDimension(R.dimen.cover_border_width_default);
        }
        if (borderShadowPadding == 0) {
            borderShadowPadding = mContext.getResources().getDimension(R.dimen.cover_border_padding_default);
        }
        if (borderBitmapPadding == 0) {
            borderBitmapPadding = mContext.getResources().getDimension(R.dimen.cover_border_padding_default);
        }

        // onDraw uses SRC_OUT to punch the inner rectangle out of the white border.
        srcOutMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

        shadowPaint = new Paint();
        shadowPaint.setColor(shadowColor);

        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
    }

    /**
     * 得到数据
     */
    public void initMediaData(String path) {
        if (mContext == null || TextUtils.isEmpty(path)) {
            return;
        }
        mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(mContext, Uri.parse(path));
        // Duration is in milliseconds. If the file reports none, it stays 0.
        String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        mediaDuration = TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        // The first frame is taken at time 0, snapped to the closest sync frame.
        currentBitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The strip is shorter than the view by the vertical padding on each side, while the
        // border spans the full height; e.g. h=200 with padding 20 gives a 160-high strip, drawn
        // at y=20.
        shadowHeight = viewHeight - paddingTopAndBottom * 2;
        shadowWidth = viewWidth;
        shadowRect = new RectF(0, 0, shadowWidth, shadowHeight);

        borderHeight = viewHeight;
        borderRect = new RectF(0, 0, borderWidth, borderHeight);

        // Inner sizes shrink by the padding on both sides: borderWidth 60 with padding 4 gives an
        // inner width of 52.
        borderShadowHeight = borderHeight - borderShadowPadding * 2;
        borderShadowWidth = borderWidth - borderShadowPadding * 2;
        borderShadowRect = new RectF(0, 0, borderShadowWidth, borderShadowHeight);

        borderBitmapHeight = borderHeight - borderBitmapPadding * 2;
        borderBitmapWidth = borderWidth - borderBitmapPadding * 2;
        borderBitmapRect = new RectF(0, 0, borderBitmapWidth, borderBitmapHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float x = event.getX();
            // The frame is centered on the finger, then clamped to [0, viewWidth - borderWidth].
            // With view 500 and border 60, x=10 gives -20, clamped to 0; x=490 gives 460, clamped
            // to 440.
            translateX = (x - borderWidth / 2);

            if (translateX < 0) {
                translateX = 0;
            }

            if ((translateX + borderWidth) > viewWidth) {
                translateX = viewWidth - borderWidth;
            }
            updateCurrentBitmap();
            invalidate();
        }
        // Returning true for every event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(0, (viewHeight - shadowHeight) / 2);
        canvas.drawRect(shadowRect, shadowPaint);
        canvas.restore();


        // The offscreen layer confines the SRC_OUT clearing to the border drawn inside it, so the
        // strip beneath stays visible through the hollow.
        canvas.saveLayer(0, 0, viewWidth, viewHeight, borderPaint);
        {
            canvas.translate(translateX, 0);
            {
                canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
                // With SRC_OUT, drawing the inner round rect over the opaque border leaves
                // transparency there, turning the border into a ring.
                borderPaint.setXfermode(srcOutMode);
                canvas.translate(borderShadowPadding, borderShadowPadding);
                {
                    canvas.drawRoundRect(borderShadowRect, borderRadius, borderRadius, borderPaint);
                    // Resetting the mode lets the bitmap draw normally. It also keeps the shared
                    // paint in normal mode for the next onDraw's border.
                    borderPaint.setXfermode(null);
                    // The canvas is already offset by borderShadowPadding, so only the difference
                    // is added; the net offset from the frame's corner is borderBitmapPadding.
                    canvas.translate(borderBitmapPadding - borderShadowPadding, borderBitmapPadding - borderShadowPadding);
                    {
                        drawCurrentBitmap(canvas);
                    }
                }
            }
        }
        canvas.restore();
    }

    private void drawCurrentBitmap(Canvas canvas) {
        // Portrait frames are stretched to fill the inner rect. Other frames are scaled to the
        // inner width and centered vertically: inner 52x192 with a 1920x1080 frame gives height
        // 29.25 and offsetY 81.375.
        if (currentBitmap.getHeight() > currentBitmap.getWidth()) {
            canvas.drawBitmap(currentBitmap, new Rect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight()), borderBitmapRect, borderPaint);
        } else {
            float height = borderBitmapWidth / currentBitmap.getWidth() * currentBitmap.getHeight();
            float offsetY = (borderBitmapHeight - height) / 2;
            RectF bitmapRectF = new RectF(0, offsetY, borderBitmapWidth, offsetY + height);
            canvas.drawBitmap(currentBitmap, new Rect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight()), bitmapRectF, borderPaint);
        }
    }

    private void updateCurrentBitmap() {
        if (null == mediaMetadataRetriever) {
            return;
        }
        // The frame's position becomes a fraction of the duration in milliseconds: translateX 220
        // of a 440 range with duration 10000 gives 5000. getFrameAtTime takes microseconds, hence
        // the * 1000.
        float pointTime = (translateX / (viewWidth - borderWidth)) * mediaDuration;
        currentBitmap = mediaMetadataRetriever.getFrameAtTime(((long) pointTime) * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // The listener receives every fetched frame, including those from each move event during a
        // drag.
        if (null != choiceCoverListener) {
            choiceCoverListener.onCoverChoiced(currentBitmap);
        }
    }

    private ChoiceCoverListener choiceCoverListener;

    public void setChoiceCoverListener(ChoiceCoverListener choiceCoverListener) {
        this.choiceCoverListener = choiceCoverListener;
    }

    public interface ChoiceCoverListener {

        void onCoverChoiced(Bitmap bitmap);
    }


}
