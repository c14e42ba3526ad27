/*
 * Leaves a gap under each list item except the last and paints a light grey bar in that gap,
 * spanning the list's width inside its padding.
 */
package com.lorvotia.lookback.ui.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin divider below every note of a vertical list but the last.
 */
public class UserNoteItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Half a dp rounded to pixels with a floor of 1 px, using the system density: density 3 gives
     * round(1.5) = 2 px, and density 1 gives round(0.5) = 1 px.
     */
    private final int mDividerHeight = Math.max(1, Math.round(0.5f * Resources.getSystem().getDisplayMetrics().density));
    private final Paint mPaint = new Paint();

    public UserNoteItemDecoration() {
        mPaint.setColor(Color.parseColor("#F0F0F0"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!isLast(view, parent, state)) {
            outRect.bottom = mDividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // The bar starts below the child's bottom margin, where getItemOffsets reserved the
            // gap.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION, as for a child whose adapter position is not known, counts as last, so such
        // a child gets neither a gap nor a bar.
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
