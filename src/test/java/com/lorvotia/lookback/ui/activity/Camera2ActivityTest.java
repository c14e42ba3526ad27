package com.lorvotia.lookback.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvotia.lookback.R;
import com.ixrotec.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A screen of the app on the common module's life cycle: layout and ButterKnife binding (fields
 * and @OnClick) on create, on the screen stack while open, off it once destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class Camera2ActivityTest {

    @Test
    public void screenIsBoundWhileOpenAndLeavesTheStackWhenClosed() {
        ActivityController<Camera2Activity> controller = Robolectric.buildActivity(Camera2Activity.class).setup();
        Camera2Activity screen = controller.get();
        assertNotNull(screen.cameraView);
        assertSame(screen, ActivityManager.getInstance().getForwardActivity());

        screen.findViewById(R.id.iv_image_close).performClick();
        // ButterKnife takes clicks again once its post to the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        controller.pause().stop().destroy();
        assertFalse(ActivityManager.getInstance().getmActivities().contains(screen));
        assertNotSame(screen, ActivityManager.getInstance().getForwardActivity());
    }
}
