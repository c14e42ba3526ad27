/*
 * Holds the adapter and view holder types for a pooled item container: an Adapter creates and
 * binds ViewHolders, each wrapping one item view. getViewHolder reuses the first pooled holder
 * when there is one, otherwise asks the adapter to create one, and binds whichever it got.
 * Children get no positioning from onLayout.
 */
package com.lorvotia.lookback.ui.view.danmu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DanmuRecyclerView extends ViewGroup {
    /**
     * 展示新的弹幕之间间隔
     */
    private static final int TIME_INTERVAL = 500 * 3;
    /**
     * Holders available for reuse; getViewHolder takes them from index 0.
     */
    private List<ViewHolder> mCacheViewPool = new ArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Adapter mAdapter;

    public DanmuRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public DanmuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DanmuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mHandler.postDelayed(() -> {
        }, TIME_INTERVAL);
    }

    public void setAdapter(Adapter adapter) {
        this.mAdapter = adapter;
    }

    private ViewHolder getViewHolder() {
        ViewHolder viewHolder = null;
        if (mCacheViewPool != null && !mCacheViewPool.isEmpty()) {
            viewHolder = mCacheViewPool.remove(0);
        }

        // Without an adapter no holder is created, and null is returned when the pool is empty.
        if (viewHolder == null && mAdapter != null) {
            viewHolder = mAdapter.createViewHolder(this);
        }

        // Reused and newly created holders are both bound here before being returned.
        if (viewHolder != null && mAdapter != null) {
            mAdapter.onBindViewHolder(viewHolder);
        }
        return viewHolder;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    public static abstract class Adapter<VH extends ViewHolder> {
        public abstract void onBindViewHolder(VH viewHolder);

        public abstract VH onCreateViewHolder(ViewGroup parent);

        /**
         * Rejects an item view that already has a parent, since a view can belong to only one
         * ViewGroup; inflating with attachToRoot set to true would produce such a view.
         */
        public final VH createViewHolder(ViewGroup parent) {
            VH holder = onCreateViewHolder(parent);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException(
                        "ViewHolder views must not be attached when created. Ensure that"
                                + " you are not passing 'true' to the attachToRoot parameter of"
                                + " LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            return holder;
        }
    }

    public static abstract class ViewHolder {
        /**
         * The single view this holder wraps, fixed at construction.
         */
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
