package com.ixrotec.common.mvp;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonBaseLazyFragmentTest {

    public static class TabFragment extends CommonBaseLazyFragment<BasePresent<IView>> {
        int first, visible, invisible, immersionBars;

        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public BasePresent<IView> createPresenter() { return new BasePresent<>(); }
        @Override public void initData(Bundle savedInstanceState) { }
        @Override public void initView() { }
        @Override public void initImmersionBar() { immersionBars++; }
        @Override protected void onFirstUserVisible() { first++; }
        @Override protected void onUserVisible() { visible++; }
        @Override protected void onUserInvisible() { invisible++; }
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

    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void firstSightLoadsOnceAndLaterSightsAreReported() {
        FragmentActivity activity = host();
        TabFragment tab = new TabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(1, tab.first);
        assertEquals(0, tab.visible);

        activity.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        assertEquals(1, tab.invisible);
        activity.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        assertEquals(1, tab.first);
        assertEquals(1, tab.visible);
        assertEquals(2, tab.immersionBars);
        assertEquals(tab, tab.getPresenter().getView());
    }

    @Test
    public void pagerPageLoadsOnlyWhenItBecomesTheCurrentPage() {
        FragmentActivity activity = host();
        TabFragment page = new TabFragment();
        page.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(0, page.first);

        page.setUserVisibleHint(true);
        assertEquals(1, page.first);
        page.setUserVisibleHint(false);
        assertEquals(1, page.invisible);
    }
}
