package com.ixrotec.common.mvp;

/**
 * What a presenter may ask of its screen besides the screen's own contract: loading, toasts and
 * the state layouts. The app's base activity and fragments implement every method.
 */
public interface IView {

    void showLoading();

    void dismissLoading();

    void showToast(String msg);

    /**
     * resId is a string resource id.
     */
    void showToast(int resId);

    void showLongToast(String msg);

    void showNetErrorLayout(boolean flag);

    void showErrorLayout(boolean flag, String message);

    void showEmptyLayout(boolean flag);

    void showEmptyLayout(boolean flag, String message);

    void showLoadingLayout(boolean flag);
}
