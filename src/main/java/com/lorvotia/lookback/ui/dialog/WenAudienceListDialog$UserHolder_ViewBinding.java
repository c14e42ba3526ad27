/*
 * Wires the three views of one audience grid cell into a UserHolder and clears them again. The
 * constructor looks up each view in the cell's view by id and type. unbind nulls the fields so the
 * holder no longer holds on to those views.
 */
package com.lorvotia.lookback.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.weights.UserAvatarView;

public class WenAudienceListDialog$UserHolder_ViewBinding implements Unbinder {
  private WenAudienceListDialog.UserHolder target;

  public WenAudienceListDialog$UserHolder_ViewBinding(WenAudienceListDialog.UserHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.useCreditView = Utils.findRequiredViewAsType(source, R.id.useCreditView, "field 'useCreditView'", UserCreditLevelSingleView.class);
    target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.userAvatarView, "field 'userAvatarView'", UserAvatarView.class);
  }

  @Override
  public void unbind() {
    WenAudienceListDialog.UserHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.useCreditView = null;
    target.userAvatarView = null;
  }
}
