package com.ixrotec.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixrotec.common.mvp.CommonBaseActivityTest.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    @Test
    public void frontActivityIsTheLastOpenScreenUntilItCloses() {
        ActivityManager stack = ActivityManager.getInstance();
        stack.clear();
        Screen first = Robolectric.buildActivity(Screen.class).setup().get();
        ActivityController<Screen> second = Robolectric.buildActivity(Screen.class).setup();
        assertSame(second.get(), stack.getForwardActivity());
        assertEquals(2, stack.size());

        second.pause().stop().destroy();
        assertSame(first, stack.getForwardActivity());

        stack.clear();
        assertTrue(first.isFinishing());
        assertEquals(0, stack.size());
        assertNull(stack.getForwardActivity());
    }
}
