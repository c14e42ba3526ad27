/*
 * Base fragment for MVP screens. The presenter lives from onCreate to onDestroy, across every view
 * the fragment makes, while binding, initData and initView run again each time a view is created.
 * Subclasses supply the layout, the presenter and the two init steps.
 */
package com.ixrotec.common.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * onCreate creates the presenter (attached to this fragment until onDestroy), onCreateView
 * inflates getLayoutId() and binds it, and onViewCreated runs initData, then initView, for each
 * view the fragment makes.
 */
public abstract class CommonBaseFragment<P extends IPresent> extends Fragment implements IView {
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    private P mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on attach, so it is null before onAttach runs.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachV(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        KnifeKit.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so both steps can use them.
        initData(savedInstanceState);
        initView();
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detached only here, not in onDestroyView, so while the fragment has no view the
            // presenter can still call it.
            mPresenter.detachV();
        }
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();
}
