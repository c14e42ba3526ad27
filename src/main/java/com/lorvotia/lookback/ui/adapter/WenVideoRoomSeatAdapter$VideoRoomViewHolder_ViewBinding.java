/*
 * Connects a seat view holder's frame container to the matching view in the item layout, and
 * releases that reference again when unbind is called.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class WenVideoRoomSeatAdapter$VideoRoomViewHolder_ViewBinding implements Unbinder {
  private WenVideoRoomSeatAdapter.VideoRoomViewHolder target;

  public WenVideoRoomSeatAdapter$VideoRoomViewHolder_ViewBinding(
      WenVideoRoomSeatAdapter.VideoRoomViewHolder target, View source) {
    this.target = target;

    // Fails if the layout has no such container or it is not a FrameLayout.
    target.fl_containerl = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_containerl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WenVideoRoomSeatAdapter.VideoRoomViewHolder target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_containerl = null;
  }
}
