/*
 * Drives a minimal CommonBaseActivity through creation and destruction under Robolectric. It
 * checks the order of the setup hooks, that the presenter gets the activity as its view, and that
 * destroying the activity clears the presenter's view.
 */
package com.ixrotec.common.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonBaseActivityTest {

    /**
     * Records the setup hooks in calls. The remaining overrides are empty so the activity can be
     * instantiated.
     */
    public static class Screen extends CommonBaseActivity<BasePresent<IView>> {
        final List<String> calls = new ArrayList<>();
        Object viewSeenByPresenter;

        /**
         * The platform list item layout contains a text1 view, which lets initData tell whether
         * the layout was already set.
         */
        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public BasePresent<IView> createPresenter() { calls.add("createPresenter"); return new BasePresent<>(); }
        @Override protected void initImmersionBar() { calls.add("initImmersionBar"); }
        @Override public void initView() { calls.add("initView"); }
        @Override public void initData(Bundle savedInstanceState) {
            calls.add(findViewById(android.R.id.text1) != null ? "initData with layout" : "initData");
            // Stores the presenter's view as seen during initData, so the test can check it was
            // attached by then.
            viewSeenByPresenter = getPresenter().getView();
        }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void showToast(String msg) { }
        @Override public void showToast(int resId) { }
        @Override public void showLongToast(String msg) { }
        @Override public void showNetErrorLayout(boolean flag) { }
        @Override public void showErrorLayout(boolean flag, String message) { }
        @Override public void showEmptyLayout(boolean flag) { }
        @Override public void showEmptyLayout(boolean flag, String message) { }
        @Override public void showLoadingLayout(boolean flag) { }
    }

    @Test
    public void createRunsTheHooksInOrderAndDestroyDetachesThePresenter() {
        // setup drives the activity through creation to a resumed, visible state.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertEquals(List.of("initImmersionBar", "createPresenter", "initData with layout", "initView"), screen.calls);
        assertSame(screen, screen.viewSeenByPresenter);
        assertSame(screen, screen.mActivity);

        // Kept before destroy, since the check afterwards concerns this same presenter.
        BasePresent<IView> presenter = screen.getPresenter();
        controller.destroy();
        assertNotNull(presenter);
        assertNull(presenter.getView());
    }
}
