package com.arasthel.spannedgridlayoutmanager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpannedGridLayoutManagerTest {

    @Test
    public void bigFirstItemAndSmallOnesFillTheGridRowByRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        SpannedGridLayoutManager manager = new SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 3);
        manager.setSpanSizeLookup(new SpannedGridLayoutManager.SpanSizeLookup(
                position -> position == 0 ? new SpanSize(2, 2) : new SpanSize(1, 1)));
        grid.setLayoutManager(manager);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        activity.setContentView(grid);
        shadowOf(getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 1000);

        // cells of 100 px: the 2x2 item at (0,0), then (200,0), (200,100), (0,200), (100,200)
        int[][] expected = {{0, 0, 200}, {200, 0, 100}, {200, 100, 100}, {0, 200, 100}, {100, 200, 100}};
        assertEquals(5, grid.getChildCount());
        for (int i = 0; i < 5; i++) {
            View child = grid.getChildAt(i);
            assertEquals("left of " + i, expected[i][0], child.getLeft());
            assertEquals("top of " + i, expected[i][1], child.getTop());
            assertEquals("size of " + i, expected[i][2], child.getWidth());
        }
    }
}
