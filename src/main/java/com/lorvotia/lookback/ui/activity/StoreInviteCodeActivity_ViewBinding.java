/*
 * Looks up the activity's five views by id under a root view and assigns them to its fields, then
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the views must already be in that window.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class StoreInviteCodeActivity_ViewBinding implements Unbinder {
  private StoreInviteCodeActivity target;

  public StoreInviteCodeActivity_ViewBinding(StoreInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreInviteCodeActivity_ViewBinding(StoreInviteCodeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivStoreCover = Utils.findRequiredViewAsType(source, R.id.iv_store_cover, "field 'ivStoreCover'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_store_invite_code, "field 'ivStoreInviteCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreInviteCodeActivity target = this.target;
    // Unbinding works only once: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.ivStoreCover = null;
    target.tvStoreName = null;
    target.ivStoreInviteCode = null;
  }
}
