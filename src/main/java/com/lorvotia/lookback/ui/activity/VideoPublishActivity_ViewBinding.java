/*
 * Binds the views of the video publish screen onto fields of a VideoPublishActivity, then releases
 * them. The one-argument constructor searches the activity window's decor view and passes it to
 * the two-argument constructor, which fills every field. Each lookup goes through Butter Knife's
 * Utils.findRequiredViewAsType, which fails at once if an id is absent from the layout or the view
 * has another type. unbind must run at most once after binding; it hands the activity's view
 * references back to null so the views can be collected.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class VideoPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private VideoPublishActivity target;

  /**
   * Uses the whole window's decor view as the search root, so the activity's content view must
   * already be set before this runs.
   */
  public VideoPublishActivity_ViewBinding(VideoPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup assigns straight into the activity's fields, so those fields must stay non-private
   * and keep the declared types. The class argument is the type each view must have, and the
   * quoted text names the field in the error raised when a view is missing.
   */
  public VideoPublishActivity_ViewBinding(VideoPublishActivity target, View source) {
    this.target = target;

    // The cover root, video player, cover image views and the cover selector all come from the
    // same source tree, so they belong to one layout.
    target.llVideoCoverRoot = Utils.findRequiredViewAsType(source, R.id.ll_video_cover_root, "field 'llVideoCoverRoot'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view_publish, "field 'videoView'", VideoView.class);
    target.ivPublishCover = Utils.findRequiredViewAsType(source, R.id.iv_video_publish_cover, "field 'ivPublishCover'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_publish_back, "field 'ivBack'", ImageView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_video_desc, "field 'llDesc'", LinearLayout.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'tvDesc'", TextView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_video_publish_cover, "field 'tvCover'", TextView.class);
    target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_video_publish_publish, "field 'tvPublish'", TextView.class);
    target.cbSpaceChain = Utils.findRequiredViewAsType(source, R.id.cb_space_chain, "field 'cbSpaceChain'", CheckBox.class);
    target.cb_space_syncscreen = Utils.findRequiredViewAsType(source, R.id.cb_space_syncscreen, "field 'cb_space_syncscreen'", CheckBox.class);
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
    // Reads the target into a local first, so the field can be set to null before the views are
    // released.
    VideoPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind fails on the check above instead
    // of nulling an already released activity.
    this.target = null;

    // Releases all the fields the constructor bound, so the activity stops holding its views after
    // unbind.
    target.llVideoCoverRoot = null;
    target.videoView = null;
    target.ivPublishCover = null;
    target.ivBack = null;
    target.llDesc = null;
    target.tvDescTitle = null;
    target.tvDesc = null;
    target.tvCover = null;
    target.tvAddGoods = null;
    target.tvPublish = null;
    target.cbSpaceChain = null;
    target.cb_space_syncscreen = null;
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
