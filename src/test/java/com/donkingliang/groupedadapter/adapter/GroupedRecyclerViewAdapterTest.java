package com.donkingliang.groupedadapter.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupedRecyclerViewAdapterTest {

    @Test
    public void showsEachGroupAsHeaderThenChildren() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<String>> groups = Arrays.asList(Arrays.asList("a1", "a2"), new ArrayList<>(), Arrays.asList("c1"));
        GroupedRecyclerViewAdapter adapter = new GroupedRecyclerViewAdapter(activity) {
            @Override public int getGroupCount() { return groups.size(); }
            @Override public int getChildrenCount(int groupPosition) { return groups.get(groupPosition).size(); }
            @Override public boolean hasHeader(int groupPosition) { return true; }
            @Override public boolean hasFooter(int groupPosition) { return false; }
            @Override public int getHeaderLayout(int viewType) { return android.R.layout.simple_list_item_1; }
            @Override public int getFooterLayout(int viewType) { return 0; }
            @Override public int getChildLayout(int viewType) { return android.R.layout.simple_list_item_1; }

            @Override
            public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
                ((TextView) holder.get(android.R.id.text1)).setText("group" + groupPosition);
            }

            @Override
            public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
            }

            @Override
            public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
                ((TextView) holder.get(android.R.id.text1)).setText(groups.get(groupPosition).get(childPosition));
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        assertEquals(Arrays.asList("group0", "a1", "a2", "group1", "group2", "c1"), rows);
    }
}
