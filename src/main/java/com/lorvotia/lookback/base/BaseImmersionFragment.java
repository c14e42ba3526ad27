package com.lorvotia.lookback.base;

import com.ixrotec.common.mvp.IPresent;

/**
 * A BaseFragment that sets its status bar each time it comes to the front: when resumed while
 * shown, and when shown again after being hidden (tab switches).
 */
public abstract class BaseImmersionFragment<P extends IPresent> extends BaseFragment<P> {

    public abstract void initImmersionBar();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initImmersionBar();
        }
    }
}
