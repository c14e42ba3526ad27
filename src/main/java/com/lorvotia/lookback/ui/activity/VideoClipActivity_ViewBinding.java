/*
 * Binds the clip activity's three views by resource id and clears them again on unbind. The
 * one-argument constructor looks them up from the window's decor view. Each lookup requires the
 * view to exist with the expected type. unbind nulls the fields and throws if it is called a
 * second time.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.videoclip.VideoClipView;

public class VideoClipActivity_ViewBinding implements Unbinder {
  private VideoClipActivity target;

  /**
   * Uses the activity's decor view as the root, so it needs setContentView to have run first.
   */
  public VideoClipActivity_ViewBinding(VideoClipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoClipActivity_ViewBinding(VideoClipActivity target, View source) {
    this.target = target;

    target.clipView = Utils.findRequiredViewAsType(source, R.id.clip_view, "field 'clipView'", VideoClipView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_clip_back, "field 'ivBack'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_video_clip_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoClipActivity target = this.target;
    // Clearing target below makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipView = null;
    target.ivBack = null;
    target.tvNext = null;
  }
}
