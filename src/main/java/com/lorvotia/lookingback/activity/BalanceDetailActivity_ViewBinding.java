/*
 * Binds BalanceDetailActivity's back view, refresh layout, recycler view and empty layout by
 * resource id into its package-visible fields. unbind clears all four and drops the target, and a
 * second unbind throws.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View for fields typed View; it still throws if the id is
    // absent.
    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The recycler view id comes from the com.lorvotia.sku R class, matching the id used in the
    // activity's annotation.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.lorvotia.sku.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    BalanceDetailActivity target = this.target;
    // Throws on a second unbind, since the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;
  }
}
