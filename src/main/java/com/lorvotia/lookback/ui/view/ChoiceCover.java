/*
 * Draws a cover picker over a video: two thin handles (rectF on the left, rectF2 on the right)
 * bound a window that the user drags or taps into place, the area outside it is shaded, and a
 * video frame is drawn inside it. initMediaData opens the video and takes a first frame. Each drag
 * step and each finger lift maps the window's left edge to a time in the video, fetches the
 * nearest sync frame and redraws, and onDraw hands that frame to VideoCoverListener.
 * OnScrollBorderListener gets the window edges on each change and a call when the gesture ends.
 * The handle rectangles exist only after the first layout, so touch handling, drawing and the
 * interval getters all depend on it.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class ChoiceCover extends View {

    private Paint mPaint;

    /**
     * Left and right handles; a drag shifts both by the same offset, so the window from rectF.left
     * to rectF2.right keeps its width.
     */
    private RectF rectF, rectF2;

    /**
     * Captured once in onLayout; a width of zero means the handles have not been created yet.
     */
    private int mWidth, mHeight;

    /**
     * Gap in pixels between the two handles: a tenth of the screen width less 32dp by default, or
     * the value from setMinInterval.
     */
    private int minPx;

    private int rectWidth;

    private int marginPx;

    private float downX;

    private boolean isScroll;

    private VideoCoverListener mCoverListener;

    private OnScrollBorderListener onScrollBorderListener;

    boolean scrollChange;

    private MediaMetadataRetriever mediaMetadataRetriever;

    private Bitmap currentBitmap;

    /**
     * Video length in milliseconds, used to turn a handle position into a frame time.
     */
    private long mediaDuration;

    private String mVideoPath;

    public ChoiceCover(Context context) {
        super(context);
        init();
    }

    public ChoiceCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChoiceCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        int height = SizeUtils.dp2px(5f);
        mPaint.setStrokeWidth(height);

        rectWidth = SizeUtils.dp2px(4f);
        marginPx = SizeUtils.dp2px(4f);
        // On a 1080 px screen at density 3, 32dp is 96 px, so the default gap is (1080 - 96) / 10
        // = 98 px.
        minPx =(ScreenUtils.getScreenWidth() -SizeUtils.dp2px(32))/10;

    }

    /**
     * Must run before any touch that moves the window, because updateCurrentBitmap calls the
     * retriever directly; an empty path leaves the retriever, duration and frame unset.
     */
    public void initMediaData(Context context,String path){
        if (!TextUtils.isEmpty(path)){
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(context, Uri.parse(path));
            // Long.valueOf throws NumberFormatException if the duration metadata is missing or not
            // numeric.
            mediaDuration = Long.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // getFrameAtTime takes microseconds, so the first cover is the sync frame nearest 3000
            // µs into the video.
            currentBitmap = mediaMetadataRetriever.getFrameAtTime(3000,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        }
    }

    public void releaseMediaData(){
        try {
            if (mediaMetadataRetriever != null){
                mediaMetadataRetriever.release();
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw in front of it only tells the compiler this
            // branch ends, and the original Throwable propagates unchanged although nothing is
            // declared.
            throw sneakyThrow(e);
        }

    }

    /**
     * Once the view is laid out, the gap is capped at the view width; before layout any value is
     * kept. The handles are not moved here, so a new gap shows only when a tap outside the window
     * or an edge clamp rebuilds them.
     */
    public void setMinInterval(int minPx) {
        if (mWidth > 0 && minPx > mWidth) {
            this.minPx = mWidth;
        } else {
            this.minPx = minPx;
        }
    }

    public void setOnScrollBorderListener(OnScrollBorderListener onScrollBorderListener) {
        this.onScrollBorderListener = onScrollBorderListener;
    }

    public interface OnScrollBorderListener {
        void OnScrollBorder(float leftBorder, float rightBorder);

        void onScrollStateChange();
    }

    /**
     * Both getters return the pixel positions of the window's outer edges and need onLayout to
     * have created the rectangles.
     */
    public float getLeftInterval() {
        return rectF.left;
    }


    public float getRightInterval() {
        return rectF2.right;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout creates the handles, so later passes keep them where the user left
        // them; the window starts at the left edge.
        if (mWidth == 0) {
            mWidth = getWidth();
            mHeight = getHeight();

            rectF = new RectF();
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = rectWidth;
            rectF.bottom = mHeight;

            rectF2 = new RectF();
            rectF2.left = minPx + rectWidth;
            rectF2.top = 0;
            rectF2.right = minPx + rectWidth * 2;
            rectF2.bottom = mHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        move(event);
        // Every ACTION_DOWN sets isScroll, so the view keeps receiving the gesture; after
        // ACTION_UP it returns false again.
        return isScroll;
    }

    private boolean move(MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // A press inside the window starts a drag from its current place; a press outside
                // recentres the window on the finger.
                if (downX > rectF.left && downX < rectF2.right) {
                    isScroll = true;
                } else { //移动到按下的地方
                    // With minPx 98 and rectWidth 12, a tap at x = 500 puts the left handle at
                    // 439–451 and the right one at 549–561; minPx / 2 is integer division.
                    rectF.left = downX - minPx / 2 - rectWidth;
                    rectF.right = downX - minPx / 2;

                    rectF2.left = downX + minPx / 2;
                    rectF2.right = downX + minPx / 2 + rectWidth;

                    //设边界条件
                    if (rectF.left < 0) {
                        rectF.left = 0;
                        rectF.right = rectWidth;

                        rectF2.left = rectWidth + minPx;
                        rectF2.right = rectWidth * 2 + minPx;
                    }
                    // Checked after the left clamp, so when the view is narrower than the window
                    // the right-edge placement wins.
                    if (rectF2.right > mWidth) {
                        rectF2.right = mWidth;
                        rectF2.left = mWidth - rectWidth;

                        rectF.right = mWidth - minPx - rectWidth;
                        rectF.left = mWidth - minPx - rectWidth * 2;
                    }

                    isScroll = true;
                    invalidate();
                    if (onScrollBorderListener != null) {
                        onScrollBorderListener.OnScrollBorder(rectF.left, rectF2.right);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                // downX becomes the current x at the end of each move, so offE is the step since
                // the last event, not since the press.
                float offE = moveX - downX;

                if (isScroll) {
                    rectF.left += offE;
                    rectF.right += offE;

                    rectF2.left += offE;
                    rectF2.right += offE;

                    // Edge clamps rebuild both handles at the minimum gap; the limits are
                    // rectWidth in from each side, leaving room for the frame drawn outside the
                    // handles.
                    if (rectF.left < rectWidth) {
                        rectF.left = rectWidth;
                        rectF.right = rectWidth;

                        rectF2.left = rectWidth + minPx;
                        rectF2.right = rectWidth * 2 + minPx;
                    }
                    if (rectF2.right > (mWidth-rectWidth)) {
                        rectF2.right = mWidth-rectWidth;
                        rectF2.left = mWidth - rectWidth;

                        rectF.right = mWidth - minPx - rectWidth;
                        rectF.left = mWidth - minPx - rectWidth * 2;
                    }

                    scrollChange = true;
                    // The frame follows the window during the drag, not only on release.
                    updateCurrentBitmap();
                    invalidate();

                    if (onScrollBorderListener != null) {
                        onScrollBorderListener.OnScrollBorder(rectF.left, rectF2.right);
                    }
                }

                downX = moveX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downX = 0;
                isScroll = false;

                // On lift or cancel the frame is fetched once more for the final position, and
                // then the listener learns that the gesture ended.
                updateCurrentBitmap();
                invalidate();
                if (onScrollBorderListener != null) {
                    onScrollBorderListener.onScrollStateChange();
                }
                scrollChange = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //阴影区
        mPaint.setColor(Color.parseColor("#99313133"));
        RectF rectShadowLeft = new RectF();
        rectShadowLeft.left = 0;
        rectShadowLeft.top = marginPx + 0;
        rectShadowLeft.right = rectF.left;
        rectShadowLeft.bottom = mHeight - marginPx;
        canvas.drawRect(rectShadowLeft, mPaint);

        RectF rectShadowRight = new RectF();
        rectShadowRight.left = rectF2.right;
        rectShadowRight.top = marginPx + 0;
        rectShadowRight.right = mWidth;
        rectShadowRight.bottom = mHeight - marginPx;
        canvas.drawRect(rectShadowRight, mPaint);
        mPaint.setColor(Color.WHITE);
        // These clamps write into the shared handle rectangles, not a drawing copy, so they also
        // change what the interval getters return.
        if (rectF.left < rectWidth) {
            rectF.left = rectWidth;
        }

        if (rectF2.right > (mWidth-rectWidth)) {
            rectF2.right = mWidth-rectWidth;
        }

        // The white rounded rectangle reaches rectWidth past both handles; the frame drawn next is
        // inset by rectWidth at top and bottom, so the white shows as a border.
        RectF mRectF = new RectF((int) rectF.left -rectWidth, 0, (int) rectF2.right+rectWidth, mHeight);
        canvas.drawRoundRect(mRectF, 18, 18, mPaint);

        drawCurrentBitmpa(canvas);

    }

    private void updateCurrentBitmap() {
        // left / width gives the window's position as a fraction; times the duration in ms, then
        // times 1000 for the microseconds getFrameAtTime expects. Left 100 of width 1000 on a
        // 20000 ms video gives 2000 ms, or 2,000,000 µs.
        long ms = (long) (rectF.left / (float)mWidth * mediaDuration) * 1000;
        currentBitmap = mediaMetadataRetriever.getFrameAtTime(ms, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    private void drawCurrentBitmpa(Canvas canvas) {
        if (currentBitmap != null) {

            // Portrait frames are stretched to fill the window; landscape frames keep their aspect
            // ratio between black bars.
            if (currentBitmap.getHeight() > currentBitmap.getWidth()){

                canvas.drawBitmap(currentBitmap,
                        new Rect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight()),
                        new Rect((int) rectF.left, (int) rectF.top + rectWidth, (int) rectF2.right, (int) rectF2.bottom - rectWidth),
                        mPaint);

            }else {
                float width =  rectF2.right - rectF.left;
                float height = rectF2.bottom - rectF.top - rectWidth*2;

                // A 1920×1080 frame in a 122 px wide window scales to 68.6 px tall; with an inner
                // height of 126 px the margin is (int)57.4 / 2 = 28 px above and below.
                float bitmapScaleHeight = width/currentBitmap.getWidth()*currentBitmap.getHeight();
                mPaint.setColor(Color.parseColor("#000000"));
                canvas.drawRect(new Rect((int) rectF.left, (int) rectF.top + rectWidth, (int) rectF2.right, (int) rectF2.bottom - rectWidth),
                      mPaint);

                int marginVerticaHeight = (int)(height-bitmapScaleHeight)/2;

                canvas.drawBitmap(currentBitmap,
                        new Rect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight()),
                        new Rect((int) rectF.left, (int) rectF.top + rectWidth + marginVerticaHeight, (int) rectF2.right, (int) rectF2.bottom - rectWidth - marginVerticaHeight),
                        mPaint);
            }

            // Runs on every draw that has a frame, not only when the frame changes.
            if (mCoverListener != null) {
                mCoverListener.onCoverUpdate(currentBitmap);
            }
        }
    }

    public void setCoverListener(VideoCoverListener coverListener) {
        this.mCoverListener = coverListener;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface VideoCoverListener {
        void onCoverUpdate(Bitmap bitmap);
    }
}
