/*
 * Configures ItemTouchHelper for a list of SpaceVideoBean items. A long press starts a drag, but
 * only items whose view tag holds a bean with a non-zero source may move or be drawn moving.
 * Actual reordering is left to the OnItemTouchListener, which receives the from/to positions from
 * onMove and every change of touch state. While dragged, an item is scaled up slightly, and it is
 * scaled back once the interaction is cleared.
 */
package com.lorvotia.lookback.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.entity.SpaceVideoBean;

public class MyItemTouchCallBack extends ItemTouchHelper.Callback {

    /**
     * May be null; every forwarding callback checks it first.
     */
    private OnItemTouchListener onItemTouchListener;

    public MyItemTouchCallBack(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //判断是哪个 LayoutManager
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Drag vertically and swipe right; GridLayoutManager extends LinearLayoutManager, so
            // grids take this branch too.
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, ItemTouchHelper.RIGHT);
        } else {
            // Any other layout manager: drag in all four directions, with no swipe.
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        SpaceVideoBean bean1 = (SpaceVideoBean) viewHolder.itemView.getTag();
        SpaceVideoBean bean2 = (SpaceVideoBean) target.itemView.getTag();
        // Returning false leaves the item in place; e.g. hovering over a bean whose source is 0
        // makes no move, even if the dragged bean is movable.
        if (null != onItemTouchListener && bean1 != null && bean2 != null && bean1.source != 0 && bean2.source != 0) {
            onItemTouchListener.onMove(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int adapterPosition = viewHolder.getAdapterPosition();
        if (onItemTouchListener != null) {
            onItemTouchListener.onSwiped(adapterPosition);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        SpaceVideoBean bean = (SpaceVideoBean) viewHolder.itemView.getTag();
        // Skipping super means the default translation by dX/dY is not applied, so an untagged or
        // source-0 item stays drawn where it was.
        if (bean != null && bean.source != 0) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only a drag start scales the item up; swipe and idle states go straight to the listener,
        // and the idle state arrives with a null holder.
        if (null != viewHolder) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                runViewAnimation(viewHolder.itemView, true);
            }
        }
        if (onItemTouchListener != null) {
            onItemTouchListener.onSelectedChanged(actionState);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after each drag or swipe ends and scales back to 1.0, even if the item was never
        // enlarged.
        runViewAnimation(viewHolder.itemView, false);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;//不让滑动删除
    }

    private void runViewAnimation(View animView, boolean isForeward) {
        // With a single target value, ObjectAnimator starts from the current scale, so pickup
        // animates 1.0 to 1.04 and release animates 1.04 back to 1.0, on both axes together over
        // 200 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(animView, "scaleX", isForeward ? 1.04f : 1.0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(animView, "scaleY", isForeward ? 1.04f : 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.play(animator1).with(animator2);
        animatorSet.start();
    }

    public interface OnItemTouchListener {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int pos);

        void onSelectedChanged(int actionState);
    }
}
