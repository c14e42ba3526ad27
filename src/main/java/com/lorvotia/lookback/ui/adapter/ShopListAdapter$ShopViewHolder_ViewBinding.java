/*
 * Looks up four views of a shop row by id and stores them in the holder's fields, then clears
 * those fields again on unbind.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class ShopListAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private ShopListAdapter.ShopViewHolder target;

  public ShopListAdapter$ShopViewHolder_ViewBinding(ShopListAdapter.ShopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // there has another type.
    target.ivStoreCover = Utils.findRequiredViewAsType(source, R.id.iv_store_cover, "field 'ivStoreCover'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreQualification = Utils.findRequiredViewAsType(source, R.id.iv_store_qualification, "field 'ivStoreQualification'", ImageView.class);
    target.tvStoreAuditState = Utils.findRequiredViewAsType(source, R.id.tv_store_audit_state, "field 'tvStoreAuditState'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopListAdapter.ShopViewHolder target = this.target;
    // A second unbind throws, because the first one nulls the stored target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreCover = null;
    target.tvStoreName = null;
    target.ivStoreQualification = null;
    target.tvStoreAuditState = null;
  }
}
