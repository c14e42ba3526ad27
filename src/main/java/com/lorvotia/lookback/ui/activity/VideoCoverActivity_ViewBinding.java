/*
 * Binds the cover activity's nine views by resource id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup requires the view to
 * exist with the expected type, including the RecyclerView and the ChoiceCoverView. unbind nulls
 * every field and throws if it is called a second time.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.ChoiceCoverView;

public class VideoCoverActivity_ViewBinding implements Unbinder {
  private VideoCoverActivity target;

  public VideoCoverActivity_ViewBinding(VideoCoverActivity target) {
    // The decor view is searched as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All nine views are required; a missing id or a wrong type fails the whole binding here.
   */
  public VideoCoverActivity_ViewBinding(VideoCoverActivity target, View source) {
    this.target = target;

    target.rlCoverTop = Utils.findRequiredViewAsType(source, R.id.rl_video_cover_top, "field 'rlCoverTop'", RelativeLayout.class);
    target.rlImageOut = Utils.findRequiredViewAsType(source, R.id.rl_image_out, "field 'rlImageOut'", RelativeLayout.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.tvCoverHint = Utils.findRequiredViewAsType(source, R.id.tv_video_cover_hint, "field 'tvCoverHint'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cover_cancel, "field 'tvCancel'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_cover_complete, "field 'tvComplete'", TextView.class);
    target.viewEffectiveArea = Utils.findRequiredViewAsType(source, R.id.rl_effective_area, "field 'viewEffectiveArea'", RelativeLayout.class);
    target.rvVideoCover = Utils.findRequiredViewAsType(source, R.id.rv_video_cover, "field 'rvVideoCover'", RecyclerView.class);
    target.coverSelector = Utils.findRequiredViewAsType(source, R.id.video_cover_selector, "field 'coverSelector'", ChoiceCoverView.class);
  }

  @Override
  public void unbind() {
    VideoCoverActivity target = this.target;
    // Clearing target below makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCoverTop = null;
    target.rlImageOut = null;
    target.ivVideoCover = null;
    target.tvCoverHint = null;
    target.tvCancel = null;
    target.tvComplete = null;
    target.viewEffectiveArea = null;
    target.rvVideoCover = null;
    target.coverSelector = null;
  }
}
