package com.zhy.view.flowlayout;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {

    @Test
    public void tapReportsTheTagAndSelectsOneAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout layout = new TagFlowLayout(activity);
        layout.setAdapter(new TagAdapter<String>(Arrays.asList("fun", "kind", "calm")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tag = new TextView(activity);
                tag.setText(s);
                return tag;
            }
        });
        List<String> tapped = new ArrayList<>();
        layout.setOnTagClickListener((view, position, parent) ->
                tapped.add((String) layout.getAdapter().getItem(position)));
        layout.setMaxSelectCount(1);

        layout.getChildAt(1).performClick();
        layout.getChildAt(2).performClick();
        assertEquals(Arrays.asList("kind", "calm"), tapped);
        assertFalse(layout.getChildAt(1).isSelected());
        assertTrue(layout.getChildAt(2).isSelected());
    }
}
