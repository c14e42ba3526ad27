// Stand-in for SmartRefreshLayout 1.x (not served): a layout around one content view that starts a
// refresh when the content is pulled down at its top and a load-more when pulled up at its end
// (or scrolled to the end of a RecyclerView), calls the listeners, shows a MaterialHeader spinner
// meanwhile and stops when finishRefresh / finishLoadMore is called; a gesture that a child keeps to
// itself (requestDisallowInterceptTouchEvent) starts no pull. Written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    /** Set by SmartRefreshHorizontal: pulls run along x instead of y. */
    protected boolean mHorizontal;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private int mState = IDLE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private View mContent;
    private View mScrollTarget;
    private MaterialHeader mHeader;
    private MaterialHeader mFooter;
    private float mDownPos;
    private float mStartPos;
    /** 1 while the content is pulled for a refresh, -1 for a load-more, else 0. */
    private int mDragging;
    /** Set while a child keeps the gesture to itself (requestDisallowInterceptTouchEvent): no pull starts in it. */
    private boolean mChildKeepsGesture;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    /** Headers before the content, footers after it; the first other child is the content. */
    private void setUpChildren() {
        if (mContent != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                if (mContent == null && mHeader == null) {
                    mHeader = (MaterialHeader) child;
                } else if (mContent != null && mFooter == null) {
                    mFooter = (MaterialHeader) child;
                }
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mContent == null) {
            return;
        }
        if (mHeader == null) {
            // A missing header or footer is filled with a MaterialHeader spinner in this stub,
            // while the library adds its own default header and footer kinds instead.
            mHeader = new MaterialHeader(getContext());
            addView(mHeader, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = new MaterialHeader(getContext());
            addView(mFooter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        ((LayoutParams) mHeader.getLayoutParams()).gravity =
                mHorizontal ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) mFooter.getLayoutParams()).gravity =
                mHorizontal ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
        mScrollTarget = findScrollTarget(mContent);
        if (mScrollTarget instanceof RecyclerView) {
            ((RecyclerView) mScrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if ((mHorizontal ? dx : dy) > 0 && mEnableAutoLoadMore && !canContentScroll(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private static View findScrollTarget(View content) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                    || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    /** direction -1: towards the start (top / left), 1: towards the end. */
    private boolean canContentScroll(int direction) {
        View target = mScrollTarget;
        if (target == null) {
            return false;
        }
        return mHorizontal ? target.canScrollHorizontally(direction) : target.canScrollVertically(direction);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData;
    }

    // ---- pulling ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        setUpChildren();
        if (mContent == null) {
            return super.dispatchTouchEvent(ev);
        }
        float pos = mHorizontal ? ev.getX() : ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownPos = pos;
                mDragging = 0;
                mChildKeepsGesture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0 && mState == IDLE && isEnabled() && !mChildKeepsGesture) {
                    float moved = pos - mDownPos;
                    if (moved > mTouchSlop && mEnableRefresh && !canContentScroll(-1)) {
                        mDragging = 1;
                    } else if (moved < -mTouchSlop && canLoadMore() && !canContentScroll(1)) {
                        mDragging = -1;
                    }
                    if (mDragging != 0) {
                        // the pull is ours from here: the content stops seeing this gesture
                        mStartPos = pos;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragging != 0) {
                    float pulled = Math.max(0, (pos - mStartPos) * mDragging) / 2;
                    setContentOffset(pulled * mDragging);
                    View spinner = mDragging > 0 ? mHeader : mFooter;
                    spinner.setVisibility(VISIBLE);
                    spinner.setAlpha(Math.min(1f, pulled / mTriggerDistance));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0) {
                    int direction = mDragging;
                    mDragging = 0;
                    float pulled = Math.abs(mHorizontal ? mContent.getTranslationX() : mContent.getTranslationY());
                    boolean started = pulled >= mTriggerDistance
                            && (direction > 0 ? startRefresh() : startLoadMore());
                    if (!started) {
                        stop(direction > 0 ? mHeader : mFooter);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mChildKeepsGesture = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private void setContentOffset(float offset) {
        if (mHorizontal) {
            mContent.setTranslationX(offset);
        } else {
            mContent.setTranslationY(offset);
        }
    }

    private void animateContentTo(float offset) {
        ObjectAnimator.ofFloat(mContent, mHorizontal ? "translationX" : "translationY", offset)
                .setDuration(250).start();
    }

    private float spinnerSize(View spinner) {
        float size = mHorizontal ? spinner.getWidth() : spinner.getHeight();
        return size > 0 ? size : mTriggerDistance;
    }

    private boolean startRefresh() {
        setUpChildren();
        if (mState != IDLE || !mEnableRefresh || mContent == null) {
            return false;
        }
        mState = REFRESHING;
        mHeader.setVisibility(VISIBLE);
        mHeader.setAlpha(1f);
        animateContentTo(spinnerSize(mHeader));
        mHandler.post(() -> {
            if (mState == REFRESHING && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
        return true;
    }

    private boolean startLoadMore() {
        setUpChildren();
        if (mState != IDLE || !canLoadMore() || mContent == null) {
            return false;
        }
        mState = LOADING;
        mFooter.setVisibility(VISIBLE);
        mFooter.setAlpha(1f);
        animateContentTo(-spinnerSize(mFooter));
        mHandler.post(() -> {
            if (mState == LOADING && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    private void stop(View spinner) {
        spinner.setVisibility(GONE);
        animateContentTo(0);
    }

    // ---- RefreshLayout ----

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore said otherwise. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This stub closes the refresh with no delay, while the library's finishRefresh() keeps
        // the header shown for a short minimum time from when the refresh began.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> {
            if (mState == REFRESHING) {
                mState = IDLE;
                stop(mHeader);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        setNoMoreData(true);
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // The load-more closes with no delay in this stub, while the library's finishLoadMore()
        // keeps the footer shown for a short minimum time from when the load began.
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        mHandler.postDelayed(() -> {
            if (mState == LOADING) {
                mState = IDLE;
                stop(mFooter);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadMore();
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh();
    }

    @Override
    public boolean autoLoadMore() {
        return startLoadMore();
    }
}
