/*
 * Connects fourteen fields of WenVideoPublishActivity to their views by id when constructed, and
 * nulls the same fields on unbind. Lookups start from the window's decor view unless a root is
 * passed, and each one throws if its id is missing or the view has another type, so the activity's
 * layout must contain all of them. Only the first unbind works; a second one throws
 * IllegalStateException because target is cleared first.
 */
package com.lorvotia.lookback.ui.wactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.ChoiceCoverView;

public class WenVideoPublishActivity_ViewBinding implements Unbinder {
  private WenVideoPublishActivity target;

  public WenVideoPublishActivity_ViewBinding(WenVideoPublishActivity target) {
    // Searches the decor view, so the content view must already be set when this constructor runs,
    // or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WenVideoPublishActivity_ViewBinding(WenVideoPublishActivity target, View source) {
    this.target = target;

    target.llVideoCoverRoot = Utils.findRequiredViewAsType(source, R.id.ll_video_cover_root, "field 'llVideoCoverRoot'", LinearLayout.class);
    // Typed as the player library's VideoView; a plain android VideoView under this id fails the
    // type check.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view_publish, "field 'videoView'", VideoView.class);
    target.ivPublishCover = Utils.findRequiredViewAsType(source, R.id.iv_video_publish_cover, "field 'ivPublishCover'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_publish_back, "field 'ivBack'", ImageView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_video_publish_cover, "field 'tvCover'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_video_publish_publish, "field 'tvPublish'", TextView.class);
    target.rlCoverTop = Utils.findRequiredViewAsType(source, R.id.rl_video_cover_top, "field 'rlCoverTop'", RelativeLayout.class);
    target.rlImageOut = Utils.findRequiredViewAsType(source, R.id.rl_image_out, "field 'rlImageOut'", RelativeLayout.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cover_cancel, "field 'tvCancel'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_cover_complete, "field 'tvComplete'", TextView.class);
    target.viewEffectiveArea = Utils.findRequiredViewAsType(source, R.id.rl_effective_area, "field 'viewEffectiveArea'", RelativeLayout.class);
    target.rvVideoCover = Utils.findRequiredViewAsType(source, R.id.rv_video_cover, "field 'rvVideoCover'", RecyclerView.class);
    // A custom ChoiceCoverView; the layout must declare exactly this class for the cast to pass.
    target.coverSelector = Utils.findRequiredViewAsType(source, R.id.video_cover_selector, "field 'coverSelector'", ChoiceCoverView.class);
  }

  @Override
  public void unbind() {
    WenVideoPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any later use of them
    // from the activity throws NullPointerException.
    target.llVideoCoverRoot = null;
    target.videoView = null;
    target.ivPublishCover = null;
    target.ivBack = null;
    target.tvCover = null;
    target.tvPublish = null;
    target.rlCoverTop = null;
    target.rlImageOut = null;
    target.ivVideoCover = null;
    target.tvCancel = null;
    target.tvComplete = null;
    target.viewEffectiveArea = null;
    target.rvVideoCover = null;
    target.coverSelector = null;
  }
}
