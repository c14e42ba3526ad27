/*
 * Attaches the back icon, the check-power text and the store RecyclerView to the activity's fields
 * by id, and clears them again on unbind.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SellerStoreListActivity_ViewBinding implements Unbinder {
  private SellerStoreListActivity target;

  public SellerStoreListActivity_ViewBinding(SellerStoreListActivity target) {
    // Searches the whole activity layout through the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SellerStoreListActivity_ViewBinding(SellerStoreListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the requested type, so a bad layout fails at
    // bind time.
    target.ivStoreBack = Utils.findRequiredViewAsType(source, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    target.tvCheckPower = Utils.findRequiredViewAsType(source, R.id.tv_store_check_power, "field 'tvCheckPower'", TextView.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerStoreListActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreBack = null;
    target.tvCheckPower = null;
    target.rvStoreList = null;
  }
}
