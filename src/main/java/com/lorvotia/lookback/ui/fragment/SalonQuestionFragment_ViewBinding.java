/*
 * Wires SalonQuestionFragment's two ButterKnife fields to their views in the given root view. The
 * constructor does the binding and unbind() clears it.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalonQuestionFragment_ViewBinding implements Unbinder {
  private SalonQuestionFragment target;

  public SalonQuestionFragment_ViewBinding(SalonQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view id is missing or has the wrong type, and it names the
    // field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SalonQuestionFragment target = this.target;
    // A second unbind() throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
