/*
 * Base activity that backs the common MVP view calls with toasts and a loading popup. showLoading
 * lazily creates one LoadingPop and shows it only when this activity is the top one;
 * dismissLoading posts a shared runnable to the UI thread to hide it. The layout hooks are no-ops,
 * and no presenter is created unless a subclass overrides createPresenter.
 */
package com.lorvotia.lookback.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lorvotia.lookback.weights.loaddialog.LoadingDialog;
import com.lorvotia.lookback.weights.loaddialog.LoadingPop;
import com.ixrotec.common.mvp.CommonBaseActivity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.ToastUtils;

public abstract class BaseActivity<P extends IPresent> extends CommonBaseActivity<P> {

    public LoadingDialog loadingDialog;
    public LoadingPop pop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showToast(int resid) {
        showToast(getString(resid));
    }

    @Override
    public void showLongToast(String msg) {
        ToastUtils.showLongToast(this, msg);
    }

    @Override
    public void showLoading() {
        // only the activity in front shows the loading popup
        if (!TextUtils.equals(ActivityUtils.getTopActivity().getClass().getName(), getClass().getName())) {
            return;
        }
        // Created once and reused; by this point the top activity is this one, so the popup is
        // tied to it.
        if (pop == null) {
            pop = new LoadingPop(ActivityUtils.getTopActivity());
        }
        // Skips a second show while one is already visible.
        if (pop.isShowing()) {
            return;
        }
        pop.showPopupWindow();

    }

    @Override
    public void dismissLoading() {
        // Runs on the UI thread, so calls from background threads can hide the popup safely.
        if (pop != null && runnable != null) {
            ThreadUtils.runOnUiThread(runnable);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (pop != null) {
                pop.dismiss();
            }
        }
    };


    @Override
    public void showNetErrorLayout(boolean flag) {

    }

    /**
     * Returns no presenter unless a subclass overrides this.
     */
    @Override
    public P createPresenter() {
        return null;
    }

    @Override
    public void showErrorLayout(boolean flag, String message) {

    }

    @Override
    public void showEmptyLayout(boolean flag) {

    }

    @Override
    public void showEmptyLayout(boolean flag, String message) {

    }

    @Override
    public void showLoadingLayout(boolean flag) {

    }
}
