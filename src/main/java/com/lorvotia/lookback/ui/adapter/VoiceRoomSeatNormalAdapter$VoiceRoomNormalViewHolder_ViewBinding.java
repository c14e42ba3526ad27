/*
 * Binds the nine view fields of VoiceRoomSeatNormalAdapter.VoiceRoomNormalViewHolder to views
 * inside a seat item layout and releases them. The constructor fills each field from source by
 * resource id. Every view is type-checked except the animation view. unbind nulls the same nine
 * fields and throws if it runs a second time.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class VoiceRoomSeatNormalAdapter$VoiceRoomNormalViewHolder_ViewBinding implements Unbinder {
  private VoiceRoomSeatNormalAdapter.VoiceRoomNormalViewHolder target;

  public VoiceRoomSeatNormalAdapter$VoiceRoomNormalViewHolder_ViewBinding(
      VoiceRoomSeatNormalAdapter.VoiceRoomNormalViewHolder target, View source) {
    this.target = target;

    // findRequiredView takes no type, so the animation view is kept as a plain View and any widget
    // under this id is accepted.
    target.viewAnimSeat = Utils.findRequiredView(source, R.id.view_normal_anim_seat, "field 'viewAnimSeat'");
    target.ivSeatHead = Utils.findRequiredViewAsType(source, R.id.iv_normal_seat_head, "field 'ivSeatHead'", ImageView.class);
    target.ivSeatMute = Utils.findRequiredViewAsType(source, R.id.iv_normal_seat_mute, "field 'ivSeatMute'", ImageView.class);
    target.ivUserAuth = Utils.findRequiredViewAsType(source, R.id.iv_normal_seat_auth, "field 'ivUserAuth'", ImageView.class);
    // The level and entry-count container must be a LinearLayout. Any other type under this id
    // fails the type check.
    target.llLevelEnter = Utils.findRequiredViewAsType(source, R.id.ll_normal_level_enter, "field 'llLevelEnter'", LinearLayout.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tvUserEnterNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_enter_number, "field 'tvUserEnterNumber'", TextView.class);
    target.ivUserRole = Utils.findRequiredViewAsType(source, R.id.iv_normal_user_role, "field 'ivUserRole'", ImageView.class);
    // The nickname id is the same tv_user_nickname that the small seat binding looks up.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceRoomSeatNormalAdapter.VoiceRoomNormalViewHolder target = this.target;
    // Clearing twice throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnimSeat = null;
    target.ivSeatHead = null;
    target.ivSeatMute = null;
    target.ivUserAuth = null;
    target.llLevelEnter = null;
    target.tvUserLevel = null;
    target.tvUserEnterNumber = null;
    target.ivUserRole = null;
    target.tvNickName = null;
  }
}
