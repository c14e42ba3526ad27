/*
 * Fills the four view fields of SpaceViewHolder by id when created and clears them on unbind.
 * findRequiredViewAsType throws if a view is missing or of the wrong type, and a second unbind
 * throws.
 */
package com.lorvotia.lookingback.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class UserEditSpaceAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private UserEditSpaceAdapter.SpaceViewHolder target;

  public UserEditSpaceAdapter$SpaceViewHolder_ViewBinding(UserEditSpaceAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    target.ivSpaceCover = Utils.findRequiredViewAsType(source, R.id.iv_space_cover, "field 'ivSpaceCover'", ImageView.class);
    target.ivSpacePrivate = Utils.findRequiredViewAsType(source, R.id.iv_space_private, "field 'ivSpacePrivate'", ImageView.class);
    target.ivSpaceType = Utils.findRequiredViewAsType(source, R.id.iv_space_type, "field 'ivSpaceType'", ImageView.class);
    // This id is looked up through com.lorvotia.sku.R, matching the holder's annotation.
    target.tvSpaceName = Utils.findRequiredViewAsType(source, com.lorvotia.sku.R.id.tv_space_name, "field 'tvSpaceName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserEditSpaceAdapter.SpaceViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpaceCover = null;
    target.ivSpacePrivate = null;
    target.ivSpaceType = null;
    target.tvSpaceName = null;
  }
}
