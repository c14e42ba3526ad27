/*
 * Binds ShopRunningWaterActivity's back button, refresh layout, list and empty layout onto its
 * fields. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set. Each lookup is required and throws if its id is missing.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopRunningWaterActivity_ViewBinding implements Unbinder {
  private ShopRunningWaterActivity target;

  @UiThread
  public ShopRunningWaterActivity_ViewBinding(ShopRunningWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRunningWaterActivity_ViewBinding(ShopRunningWaterActivity target, View source) {
    this.target = target;

    // backView and emptyLayout are fetched as plain View; the refresh layout and list are cast to
    // their declared classes.
    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRunningWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, and the nulling below releases the
    // activity's view references.
    this.target = null;

    target.backView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;
  }
}
