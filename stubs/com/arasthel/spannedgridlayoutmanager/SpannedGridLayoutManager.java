// Stand-in for SpannedGridLayoutManager (not served): a RecyclerView layout manager on a grid of
// square cells, `spans` columns wide, where each item covers the columns x rows its SpanSizeLookup
// gives and goes, in order, into the first free place scanning row by row. Lays out every item
// (the app's grids hold a few seats or photos) and scrolls vertically.
package com.arasthel.spannedgridlayoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

/**
 * Every layout pass places all items anew with place() and lays out each one at its cell, and
 * scrolling only shifts the children already laid out, clamped to contentHeight; unlike the
 * library, which recycles views that scroll out of sight, no view is recycled here.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    public enum Orientation { VERTICAL }

    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private int scrollOffset;
    private int contentHeight;

    /**
     * The orientation argument is ignored and the grid is always vertical, unlike the library,
     * whose Orientation also offers HORIZONTAL.
     */
    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        this.spans = spans;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    /** Places are worked out anew on each layout, so a stable order needs nothing kept. */
    public void setItemOrderIsStable(boolean itemOrderIsStable) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /** Cells (in columns / rows) of each item, filled row by row. */
    private List<Rect> place(int itemCount) {
        List<Rect> places = new ArrayList<>();
        List<boolean[]> taken = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            SpanSize size = spanSizeLookup != null ? spanSizeLookup.getSpanSize(i) : new SpanSize(1, 1);
            int w = Math.max(1, Math.min(size.width, spans));
            int h = Math.max(1, size.height);
            Rect found = null;
            for (int row = 0; found == null; row++) {
                for (int col = 0; col + w <= spans && found == null; col++) {
                    if (isFree(taken, row, col, w, h)) {
                        found = new Rect(col, row, col + w, row + h);
                    }
                }
            }
            for (int r = found.top; r < found.bottom; r++) {
                while (taken.size() <= r) {
                    taken.add(new boolean[spans]);
                }
                for (int c = found.left; c < found.right; c++) {
                    taken.get(r)[c] = true;
                }
            }
            places.add(found);
        }
        return places;
    }

    private static boolean isFree(List<boolean[]> taken, int row, int col, int w, int h) {
        for (int r = row; r < row + h && r < taken.size(); r++) {
            for (int c = col; c < col + w; c++) {
                if (taken.get(r)[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / spans;
        contentHeight = 0;
        List<Rect> places = place(count);
        for (int i = 0; i < count; i++) {
            Rect place = places.get(i);
            View view = recycler.getViewForPosition(i);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = place.width() * cell;
            int height = place.height() * cell;
            Rect decor = new Rect();
            calculateItemDecorationsForChild(view, decor);
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, width - decor.left - decor.right
                            - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height - decor.top - decor.bottom
                            - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + place.left * cell;
            int top = getPaddingTop() + place.top * cell - scrollOffset;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            contentHeight = Math.max(contentHeight, place.bottom * cell);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int moved = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-moved);
        return moved;
    }

    /** Gives each adapter position its SpanSize. */
    public static class SpanSizeLookup {
        private final IntFunction<SpanSize> lookupFunction;

        public SpanSizeLookup(IntFunction<SpanSize> lookupFunction) {
            this.lookupFunction = lookupFunction;
        }

        public SpanSize getSpanSize(int position) {
            return lookupFunction.apply(position);
        }
    }
}
