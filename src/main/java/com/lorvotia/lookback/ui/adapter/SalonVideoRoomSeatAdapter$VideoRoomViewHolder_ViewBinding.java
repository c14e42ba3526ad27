/*
 * Connects a VideoRoomViewHolder to its layout. The constructor finds fl_container in the source
 * view and stores it in the holder's fl_containerl field, and it throws if the view is missing or
 * has the wrong type. unbind clears that field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SalonVideoRoomSeatAdapter$VideoRoomViewHolder_ViewBinding implements Unbinder {
  private SalonVideoRoomSeatAdapter.VideoRoomViewHolder target;

  public SalonVideoRoomSeatAdapter$VideoRoomViewHolder_ViewBinding(
      SalonVideoRoomSeatAdapter.VideoRoomViewHolder target, View source) {
    this.target = target;

    target.fl_containerl = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_containerl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SalonVideoRoomSeatAdapter.VideoRoomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_containerl = null;
  }
}
