/*
 * Binds SpaceChainListActivity's four view fields to views found by id under a source view, and
 * clears those fields again on unbind.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpaceChainListActivity_ViewBinding implements Unbinder {
    private SpaceChainListActivity target;

    /**
     * Uses the activity window's decor view as the root for the lookups.
     */
    public SpaceChainListActivity_ViewBinding(SpaceChainListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails if the id is missing or the view has the wrong type; the quoted text names
     * the field in that error.
     */
    public SpaceChainListActivity_ViewBinding(SpaceChainListActivity target, View source) {
        this.target = target;
        target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SpaceChainListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.backView = null;
        target.titleView = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
