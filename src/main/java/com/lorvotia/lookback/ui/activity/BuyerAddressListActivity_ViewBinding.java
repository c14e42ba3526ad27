/*
 * Connects the back view, refresh layout, recycler view and add view of BuyerAddressListActivity
 * to its layout, and clears them in unbind. It searches the decor view by default or a given root
 * view. The refresh layout and recycler view are checked against their classes. A missing id or a
 * wrong type throws an exception naming the field.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyerAddressListActivity_ViewBinding implements Unbinder {
  private BuyerAddressListActivity target;

  public BuyerAddressListActivity_ViewBinding(BuyerAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyerAddressListActivity_ViewBinding(BuyerAddressListActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredView(source, R.id.back, "field 'backView'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addView = Utils.findRequiredView(source, R.id.address_add, "field 'addView'");
  }

  @Override
  public void unbind() {
    BuyerAddressListActivity target = this.target;
    // A second unbind throws; target is null once the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.addView = null;
  }
}
