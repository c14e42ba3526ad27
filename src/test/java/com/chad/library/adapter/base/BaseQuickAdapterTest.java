package com.chad.library.adapter.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {
    private RecyclerView list;
    private RowAdapter adapter;

    /** Rows built in code: a title and a button registered for child clicks, as the app's adapters do. */
    static class RowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        RowAdapter() {
            super(0);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            TextView title = new TextView(parent.getContext());
            title.setId(android.R.id.text1);
            Button button = new Button(parent.getContext());
            button.setId(android.R.id.button1);
            row.addView(title);
            row.addView(button);
            return createBaseViewHolder(row);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item).addOnClickListener(android.R.id.button1);
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        adapter = new RowAdapter();
        adapter.bindToRecyclerView(list);
    }

    private void layOut() {
        shadowOf(getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void bindsRowsBelowHeaderAndReportsClicksByDataPosition() {
        adapter.addHeaderView(new TextView(list.getContext()));
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) ->
                clicks.add("child " + view.getId() + " " + a.getItem(position)));
        adapter.setOnItemClickListener((a, view, position) -> clicks.add("item " + a.getItem(position)));
        layOut();

        assertEquals(4, list.getChildCount());
        assertEquals("b", ((TextView) adapter.getViewByPosition(1, android.R.id.text1)).getText().toString());
        adapter.getViewByPosition(1, android.R.id.button1).performClick();
        list.getChildAt(3).performClick();
        assertEquals(Arrays.asList("child " + android.R.id.button1 + " b", "item c"), clicks);

        // removing an item shifts the positions the listeners report
        adapter.remove(0);
        layOut();
        adapter.getViewByPosition(1, android.R.id.button1).performClick();
        assertEquals("child " + android.R.id.button1 + " c", clicks.get(2));
    }

    @Test
    public void emptyViewStandsInForNoItems() {
        TextView empty = new TextView(list.getContext());
        adapter.setEmptyView(empty);
        adapter.setNewData(null);
        layOut();
        assertEquals(1, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, adapter.getItemViewType(0));

        adapter.addData("a");
        layOut();
        assertEquals(1, adapter.getItemCount());
        assertEquals("a", ((TextView) adapter.getViewByPosition(0, android.R.id.text1)).getText().toString());
    }

    @Test
    public void loadMoreRowAsksForTheNextPageUntilTheEnd() {
        int[] asked = {0};
        adapter.setOnLoadMoreListener(() -> asked[0]++, list);
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        layOut();
        assertEquals(1, asked[0]);
        layOut();
        assertEquals("asks once while a page is loading", 1, asked[0]);

        adapter.addData(Arrays.asList("c", "d"));
        adapter.loadMoreComplete();
        layOut();
        assertEquals(2, asked[0]);

        adapter.loadMoreEnd(true);
        layOut();
        assertEquals("the row is gone", 4, adapter.getItemCount());
        assertEquals(2, asked[0]);
    }
}
