package com.ixrotec.common.mvp;

/**
 * A fragment that learns when the user sees it. It counts as visible while it is resumed, its
 * user-visible hint is set (a pager's current page) and it is not hidden. Each time it becomes
 * visible the status bar is set up (initImmersionBar); the first time after its view was made it
 * gets onFirstUserVisible(), which is where its data is first loaded, later times
 * onUserVisible(); leaving gets onUserInvisible().
 */
public abstract class CommonBaseLazyFragment<P extends IPresent> extends CommonBaseFragment<P> {

    private boolean isFirstVisible = true;
    private boolean isUserVisible;

    @Override
    public void onResume() {
        super.onResume();
        dispatchUserVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchUserVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchUserVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchUserVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again is empty, so its first sight loads again.
        isFirstVisible = true;
        isUserVisible = false;
    }

    private void dispatchUserVisible(boolean visible) {
        if (visible == isUserVisible) {
            return;
        }
        isUserVisible = visible;
        if (visible) {
            initImmersionBar();
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    public void initImmersionBar() {
    }

    protected void onFirstUserVisible() {
    }

    protected void onUserVisible() {
    }

    protected void onUserInvisible() {
    }
}
