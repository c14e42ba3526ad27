/*
 * Binds the recycler view and the SmartRefreshLayout of a SalonUserListFragment from its root view
 * by id, and fails if either is missing or of another type. unbind sets both fields back to null.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalonUserListFragment_ViewBinding implements Unbinder {
    private SalonUserListFragment target;

    public SalonUserListFragment_ViewBinding(SalonUserListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SalonUserListFragment target = this.target;
        // A second unbind throws, because the first one already cleared target, so it must run
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
