/*
 * Binds the four view fields of VoiceRoomSeatSmallAdapter.VoiceRoomSmallViewHolder to views in a
 * compact seat layout and clears them. The constructor looks up each view by id in source, and
 * unbind nulls them again, throwing if it runs a second time.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class VoiceRoomSeatSmallAdapter$VoiceRoomSmallViewHolder_ViewBinding implements Unbinder {
  private VoiceRoomSeatSmallAdapter.VoiceRoomSmallViewHolder target;

  public VoiceRoomSeatSmallAdapter$VoiceRoomSmallViewHolder_ViewBinding(
      VoiceRoomSeatSmallAdapter.VoiceRoomSmallViewHolder target, View source) {
    this.target = target;

    // No type is checked here, so the animation view may be any widget under this id.
    target.viewAnimSeat = Utils.findRequiredView(source, R.id.view_small_anim_seat, "field 'viewAnimSeat'");
    target.ivSeatHead = Utils.findRequiredViewAsType(source, R.id.iv_small_seat_head, "field 'ivSeatHead'", ImageView.class);
    target.ivSeatMute = Utils.findRequiredViewAsType(source, R.id.iv_small_seat_mute, "field 'ivSeatMute'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceRoomSeatSmallAdapter.VoiceRoomSmallViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnimSeat = null;
    target.ivSeatHead = null;
    target.ivSeatMute = null;
    target.tvNickName = null;
  }
}
