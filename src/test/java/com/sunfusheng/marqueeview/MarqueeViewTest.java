package com.sunfusheng.marqueeview;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MarqueeViewTest {

    @Test
    public void tapOnAMessageReportsItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarqueeView<Object> marquee = new MarqueeView<>(activity);
        List<String> taps = new ArrayList<>();
        marquee.setOnItemClickListener((position, textView) -> taps.add(position + " " + textView.getText()));
        marquee.startWithList(new ArrayList<>(Arrays.asList("搜索空间", 42)));

        marquee.getChildAt(1).performClick();
        assertEquals(List.of("1 42"), taps);
        assertEquals("搜索空间", ((TextView) marquee.getChildAt(0)).getText().toString());
    }
}
