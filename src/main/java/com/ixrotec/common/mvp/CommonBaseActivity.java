package com.ixrotec.common.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotec.common.ActivityManager;

/**
 * onCreate runs, in this order: the layout from getLayoutId(), the view binding (bindUI), the
 * status bar (initImmersionBar), the presenter (createPresenter, attached to this screen), then
 * initData and initView. So initData may use bound views and getPresenter(), and initView may use
 * what initData read. The screen is on ActivityManager's stack from onCreate to onDestroy.
 */
public abstract class CommonBaseActivity<P extends IPresent> extends AppCompatActivity implements IView {
    protected final String TAG = getClass().getSimpleName();

    protected Activity mActivity;

    private P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        bindUI(getWindow().getDecorView());
        initImmersionBar();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachV(this);
        }
        initData(savedInstanceState);
        initView();
    }

    /**
     * Binds the ButterKnife fields of this screen under rootView.
     */
    public void bindUI(View rootView) {
        KnifeKit.bind(this, rootView);
    }

    /**
     * Leaves the status bar as the theme has it; screens override this to style it.
     */
    protected void initImmersionBar() {
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        // Off the stack before the lifecycle callbacks of super.onDestroy() run, so they see the
        // stack without this screen.
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachV();
        }
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();
}
