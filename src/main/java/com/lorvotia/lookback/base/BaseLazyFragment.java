/*
 * Lazy-loading fragment base that sets up an immersion status bar with default settings and
 * fulfils the common MVP view calls. Toasts go through ToastUtils on mContext, and one
 * LoadingDialog is built lazily and reused. The error, empty and loading layout hooks are empty,
 * so subclasses that need them must override them.
 */
package com.lorvotia.lookback.base;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.weights.loaddialog.LoadingDialog;
import com.ixrotec.common.mvp.CommonBaseLazyFragment;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.ToastUtils;

public abstract class BaseLazyFragment<P extends IPresent> extends CommonBaseLazyFragment<P> {

    private LoadingDialog loadingDialog;

    @Override
    public void initView() {

    }

    @Override
    public void initImmersionBar() {
        // Uses the library defaults; override to change colours or dark text.
        ImmersionBar.with(this).init();

    }

    @Override
    public void showToast(int resid) {
        showToast(getString(resid));
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void showNetErrorLayout(boolean flag) {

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

    @Override
    public void showLongToast(String msg) {
        ToastUtils.showLongToast(mContext, msg);
    }

    @Override
    public void showLoading() {
        // Created on first use and reused, so each fragment has at most one loading dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (!loadingDialog.isShowing()) {
            // Repeated calls while visible do nothing.
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Null and hidden dialogs are skipped, so calling it without a prior show is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
