/*
 * Scrolls queued items right to left across a fixed number of rows, driven by a main-thread
 * Handler state machine. addDanmu and refreshDanmuCachePool queue models and, unless in NEXT, call
 * addMessage. addMessage takes the next valid model, gets its view from the XAdapter, starts it
 * just past the right edge of the row with the most room and animates it left. Each placed view
 * schedules a NEXT message once it has moved its width plus 20dp, and a RECYCLER message that
 * hands it back to the adapter cache. An empty queue turns NEXT into FINISH, then IDLE after
 * finishTime, which calls playFinish.
 */
package com.lorvotia.lookback.ui.view.danmu;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.DanmuBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 类似直播间滚动的弹幕组件
 */
public class DanmuContainerView extends ViewGroup {
    /**
     * 普通弹幕的有效时长
     */
    private final static int LIMIT_TIME = 30 * 1000;
    /**
     * 移动速度
     */
    private static final float SPEED = 0.3f;
    /**
     * 默认span数量
     */
    private static final int DEFAULT_SPAN_COUNT = 2;
    /**
     * 空闲
     */
    private static final int IDLE = 0x01;
    /**
     * 下一个变换
     */
    private static final int NEXT = 0x02;
    /**
     * 结束
     */
    private static final int FINISH = 0x03;
    //回收的view
    private static final int RECYCLER = 0x0A;
    /**
     * span数量
     */
    private int mSpanCount = DEFAULT_SPAN_COUNT;
    /**
     * 当前状态
     */
    private int currentState = IDLE;
    /**
     * 最大时长：屏幕宽度/速度
     */
    private float finishTime = ScreenUtils.getScreenWidth() / SPEED;
    /**
     * 是否拦截类型为2的弹幕
     */
    private boolean isIntercept;
    /**
     * view的宽
     */
    private int viewWidth;
    /**
     * view 的高
     */
    private int viewHeight;
    /**
     * 每行最近添加的view
     */
    private List<View> spanList = new ArrayList<>();
    /**
     * Waiting models; getNextMessage takes from the head and addDanmu can insert at the head.
     */
    private List<Model> mCachedModelPool = new LinkedList<>();
    private XAdapter xAdapter;
    private OnDanmuListener danmuListener;
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NEXT:
                    addMessage();
                    break;
                case FINISH:
                    // currentState is already FINISH; IDLE follows after finishTime, e.g. 1080 /
                    // 0.3 = 3600 ms on a 1080 px screen, unless a new item cancels it first.
                    sendEmptyMessageDelayed(IDLE, (long) finishTime);
                    break;
                case IDLE:
                    currentState = IDLE;
                    if (danmuListener != null) danmuListener.playFinish();
                    break;
                case RECYCLER:
                    View view = (View) msg.obj;
                    recyclerChildView(view);
                    break;
            }
        }
    };

    public DanmuContainerView(Context context) {
        super(context);
        init(context, null);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DanmuContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context cxt, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = cxt.obtainStyledAttributes(attrs, R.styleable.DanmuContainerView);
            // With attributes present but this one unset, one row is used; the default of two
            // applies only when no attributes are passed.
            mSpanCount = ta.getInteger(0, 1);
            ta.recycle();
        }
        // One null per row lets getBestLine spot unused rows and lets addTypeView call set(line,
        // view) within bounds.
        for (int i = 0; i < mSpanCount; i++) {
            spanList.add(i, null);
        }
    }

    /**
     * 刷新缓存任务池子
     *
     * @param models 待加入的弹幕
     */
    public void refreshDanmuCachePool(List<Model> models) {
        if (mCachedModelPool != null) {
            mCachedModelPool.addAll(models);
        }
        // While NEXT, the pending NEXT message picks up the new models. Otherwise pending
        // FINISH/IDLE messages are cancelled and playback restarts at once.
        if (currentState != NEXT) {
            handler.removeMessages(FINISH);
            handler.removeMessages(IDLE);
            addMessage();
        }
    }

    /**
     * 清除全部信息
     */
    public void clearDanmuCachePool() {
        if (mCachedModelPool != null) {
            mCachedModelPool.clear();
            handler.removeCallbacksAndMessages(null);
            currentState = IDLE;
            // Walks backwards, because each recycle removes a child and shifts the later indices.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                recyclerChildView(getChildAt(i));
            }
        }
    }

    /**
     * 回收view
     *
     * @param view
     */
    private void recyclerChildView(View view) {
        if (xAdapter != null && view != null) {
            Model model = (Model) view.getTag();
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            // Only attached views are cached, so a view that setIntercept already recycled is not
            // cached again when its delayed RECYCLER message arrives.
            if (viewGroup != null) {
                viewGroup.removeView(view);
                // Cached under danmuType, the same key addDanmuView passes to
                // removeFromCacheViews.
                xAdapter.addToCacheViews(model.danmuType, view);
            }
        }
    }

    /**
     * 添加一条任务
     *
     * @param model
     * @param fromHead 是否头部插入
     */
    public void addDanmu(Model model, boolean fromHead) {
        if (fromHead)
            this.mCachedModelPool.add(0, model);
        else mCachedModelPool.add(model);
        if (currentState != NEXT) {
            handler.removeMessages(FINISH);
            handler.removeMessages(IDLE);
            addMessage();
        }
    }

    /**
     * 弹幕控制接口
     *
     * @param danmuListener
     */
    public void setDanmuListener(OnDanmuListener danmuListener) {
        this.danmuListener = danmuListener;
    }

    public void setAdapter(XAdapter xAdapter) {
        this.xAdapter = xAdapter;
    }

    /**
     * 添加下一条数据
     */
    private void addMessage() {
        Model model = getNextMessage();
        if (model != null) {
            currentState = NEXT;
            addDanmuView(model, getBestLine());
        } else {
            // Only leaving NEXT posts FINISH, so an empty queue in IDLE or FINISH posts nothing.
            if (currentState == NEXT) {
                currentState = FINISH;
                Message message = Message.obtain();
                message.what = FINISH;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * 从缓存池中找到下一条消息
     *
     * @return
     */
    private Model getNextMessage() {
        if (mCachedModelPool == null || mCachedModelPool.size() == 0) return null;
        // i stays 0: each pass removes the head, so every item examined leaves the queue, whether
        // returned or dropped.
        for (int i = 0; i < mCachedModelPool.size(); ) {
            // Every queued Model must be a DanmuBean or this cast throws ClassCastException.
            DanmuBean model = (DanmuBean) mCachedModelPool.remove(i);
            switch (model.getDanmuType()) {
                case 0:
                    long curTime = System.currentTimeMillis();
                    long addTime = model.getAddTime();
                    // Type 0 expires LIMIT_TIME after addTime: added 29 s ago it is shown, added
                    // 31 s ago it is dropped.
                    if ((addTime + LIMIT_TIME) >= curTime) {
                        return model;
                    }
                    break;
                case 2:
                    //拦截时丢弃该弹幕，否则展示弹幕
                    if (!isIntercept) {
                        return model;
                    }
                    break;
                default:
                    return model;
            }
        }
        return null;
    }

    /**
     * 设置是否拦截类型为2的弹幕
     *
     * @param intercept
     */
    public void setIntercept(boolean intercept) {
        // Only views on screen are removed here; queued type 2 items are dropped by getNextMessage
        // while the flag is set.
        isIntercept = intercept;
        int childCount = getChildCount();
        List<View> removeList = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view.getTag() != null) {
                DanmuBean model = (DanmuBean) view.getTag();
                if (model.getDanmuType() == 2) {
                    removeList.add(view);
                }
            }
        }
        for (int i = 0; i < removeList.size(); i++) {
            recyclerChildView(removeList.get(i));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These feed the start x and row spacing in addTypeView and stay 0 until the first
        // measure.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * 添加一条弹幕
     */
    private void addDanmuView(Model model, int line) {
        if (xAdapter == null) {
            // setAdapter must come before the first item is placed; queuing alone does not check
            // it.
            throw new Error("XAdapter(an interface need to be implemented) can't be null,you should call setAdapter firstly");
        }
        View view = xAdapter.getView(model, xAdapter.removeFromCacheViews(model.getDanmuType()));
        view.setTag(model);
        addTypeView(view, line);
        view.setOnClickListener(view1 -> {
            if (danmuListener != null) danmuListener.onItemClick(model);
        });
    }

    public void addTypeView(View view, int line) {
        super.addView(view);
        // Zero specs are UNSPECIFIED, so the view reports its natural size.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int offset = 0;
        if (mSpanCount > 1) {
            // Leftover height is split evenly between rows: viewHeight 200, no padding, height 60
            // and two rows give offset 80, so row 1 spans y 140 to 200.
            offset = (viewHeight - getPaddingTop() - getPaddingBottom() - (height * mSpanCount)) / (mSpanCount - 1);
        }
        int startX = viewWidth;
        int startY = getPaddingTop() + line * (height + offset);
        int endX = startX + width;
        int endY = startY + height;
        view.layout(startX, startY, endX, endY);
        //需要走的总长度(展示区域+view宽度）
        int distance = endX;
        int distance2 = getResources().getDisplayMetrics().widthPixels + width;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, -distance2);
        // Duration is endX / SPEED, e.g. (1080 + 300) / 0.3 = 4600 ms; the speed stays 0.3 px per
        // ms when viewWidth equals the screen width.
        objectAnimator.setDuration((long) (distance / SPEED));
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        if (spanList.size() > line) {
            spanList.set(line, view);
        }

        //延迟20dp
        float time = (width + SizeUtils.dp2px(20)) / SPEED;
        // The next item follows after width plus 20dp of travel: width 300 and 20dp at 60 px give
        // 360 / 0.3 = 1200 ms.
        Message message = Message.obtain();
        message.what = NEXT;
        message.obj = line;
        handler.sendMessageDelayed(message, (long) time);

        //动画结束时，回收view
        float delay = (viewWidth + width) / SPEED;
        // Equals the animation duration, since endX is viewWidth + width, so the view is recycled
        // as its scroll ends.
        Message removeMsg = Message.obtain();
        removeMsg.what = RECYCLER;
        removeMsg.obj = view;
        handler.sendMessageDelayed(removeMsg, (long) delay);
    }

    /**
     * 获取当前最合适的空闲行
     *
     * @return
     */
    private int getBestLine() {
        int bestLine = 0;
        if (spanList != null) {
            for (int i = 0; i < mSpanCount; i++) {
                if (spanList.size() > i) {
                    // A row that has never held a view is taken at once.
                    if (spanList.get(i) == null) return i;
                }
            }
            // Otherwise take the row whose newest view has the smallest right edge, counting
            // translationX; scanning from the last row with <= gives ties to the lower row, so
            // edges 900 and 700 pick row 1, while 700 and 700 pick row 0.
            float bestLength = Integer.MAX_VALUE;

            for (int i = mSpanCount - 1; i >= 0; i--) {
                if (spanList.size() <= i) continue;
                float preRight = spanList.get(i).getX() + spanList.get(i).getWidth();
                if (preRight <= bestLength) {
                    bestLength = preRight;
                    bestLine = i;
                }
            }
        }
        return bestLine;
    }

    public interface OnDanmuListener {
        void onItemClick(Model model);

        void playFinish();
    }

    /**
     * 清除所有handler事件
     */
    public void clear() {
        // Drops pending messages and the listener, so no further items, recycling or playFinish
        // follow; queued models and on-screen views are untouched.
        handler.removeCallbacksAndMessages(null);
        if (danmuListener != null) {
            danmuListener = null;
        }
    }
}
