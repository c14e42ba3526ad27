/*
 * Binds the video dialog's close button, video list and upload button to their layout views, and
 * nulls them again on unbind, which throws if it is called a second time.
 */
package com.lorvotia.lookback.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SpaceVideoDialog_ViewBinding implements Unbinder {
  private SpaceVideoDialog target;

  public SpaceVideoDialog_ViewBinding(SpaceVideoDialog target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SpaceVideoDialog_ViewBinding(SpaceVideoDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has a different class.
    target.ivVideoClose = Utils.findRequiredViewAsType(source, R.id.iv_space_video_close, "field 'ivVideoClose'", ImageView.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_space_videos, "field 'rvVideos'", RecyclerView.class);
    target.ivVideoUpload = Utils.findRequiredViewAsType(source, R.id.iv_space_video_upload, "field 'ivVideoUpload'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpaceVideoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoClose = null;
    target.rvVideos = null;
    target.ivVideoUpload = null;
  }
}
