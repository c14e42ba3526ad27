/*
 * Looks up the four views of SellerAddressListActivity by id under a root view and stores them in
 * its fields, then nulls them again on unbind. The one-argument constructor uses the window's
 * decor view as the root; a missing or wrongly typed view makes the lookup throw.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellerAddressListActivity_ViewBinding implements Unbinder {
  private SellerAddressListActivity target;

  public SellerAddressListActivity_ViewBinding(SellerAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerAddressListActivity_ViewBinding(SellerAddressListActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredView(source, R.id.back, "field 'backView'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addView = Utils.findRequiredView(source, R.id.address_add, "field 'addView'");
  }

  @Override
  public void unbind() {
    SellerAddressListActivity target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.addView = null;
  }
}
