/*
 * Base fragment that fulfils the common MVP view calls with toasts and one lazily built
 * LoadingDialog on mContext. The error, empty and loading layout hooks are empty, so subclasses
 * that need them must override them.
 */
package com.lorvotia.lookback.base;

import com.lorvotia.lookback.weights.loaddialog.LoadingDialog;
import com.ixrotec.common.mvp.CommonBaseFragment;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.ToastUtils;

public abstract class BaseFragment<P extends IPresent> extends CommonBaseFragment<P> {

    /**
     * Built on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {

    }

    public BaseFragment() {
    }

    /**
     * Resolves the string resource and sends it through the String overload.
     */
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
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        // Repeated calls while the dialog is visible do nothing, so overlapping requests never
        // stack dialogs.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Safe to call before any showLoading, because a null dialog is skipped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
