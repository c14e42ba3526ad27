/*
 * Connects SpaceHistoryFragment's three bound fields to views in its inflated layout, and
 * disconnects them again. The constructor looks up each view by id and requires it to exist with
 * the expected type. unbind sets the fields back to null so the fragment stops holding the views.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpaceHistoryFragment_ViewBinding implements Unbinder {
  private SpaceHistoryFragment target;

  public SpaceHistoryFragment_ViewBinding(SpaceHistoryFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_history_user, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rv_history_top_user, "field 'rvTopList'", RecyclerView.class);
    target.rvNormalList = Utils.findRequiredViewAsType(source, R.id.rv_history_normal_user, "field 'rvNormalList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpaceHistoryFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvTopList = null;
    target.rvNormalList = null;
  }
}
