package com.ixrotec.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the items of a list or grid, for the layout manager the RecyclerView has:
 * horizontalSpace between columns (or between the items of a horizontal list), verticalSpace
 * between rows (or the items of a vertical list), in pixels. With includeEdge the same gaps also
 * run along the outer edges.
 */
public class LayoutItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean includeEdge;

    public LayoutItemDecoration(int space, boolean includeEdge) {
        this(space, space, includeEdge);
    }

    public LayoutItemDecoration(int horizontalSpace, int verticalSpace, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        int column = 0;
        int row = position;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) manager).getSpanSizeLookup();
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            row = position < spanCount ? 0 : 1;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // A horizontal list is one row whose columns are the items.
            outRect.left = position > 0 || includeEdge ? horizontalSpace : 0;
            outRect.right = includeEdge && position == state.getItemCount() - 1 ? horizontalSpace : 0;
            outRect.top = includeEdge ? verticalSpace : 0;
            outRect.bottom = includeEdge ? verticalSpace : 0;
            return;
        }
        // Each of spanCount columns gives up the same width to the gaps.
        if (includeEdge) {
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
            outRect.top = row == 0 ? verticalSpace : 0;
            outRect.bottom = verticalSpace;
        } else {
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            outRect.top = row > 0 ? verticalSpace : 0;
        }
    }
}
