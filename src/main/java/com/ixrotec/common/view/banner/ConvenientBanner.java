/*
 * Wraps a horizontal RecyclerView whose pages fill the view: PagerSnapHelper snaps each scroll to
 * one page, and the inner PageAdapter draws mData through the creator's holders. Automatic turning
 * is a Runnable that reposts itself and smooth-scrolls to the next page. The scroll listener
 * pauses it on a drag, and when scrolling stops settle() records the snapped page, reports it and
 * schedules the next turn. mTurnScrolling lets the layout manager scroll for a turn even when user
 * swiping is off. Pages appear only after setPages, because the adapter reports no items without a
 * creator.
 */
package com.ixrotec.common.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotec.common.view.banner.holder.CBViewHolderCreator;
import com.ixrotec.common.view.banner.holder.Holder;
import com.ixrotec.common.view.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of full-width pages that snaps to one page at a time, made by the CBViewHolderCreator
 * given to setPages. While turning is on it moves to the next page every TURNING_TIME ms, from the
 * last page back to the first; a drag by the user holds the turning until the pages settle.
 * onPageSelected reports the page the row settles on after a scroll.
 */
public class ConvenientBanner<T> extends FrameLayout {
    private static final long TURNING_TIME = 5000;

    private final RecyclerView mRecyclerView;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final List<T> mData = new ArrayList<>();
    private final PageAdapter mAdapter = new PageAdapter();
    private CBViewHolderCreator mCreator;
    private OnPageChangeListener mOnPageChangeListener;
    private boolean mCanScroll = true;
    private boolean mTurning;
    private boolean mTurnScrolling;
    private int mCurrentPage;

    /**
     * Turns to (mCurrentPage + 1) modulo the page count, so with 3 pages page 2 goes back to 0;
     * with 0 or 1 page it only reschedules itself. Its own repost keeps it alive, though the
     * settle after the scroll replaces that post with a fresh delay.
     */
    private final Runnable mTurnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                // Set before the scroll starts, so canScrollHorizontally lets the smooth scroll
                // through even while user swiping is off.
                mTurnScrolling = true;
                mRecyclerView.smoothScrollToPosition((mCurrentPage + 1) % mData.size());
            }
            postDelayed(this, TURNING_TIME);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // Blocks user drags when mCanScroll is false, yet lets a turn's smooth scroll pass
                // while mTurnScrolling is set.
                return (mCanScroll || mTurnScrolling) && super.canScrollHorizontally();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A user drag ends the turn flag and holds the next turn; settle() reschedules it
                // once the pages come to rest.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mTurnScrolling = false;
                    removeCallbacks(mTurnRunnable);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mTurnScrolling = false;
                    // Reached after both drags and turns, so every rest updates the current page.
                    settle();
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPages(CBViewHolderCreator creator) {
        mCreator = creator;
        // Rebinds every page, since the holders come from the creator.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows these pages from the first one; null shows none.
     */
    public void setNewData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Resets to the first page so the next turn goes to page 1, and settle() reports a page
        // only when the row really moves away from 0.
        mCurrentPage = 0;
        mAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(0);
    }

    public void startTurning() {
        startTurning(TURNING_TIME);
    }

    /**
     * Turns on the turning, with the first turn after delay ms.
     */
    public void startTurning(long delay) {
        // Drops a pending turn first, so repeated calls leave only one turn queued.
        removeCallbacks(mTurnRunnable);
        mTurning = true;
        postDelayed(mTurnRunnable, delay);
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnRunnable);
    }

    /**
     * Whether the user may swipe the pages; turning goes on either way.
     */
    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * A snapped page that differs from mCurrentPage becomes current and goes to onPageSelected, so
     * settling back on the same page reports nothing. While turning is on, the next turn then
     * comes TURNING_TIME after this rest, not after the previous turn began.
     */
    private void settle() {
        View snapView = mSnapHelper.findSnapView(mRecyclerView.getLayoutManager());
        int page = snapView == null ? RecyclerView.NO_POSITION : mRecyclerView.getChildAdapterPosition(snapView);
        if (page != RecyclerView.NO_POSITION && page != mCurrentPage) {
            mCurrentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(page);
            }
        }
        if (mTurning) {
            removeCallbacks(mTurnRunnable);
            postDelayed(mTurnRunnable, TURNING_TIME);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turning that was on when the view left the window resumes here, after a full delay.
        if (mTurning) {
            removeCallbacks(mTurnRunnable);
            postDelayed(mTurnRunnable, TURNING_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mTurning is kept so onAttachedToWindow can resume; only the queued turn is dropped, so
        // nothing runs while detached.
        removeCallbacks(mTurnRunnable);
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
            // Forces each page to fill the row whatever the inflated layout asks for, so each snap
            // shows one whole page.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return mCreator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Holder is used as a raw type; updateUI gets the item of type T at this position.
            holder.updateUI(mData.get(position));
        }

        @Override
        public int getItemCount() {
            // Reports no pages without a creator, so onCreateViewHolder never runs with mCreator
            // null.
            return mCreator == null ? 0 : mData.size();
        }
    }
}
