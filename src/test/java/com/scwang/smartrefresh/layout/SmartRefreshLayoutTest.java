package com.scwang.smartrefresh.layout;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {
    private SmartRefreshLayout layout;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new SmartRefreshLayout(activity);
        layout.addView(new View(activity), new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(layout);
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                calls.add("loadMore");
            }
        });
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void refreshRunsOnceUntilFinished() {
        assertTrue(layout.autoRefresh());
        assertFalse(layout.autoRefresh());
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("refresh"), calls);

        layout.finishRefresh(200);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse("still refreshing before the delay", layout.autoLoadMore());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(layout.autoRefresh());
    }

    @Test
    public void loadMoreStopsAtNoMoreData() {
        assertTrue(layout.autoLoadMore());
        shadowOf(getMainLooper()).idle();
        layout.finishLoadMoreWithNoMoreData();
        shadowOf(getMainLooper()).idle();
        assertFalse(layout.autoLoadMore());

        layout.setNoMoreData(false);
        assertTrue(layout.autoLoadMore());
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("loadMore", "loadMore"), calls);

        layout.finishLoadMore();
        layout.setEnableLoadMore(false);
        shadowOf(getMainLooper()).idle();
        assertFalse(layout.autoLoadMore());
    }

    @Test
    public void pullingDownStartsRefresh() {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 400; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("refresh"), calls);
    }
}
