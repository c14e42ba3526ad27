// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an adapter whose rows can be dragged
// to a new place through an ItemTouchHelper driven by ItemDragAndSwipeCallback, started either
// by a long press on the row or on a toggle view inside it.
package com.chad.library.adapter.base;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.R;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected int mToggleViewId = 0;
    protected ItemTouchHelper mItemTouchHelper;
    protected boolean itemDragEnabled = false;
    protected boolean mDragOnLongPress = true;
    protected View.OnTouchListener mOnToggleViewTouchListener;
    protected View.OnLongClickListener mOnToggleViewLongClickListener;

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Lets rows be dragged through itemTouchHelper; with a toggle view id the drag starts on that
     * view (long press or touch as dragOnLongPress says), else on a long press of the row.
     */
    public void enableDragItem(@NonNull ItemTouchHelper itemTouchHelper, @IdRes int toggleViewId,
                               boolean dragOnLongPress) {
        itemDragEnabled = true;
        mItemTouchHelper = itemTouchHelper;
        mToggleViewId = toggleViewId;
        mDragOnLongPress = dragOnLongPress;
        mOnToggleViewLongClickListener = v -> {
            if (mItemTouchHelper != null && itemDragEnabled) {
                mItemTouchHelper.startDrag(holderOf(v));
            }
            return true;
        };
        mOnToggleViewTouchListener = (v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !mDragOnLongPress
                    && mItemTouchHelper != null && itemDragEnabled) {
                mItemTouchHelper.startDrag(holderOf(v));
                return true;
            }
            return false;
        };
    }

    public void disableDragItem() {
        itemDragEnabled = false;
        mItemTouchHelper = null;
    }

    public boolean hasToggleView() {
        return mToggleViewId != 0;
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    private static RecyclerView.ViewHolder holderOf(View toggleView) {
        return (RecyclerView.ViewHolder) toggleView.getTag(R.id.BaseQuickAdapter_viewholder_support);
    }

    /** Moves the dragged item in the data to the place of target. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition() - getHeaderLayoutCount();
        int to = target.getAdapterPosition() - getHeaderLayoutCount();
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }
}
