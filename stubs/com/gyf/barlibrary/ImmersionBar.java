// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served): hands each call on to the served
// ImmersionBar 3.x (com.gyf.immersionbar), which has the same methods.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar mBar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        mBar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment));
    }

    public ImmersionBar titleBar(int viewId) {
        mBar.titleBar(viewId);
        return this;
    }

    public ImmersionBar titleBarMarginTop(View view) {
        mBar.titleBarMarginTop(view);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mBar.statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    public void init() {
        mBar.init();
    }
}
