/*
 * Binds the fragment's two @BindView fields to views in its layout and clears them again, in the
 * form ButterKnife uses. The constructor looks up recyclerView and refreshLayout in the given view
 * and fails if either is missing or of the wrong type. unbind sets both fields and the stored
 * target to null.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalonInteractionFragment_ViewBinding implements Unbinder {
  private SalonInteractionFragment target;

  @UiThread
  public SalonInteractionFragment_ViewBinding(SalonInteractionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalonInteractionFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
