/*
 * Lays out a RecyclerView with a 3-column GridLayoutManager and six fixed-height cells, then asks
 * GridSpacingItemDecoration for the offsets of each laid-out child, once without edges and once
 * with them. The expected rectangles show how a spacing of 9 is split across the columns.
 */
package com.lorvotia.lookback.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    /** Offsets (left, top, right, bottom) of the 6 cells of a 3-column grid with spacing 9. */
    private Rect[] offsets(boolean includeEdge) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // A height of 50 puts both rows of three well inside the 1000 px height, so all
                // six cells become children.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Exact measure and layout create the children; without them getChildCount is 0 and every
        // slot of the result stays null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 300, 1000);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 9, includeEdge);
        Rect[] result = new Rect[6];
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, child, recyclerView, new RecyclerView.State());
            // Slots are indexed by adapter position, not child order, so index 3 is the first cell
            // of the second row.
            result[recyclerView.getChildAdapterPosition(child)] = rect;
        }
        return result;
    }

    @Test
    public void columnsGiveUpEqualWidthAndRowsAreSpaced() {
        Rect[] inner = offsets(false);
        // 9 px between neighbours; every cell loses 6 px of width.
        assertEquals(new Rect(0, 0, 6, 0), inner[0]);
        // Without edges the left/right pairs are 0/6, 3/3 and 6/0, each summing to 6, and a right
        // side plus the next left side (6+3, 3+6) makes the 9 px gap.
        assertEquals(new Rect(3, 0, 3, 0), inner[1]);
        assertEquals(new Rect(6, 0, 0, 0), inner[2]);
        assertEquals(new Rect(0, 9, 6, 0), inner[3]);

        Rect[] edge = offsets(true);
        // With edges: 9 px at both sides too; every cell loses 12 px.
        assertEquals(new Rect(9, 9, 3, 9), edge[0]);
        assertEquals(new Rect(6, 9, 6, 9), edge[1]);
        assertEquals(new Rect(3, 9, 9, 9), edge[2]);
        // With edges the second row's top is 0, because the first row's bottom of 9 already
        // separates the rows.
        assertEquals(new Rect(9, 0, 3, 9), edge[3]);
    }
}
