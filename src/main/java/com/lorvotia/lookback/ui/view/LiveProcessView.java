/*
 * Draws and drives a hold-to-talk button that grows into a larger panel with two camera icons
 * while a push session runs. A touch held for 100 ms sets isTouchDown and calls readyPush;
 * startPushProcess then opens the session, starts a 10-minute timer and runs an open animation
 * that fades and rotates the camera icons into place. While the finger moves, sliding onto the
 * left or right icon selects that camera for video, and sliding off the icon strip returns to
 * audio. Lifting or cancelling the hold, pressing the stop button, or the timer running out ends
 * the session. All state is plain fields shared between touch handling, the animators and onDraw
 * on the view's looper thread.
 */
package com.lorvotia.lookback.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.ixrotec.common.util.ToastUtils;

/**
 * isProcess picks between the two layouts, and isTouchDown picks which central bitmap is drawn
 * while processing.
 */
public class LiveProcessView extends View {
    private Bitmap mProcessTouchBitmap;  //按压视频bitmap
    private Bitmap mProcessUpBitmap;   //停止视频bitmap
    private Bitmap mLeftBitmap;  //选择相机 左边 默认
    private Bitmap mRightBitmap;   //选择相机 右边 默认
    private Bitmap mtalkEnableBitmap;    //活动中断对讲 按钮
    private Paint mCameraPaint, mLivePaint;
    /**
     * Set only by the delayed runnable posted on ACTION_DOWN, so a touch released within 100 ms
     * never becomes a hold.
     */
    private boolean isTouchDown;   //判断按压
    /**
     * Read by onMeasure, so every change must be followed by requestLayout for the view to switch
     * between 64x80 dp and 174x176 dp.
     */
    private boolean isProcess;    //判断是加载 还是默认
    private boolean isLeftSelected, isRightSelected;   //判断选中前后 还是 左右摄像机
    private boolean isFromPop;   //弹窗过来
    /**
     * Blocks camera selection in ACTION_MOVE from startPushProcess until the open animation ends.
     */
    private boolean isRunAnimator;  //标记是否动画中

    private Rect mLeftResRect, mRightResRect, mDefaultResRect, mProcessTouchResRect, mProcessUpResRect;  //资源rect
    private RectF mLeftDstRect, mRightDstRect, mDefaultDstRectF, mProcessTouchDstRectF,
            mVideoRect, mLeftLayerRect, mRightLayerRect; //选择摄像机rect
    private RectF mLeftScaleDstRect = new RectF(), mRightScaleDstRect = new RectF();  //选中放大rect
    private float[] mLeftCenterPoint = new float[2], mRightCenterPoint = new float[2]; //旋转中心点 左右 摄像机旋转
    /**
     * Runs from 0 to 255 and is applied to mCameraPaint, which also serves as the layer paint for
     * both camera icons, so both fade together.
     */
    private int mAlpha;  //图片透明度
    /**
     * Derived from mAlpha as mAlpha * 90 / 255, so it runs 0 to 90 degrees, for example 128 gives
     * about 45.2.
     */
    private float mRotate;   //旋转角度
    private float mSelectScale;  //选中放大
    private float mUnSelectScale;   //取消选中缩小

    private int normalWidth = SizeUtils.dp2px(64F);  //未加载正常宽度
    private int normalHeigth = SizeUtils.dp2px(80F); //未加载正常高度
    private int processWidth = SizeUtils.dp2px(174F);  //加载完成宽度
    private int processHeigth = SizeUtils.dp2px(176F); //加载完成高度
    private int defaultBitmapWidth = SizeUtils.dp2px(64F);//默认宽度
    private int defaultBitmapHeight = SizeUtils.dp2px(64F); //默认高度
    private int processBitmapWidth = SizeUtils.dp2px(94F);   //加载宽度
    private int processBitmapHeight = SizeUtils.dp2px(94F);  //加载高度
    private int operateWidth = SizeUtils.dp2px(72F);   //左右摄像机操控宽度
    /**
     * Half of 8 dp in whole pixels; at a density of 3, dp2px gives 24 and scaleValue is 12 px of
     * growth on each side.
     */
    private int scaleValue = SizeUtils.dp2px(4F * 2) / 2;  //左右选中放大值

    /**
     * Ten minutes with one-second ticks; only onFinish does anything.
     */
    private CountDownTimer mDownTimer;   //10分钟最多对讲
    private Handler mHandler;

    private static final String COLOR_BLACK = "#FF000000";   //颜色值
    private static final String COLOR_F5F = "#FFF5F5F5";
    private String mTextColor = COLOR_BLACK;  //字体颜色值
    private static final String ENABLE_TEXT = "按住语音对讲";
    private float[] mTextOriginal = new float[2];   //字体坐标


    private ProcessListener mProcessListener;  //相机处理监听

    public LiveProcessView(Context context) {
        super(context);
        // The handler runs on the creating thread's looper so the delayed hold runnable can be
        // cancelled on CANCEL and on a short tap.
        mHandler = new Handler(Looper.myLooper());
        initView(context);
    }

    public LiveProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler(Looper.myLooper());
        initView(context);
    }

    public LiveProcessView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        mHandler = new Handler(Looper.myLooper());
        initView(context);
    }

    private void initView(Context mContext) {
        mCameraPaint = new Paint();
        mLivePaint = new Paint();
        mCameraPaint.setAntiAlias(true);
        mCameraPaint.setStrokeCap(Paint.Cap.ROUND);
        //10分钟最多对讲
        mDownTimer = new CountDownTimer(10 * 60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (mContext != null) {
                    ToastUtils.showToast(mContext.getString(R.string.live_out_time));
                    endPushProcess();
                }
            }
        };
        try {
            mProcessTouchBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.space_btn_walkie_talkie_recording);
            mProcessUpBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.space_btn_walkie_talkie_video_stop);
            // isFromPop is read here during construction, so the choice of bitmap is made before
            // any later setter runs.
            if (isFromPop) {
                mtalkEnableBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.space_ic_walkie_talkie_pop);
            } else {
                mtalkEnableBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.space_ic_walkie_talkie);
            }
            mLeftBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.walkie_talkie_ic_front);  //前置
            // Source rects cover the whole bitmap, so drawBitmap scales each full image into its
            // destination rect.
            mLeftResRect = new Rect(0, 0, mLeftBitmap.getWidth(), mLeftBitmap.getHeight());
            mRightBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.walkie_talkie_ic_back);   //后置
            mRightResRect = new Rect(0, 0, mRightBitmap.getWidth(), mRightBitmap.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // After 100 ms of holding, the press counts as a hold and the listener is told to
                // get ready; startPushProcess will refuse to open a session before this runs.
                mHandler.postDelayed(() -> {
                    isTouchDown = true;
                    if (null != mProcessListener) {
                        mProcessListener.readyPush();
                    }
                }, 100);
                break;
            case MotionEvent.ACTION_MOVE:
                // Camera selection works only once the panel is open and the open animation has
                // finished.
                if (isProcess && !isRunAnimator) {   //处理中
                    // mVideoRect is the top strip that holds both icons; leaving it deselects the
                    // camera.
                    if (mVideoRect.contains(((int) event.getX()), ((int) event.getY()))) { //按压选择摄像机范围
                        if (mLeftDstRect.contains(((int) event.getX()), ((int) event.getY()))) {
                            // The guard means repeated MOVE events over the same icon start the
                            // animation and call the listener only once.
                            if (!isLeftSelected) {  //当时没有前置摄像机
                                isLeftSelected = true;
                                //后置不选中
                                isRightSelected = false;
                                runSelectedAnimator();    //放大动画
                                if (null != mProcessListener) {
                                    // true means the left icon, which uses the front-facing
                                    // bitmap.
                                    mProcessListener.isPushVideo(true);  //选中 走视频推流 默认走音频推流
                                }
                            }
                        }
                        if (mRightDstRect.contains(((int) event.getX()), ((int) event.getY()))) {
                            if (!isRightSelected) {   //当时没有后置摄像机
                                //前置不选中
                                isLeftSelected = false;
                                isRightSelected = true;
                                runSelectedAnimator();   //放大动画
                                if (null != mProcessListener) {
                                    mProcessListener.isPushVideo(false);  //选中后置 走视频推流 默认走音频推流
                                }
                            }
                        }
                    } else { //没有选中任何摄像机，断流音频缩小摄像机动画走起来
                        if (isLeftSelected) {
                            isLeftSelected = false;
                            runUnSelectedAnimator();  //缩小动画
                            //只结束主画面推流
                            if (null != mProcessListener) {
                                mProcessListener.endPushVideo();
                                mProcessListener.isPushAudio();  //切换音频
                            }
                        }
                        if (isRightSelected) {
                            isRightSelected = false;
                            runUnSelectedAnimator();   //缩小动画
                            //只结束主画面推流
                            if (null != mProcessListener) {
                                mProcessListener.endPushVideo();
                                mProcessListener.isPushAudio();  //切换音频
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Drops the pending hold runnable; if the hold had not started yet, nothing else
                // happens.
                mHandler.removeCallbacksAndMessages(null);
                if (!isTouchDown) {
                    break;
                }
                // A cancelled hold ends the same way as a release.
            case MotionEvent.ACTION_UP:
                // A real hold ends here: if video is still pushing, only the icons are faded out,
                // otherwise the whole session ends.
                if (isTouchDown) {
                    if (isProcess) {
                        //判断视频画面是否在推流，是的话需要收尾动画
                        if (LiveHelper.getInstance().isPushVideo()) {
                            //需要动画收尾
                            runCloseAnimator(false);
                        } else {
                            endPushProcess();
                        }
                    }
                    isTouchDown = false;
                } else {
                    //是否在推流
                    if (isProcess) {
                        endPushVideoProcess();   //点击空白地方结束视频流
                    }
                    mHandler.removeCallbacksAndMessages(null);
                }
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what makes the later MOVE, UP and CANCEL
        // events reach this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the parent cannot resize this view.
        if (isProcess) {
            setMeasuredDimension(processWidth, processHeigth);
        } else {
            setMeasuredDimension(normalWidth, normalHeigth);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int defaultWidth = w / 2;
        // Centres the round button 55 dp plus 2 dp above the bottom; at 176 dp tall its centre
        // sits near 119 dp, and with 94 dp in size it spans about 72 to 166 dp.
        int defaultHeight = h - ((SizeUtils.dp2px(8F) * 2 + processBitmapHeight) / 2) - SizeUtils.dp2px(2F);
        if (null != mProcessTouchBitmap) {
            int processLeft = defaultWidth - processBitmapWidth / 2;
            int processTop = defaultHeight - processBitmapHeight / 2;
            mProcessTouchResRect = new Rect(0, 0, mProcessTouchBitmap.getWidth(),
                    mProcessTouchBitmap.getHeight());
            mProcessTouchDstRectF = new RectF(processLeft, processTop, processLeft + processBitmapWidth
                    , processTop + processBitmapHeight);
            // Shares mProcessTouchDstRectF, so both central bitmaps are drawn in the same square.
            mProcessUpResRect = new Rect(0, 0, mProcessUpBitmap.getWidth(),
                    mProcessUpBitmap.getHeight());
        }
        if (null != mtalkEnableBitmap) {
            mDefaultResRect = new Rect(0, 0, mtalkEnableBitmap.getWidth(),
                    mtalkEnableBitmap.getHeight());
            // The idle icon sits 8 px from the top at the left edge, 64 dp square.
            mDefaultDstRectF = new RectF(0, 8F, defaultBitmapWidth,
                    defaultBitmapHeight + 8F);
        }

        // The left and right icons are 72 dp squares inset 10 px, and the strip spans the full
        // width between them.
        mVideoRect = new RectF(10F, 10F, w - 10F, operateWidth + 10F);
        mLeftDstRect = new RectF(10F, 10F, operateWidth + 10F, operateWidth + 10F);
        // A layer twice the icon size leaves room for the icon as it rotates about its pivot.
        mLeftLayerRect = new RectF(0, 0, 2 * operateWidth, 2 * operateWidth);
        //左
        mLeftCenterPoint[0] = mLeftDstRect.width() / 2F;
        // The pivot lies one icon height below the icon's centre, about (36 dp, 108 dp), so the
        // rotation swings the icon in an arc.
        mLeftCenterPoint[1] = mLeftDstRect.height() + mLeftDstRect.height() / 2F;

        mRightDstRect = new RectF(w - operateWidth - 10F, 10F, w - 10F, operateWidth + 10F);
        mRightLayerRect = new RectF(w - 2 * operateWidth, 0, w, 2 * operateWidth);
        //右
        mRightCenterPoint[0] = w - mRightDstRect.width() / 2F;
        mRightCenterPoint[1] = mRightDstRect.height() + mRightDstRect.height() / 2F;
        //模拟画字体
        mCameraPaint.setTextSize(SizeUtils.dp2px(11F));
        Rect rect = new Rect();
        // The range 0 to 6 covers every character of ENABLE_TEXT, and the bounds are used to
        // centre the label under the idle icon.
        mCameraPaint.getTextBounds(ENABLE_TEXT, 0, 6, rect);
        //相对bitmap X坐标
        mTextOriginal[0] = mDefaultDstRectF.left + (mDefaultDstRectF.width() - rect.width()) / 2F;
        //相对bitmap Y坐标
        mTextOriginal[1] = mDefaultDstRectF.bottom + rect.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //是否在处理
        if (isProcess) {
            if (isTouchDown) {
                canvas.drawBitmap(mProcessTouchBitmap, mProcessTouchResRect, mProcessTouchDstRectF, mLivePaint);
            } else {
                canvas.drawBitmap(mProcessUpBitmap, mProcessUpResRect, mProcessTouchDstRectF, mLivePaint);
            }
        } else {
            mCameraPaint.setColor(Color.parseColor(mTextColor));
            canvas.drawBitmap(mtalkEnableBitmap, mDefaultResRect, mDefaultDstRectF, mLivePaint);
            canvas.drawText(ENABLE_TEXT, mTextOriginal[0], mTextOriginal[1], mCameraPaint);
        }
        // The icons are drawn in every state, but when idle with mAlpha at 0 the layers are fully
        // transparent.
        mCameraPaint.setAlpha(mAlpha);
        //左摄像机
        canvas.saveLayer(mLeftLayerRect, mCameraPaint);
        // At mRotate 0 the left icon is turned 90 degrees about its pivot, and at mRotate 90 it is
        // upright.
        canvas.rotate(90F - mRotate, mLeftCenterPoint[0], mLeftCenterPoint[1]);
        if (!isLeftSelected && !isRightSelected) {
            //都没选择
            canvas.drawBitmap(mLeftBitmap, mLeftResRect, mLeftDstRect, mCameraPaint);
        } else {
            //左边选择动画
            if (isLeftSelected) {
                // A selected icon grows by mSelectScale on each side; at the end of its animation
                // it is scaleValue larger all round.
                mLeftScaleDstRect.left = mLeftDstRect.left - mSelectScale;
                mLeftScaleDstRect.top = mLeftDstRect.top - mSelectScale;
                mLeftScaleDstRect.right = mLeftDstRect.right + mSelectScale;
                mLeftScaleDstRect.bottom = mLeftDstRect.bottom + mSelectScale;
                canvas.drawBitmap(mLeftBitmap, mLeftResRect, mLeftScaleDstRect, mCameraPaint);
            } else {
                // The icon that is not selected, but is drawn while the other one is, shrinks by
                // mUnSelectScale, which the deselect animation drives from scaleValue back to 0.
                mLeftScaleDstRect.left = mLeftDstRect.left + mUnSelectScale;
                mLeftScaleDstRect.top = mLeftDstRect.top + mUnSelectScale;
                mLeftScaleDstRect.right = mLeftDstRect.right - mUnSelectScale;
                mLeftScaleDstRect.bottom = mLeftDstRect.bottom - mUnSelectScale;
                canvas.drawBitmap(mLeftBitmap, mLeftResRect, mLeftScaleDstRect, mCameraPaint);
            }
        }
        canvas.restore();

        //右摄像机
        canvas.saveLayer(mRightLayerRect, mCameraPaint);
        // Mirrors the left side: 270 plus mRotate reaches 360, upright, at the end of the open
        // animation.
        canvas.rotate(270F + mRotate, mRightCenterPoint[0], mRightCenterPoint[1]);
        if (!isLeftSelected && !isRightSelected) {
            //默认状态
            canvas.drawBitmap(mRightBitmap, mRightResRect, mRightDstRect, mCameraPaint);
        } else {
            //右边选择动画
            if (isRightSelected) {
                mRightScaleDstRect.left = mRightDstRect.left - mSelectScale;
                mRightScaleDstRect.top = mRightDstRect.top - mSelectScale;
                mRightScaleDstRect.right = mRightDstRect.right + mSelectScale;
                mRightScaleDstRect.bottom = mRightDstRect.bottom + mSelectScale;
                canvas.drawBitmap(mRightBitmap, mRightResRect, mRightScaleDstRect, mCameraPaint);
            } else {
                mRightScaleDstRect.left = mRightDstRect.left + mUnSelectScale;
                mRightScaleDstRect.top = mRightDstRect.top + mUnSelectScale;
                mRightScaleDstRect.right = mRightDstRect.right - mUnSelectScale;
                mRightScaleDstRect.bottom = mRightDstRect.bottom - mUnSelectScale;
                canvas.drawBitmap(mRightBitmap, mRightResRect, mRightScaleDstRect, mCameraPaint);
            }
        }
        canvas.restore();
    }

    /**
     * 开启展开动画
     */
    private void runOpenAnimator() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 255);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            mAlpha = (int) animation.getAnimatedValue();
            mRotate = mAlpha * 90 / 255f;
            invalidate();
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // requestLayout at the start lets the view take the larger size while the icons
                // fade in.
                requestLayout();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Re-enables camera selection in ACTION_MOVE.
                isRunAnimator = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * 开启收起动画
     */
    private void runCloseAnimator(boolean exitNow) {
        // The same alpha-to-rotation mapping as the open animation, run in reverse, so the icons
        // fade while rotating back out.
        ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            mAlpha = (int) animation.getAnimatedValue();
            mRotate = mAlpha * 90 / 255f;
            invalidate();
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // With exitNow false the icons only fade out and isProcess stays true, so the
                // panel keeps its open size.
                if (exitNow) {
                    isProcess = exitNow ? false : true;
                    requestLayout();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * 选择放大动画
     */
    private void runSelectedAnimator() {
        // The selection growth is animated, so onDraw reads mSelectScale each frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0F, scaleValue);
        animator.setDuration(100);
        animator.addUpdateListener(animation -> {
            mSelectScale = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }


    /**
     * 收缩动画
     */
    private void runUnSelectedAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(scaleValue, 0F);
        animator.setDuration(100);
        animator.addUpdateListener(animation -> {
            mUnSelectScale = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * 开始推流
     */
    public void startPushProcess() {
        // Requires a hold that has passed the 100 ms delay and no running session, so duplicate
        // calls do nothing.
        if (!isTouchDown || isProcess) {
            return;
        }
        if (null != mProcessListener) {
            mProcessListener.startPush();
            // A session always starts with audio, and video starts only when an icon is selected.
            mProcessListener.isPushAudio();
        }
        if (null != mDownTimer) {
            mDownTimer.start();
        }
        // The layout pass runs later, by which time isProcess is already true, so it measures the
        // open size.
        requestLayout();
        isProcess = true;
        isRunAnimator = true;
        runOpenAnimator();
    }

    /**
     * 结束推流
     */
    public void endPushProcess() {
        // Guards against ending twice, for example the timer firing after a release has already
        // ended the session.
        if (!isProcess) {
            return;
        }
        if (null != mProcessListener) {
            mProcessListener.endPush();
        }
        if (null != mDownTimer) {
            mDownTimer.cancel();
        }
        // isProcess is cleared and the size restored only when this animation ends, 200 ms later.
        runCloseAnimator(true);
    }

    /**
     * 结束视频推流
     */
    private void endPushVideoProcess() {
        if (!isProcess) {
            return;
        }
        // Video is ended only if a camera was selected, before the whole push is ended.
        if ((isLeftSelected || isRightSelected) && null != mProcessListener) {
            mProcessListener.endPushVideo();
        }
        if (null != mProcessListener) {
            mProcessListener.endPush();
        }
        if (null != mDownTimer) {
            mDownTimer.cancel();
        }
        isLeftSelected = false;
        isRightSelected = false;
        // Unlike endPushProcess, this resets the state at once without a close animation.
        isProcess = false;
        requestLayout();
    }

    /**
     * 判断是否在处理数据
     */
    public boolean isProcess() {
        return isProcess;
    }


    /**
     * 判断是否按压
     */
    public boolean isTouchDown() {
        return isTouchDown;
    }


    /**
     * 来自弹窗
     */
    public void setFromPop() {
        isFromPop = true;
        mTextColor = COLOR_F5F;
    }

    /**
     * 判断是否针对视频
     */
    public boolean isLiveVideo() {
        // True while a session runs without the finger down, the state in which a tap on the view
        // ends the session.
        return isProcess && !isTouchDown;
    }

    public void setProcessListener(ProcessListener mProcessListener) {
        this.mProcessListener = mProcessListener;
    }

    /**
     * Callbacks are made from touch handling, startPushProcess, the end methods and the timer, all
     * on the looper thread.
     */
    public interface ProcessListener {
        void readyPush();

        void startPush();

        void endPush();

        /**
         * true for the left icon, false for the right.
         */
        void isPushVideo(boolean isLeft);

        void isPushAudio();

        void endPushVideo();

        void readyPushVideo();
    }
}
