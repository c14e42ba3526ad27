/*
 * Wires the six child views of one seat row into the fields of its view holder, and clears them
 * again on unbind. The constructor looks up each view by id in the given source view. unbind nulls
 * the same fields and drops the held target, so binding must come first and unbind can run only
 * once.
 */
package com.lorvotia.lookback.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;

public class WenSeatManagerDialog$SeatManagerViewHolder_ViewBinding implements Unbinder {
  private WenSeatManagerDialog.SeatManagerViewHolder target;

  public WenSeatManagerDialog$SeatManagerViewHolder_ViewBinding(
      WenSeatManagerDialog.SeatManagerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing from source or the
    // view is not of the stated class, so the row layout must contain all six ids.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.user_creditlevel = Utils.findRequiredViewAsType(source, R.id.user_creditlevel, "field 'user_creditlevel'", UserCreditLevelCommonView.class);
    target.tv_seat_down = Utils.findRequiredViewAsType(source, R.id.tv_seat_down, "field 'tv_seat_down'", TextView.class);
    target.iv_accept = Utils.findRequiredViewAsType(source, R.id.iv_accept, "field 'iv_accept'", ImageView.class);
    target.iv_reject = Utils.findRequiredViewAsType(source, R.id.iv_reject, "field 'iv_reject'", ImageView.class);
    target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.userAvatarView, "field 'userAvatarView'", UserAvatarView.class);
  }

  @Override
  public void unbind() {
    WenSeatManagerDialog.SeatManagerViewHolder target = this.target;
    // A second call lands here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nickname = null;
    target.user_creditlevel = null;
    target.tv_seat_down = null;
    target.iv_accept = null;
    target.iv_reject = null;
    target.userAvatarView = null;
  }
}
