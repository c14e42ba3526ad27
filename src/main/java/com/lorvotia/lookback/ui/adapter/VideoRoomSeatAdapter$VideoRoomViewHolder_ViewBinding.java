/*
 * Binds the single TCVideoView field of VideoRoomSeatAdapter.VideoRoomViewHolder from the item
 * view and clears it on unbind; ButterKnife.bind in the holder's constructor finds this class by
 * name.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.impl.video.TCVideoView;

public class VideoRoomSeatAdapter$VideoRoomViewHolder_ViewBinding implements Unbinder {
  private VideoRoomSeatAdapter.VideoRoomViewHolder target;

  public VideoRoomSeatAdapter$VideoRoomViewHolder_ViewBinding(
      VideoRoomSeatAdapter.VideoRoomViewHolder target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video_view, "field 'videoView'", TCVideoView.class);
  }

  @Override
  public void unbind() {
    VideoRoomSeatAdapter.VideoRoomViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
