/*
 * Binds the views of the activity_video_publish_wen layout to typed fields, so callers can reach
 * them without looking them up. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fifteen child views by id in a fixed order and passes them, with the root,
 * to the private constructor. An instance is built only when every lookup finds a view; otherwise
 * bind throws, so a returned binding never holds a null field.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.ChoiceCoverView;
import com.noober.background.view.BLTextView;

public final class ActivityVideoPublishWenBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and reached through getRoot, whose return type is
   * narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from bind's lookups; callers read it
   * directly and cannot reassign it.
   */
  @NonNull
  public final ImageView ivPublishBack;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPublishCover;

  @NonNull
  public final LinearLayout llVideoCoverRoot;

  @NonNull
  public final RelativeLayout rlCoverBottom;

  @NonNull
  public final RelativeLayout rlEffectiveArea;

  @NonNull
  public final RelativeLayout rlImageOut;

  @NonNull
  public final RelativeLayout rlVideoCoverTop;

  @NonNull
  public final RecyclerView rvVideoCover;

  @NonNull
  public final TextView tvCoverCancel;

  @NonNull
  public final TextView tvCoverComplete;

  @NonNull
  public final TextView tvVideoPublishCover;

  /**
   * The assignment in bind casts the found view to BLTextView, so a view with this id but of
   * another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BLTextView tvVideoPublishPublish;

  @NonNull
  public final ChoiceCoverView videoCoverSelector;

  @NonNull
  public final VideoView videoViewPublish;

  /**
   * bind is the only caller, and it has already checked each argument for null; the constructor
   * stores references to views in the tree under rootView and copies nothing.
   */
  private ActivityVideoPublishWenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPublishBack, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPublishCover, @NonNull LinearLayout llVideoCoverRoot,
      @NonNull RelativeLayout rlCoverBottom, @NonNull RelativeLayout rlEffectiveArea,
      @NonNull RelativeLayout rlImageOut, @NonNull RelativeLayout rlVideoCoverTop,
      @NonNull RecyclerView rvVideoCover, @NonNull TextView tvCoverCancel,
      @NonNull TextView tvCoverComplete, @NonNull TextView tvVideoPublishCover,
      @NonNull BLTextView tvVideoPublishPublish, @NonNull ChoiceCoverView videoCoverSelector,
      @NonNull VideoView videoViewPublish) {
    this.rootView = rootView;
    this.ivPublishBack = ivPublishBack;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPublishCover = ivVideoPublishCover;
    this.llVideoCoverRoot = llVideoCoverRoot;
    this.rlCoverBottom = rlCoverBottom;
    this.rlEffectiveArea = rlEffectiveArea;
    this.rlImageOut = rlImageOut;
    this.rlVideoCoverTop = rlVideoCoverTop;
    this.rvVideoCover = rvVideoCover;
    this.tvCoverCancel = tvCoverCancel;
    this.tvCoverComplete = tvCoverComplete;
    this.tvVideoPublishCover = tvVideoPublishCover;
    this.tvVideoPublishPublish = tvVideoPublishPublish;
    this.videoCoverSelector = videoCoverSelector;
    this.videoViewPublish = videoViewPublish;
  }

  /**
   * Returns the exact root that bind received, so placing it in a parent brings every bound field
   * on screen with it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's own layout_ attributes, so whoever adds the
   * root later must supply its layout params.
   */
  @NonNull
  public static ActivityVideoPublishWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublishWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build the root's layout params from
    // parent and still return the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_video_publish_wen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublishWenBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Example: if iv_publish_back is found but iv_video_cover is not, the break leaves id as
    // R.id.iv_video_cover, and the thirteen later lookups never run.
    missingId: {
      id = R.id.iv_publish_back;
      ImageView ivPublishBack = rootView.findViewById(id);
      if (ivPublishBack == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_publish_cover;
      ImageView ivVideoPublishCover = rootView.findViewById(id);
      if (ivVideoPublishCover == null) {
        break missingId;
      }

      id = R.id.ll_video_cover_root;
      LinearLayout llVideoCoverRoot = rootView.findViewById(id);
      if (llVideoCoverRoot == null) {
        break missingId;
      }

      id = R.id.rl_cover_bottom;
      RelativeLayout rlCoverBottom = rootView.findViewById(id);
      if (rlCoverBottom == null) {
        break missingId;
      }

      id = R.id.rl_effective_area;
      RelativeLayout rlEffectiveArea = rootView.findViewById(id);
      if (rlEffectiveArea == null) {
        break missingId;
      }

      id = R.id.rl_image_out;
      RelativeLayout rlImageOut = rootView.findViewById(id);
      if (rlImageOut == null) {
        break missingId;
      }

      id = R.id.rl_video_cover_top;
      RelativeLayout rlVideoCoverTop = rootView.findViewById(id);
      if (rlVideoCoverTop == null) {
        break missingId;
      }

      id = R.id.rv_video_cover;
      RecyclerView rvVideoCover = rootView.findViewById(id);
      if (rvVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_cover_cancel;
      TextView tvCoverCancel = rootView.findViewById(id);
      if (tvCoverCancel == null) {
        break missingId;
      }

      id = R.id.tv_cover_complete;
      TextView tvCoverComplete = rootView.findViewById(id);
      if (tvCoverComplete == null) {
        break missingId;
      }

      id = R.id.tv_video_publish_cover;
      TextView tvVideoPublishCover = rootView.findViewById(id);
      if (tvVideoPublishCover == null) {
        break missingId;
      }

      id = R.id.tv_video_publish_publish;
      BLTextView tvVideoPublishPublish = rootView.findViewById(id);
      if (tvVideoPublishPublish == null) {
        break missingId;
      }

      id = R.id.video_cover_selector;
      ChoiceCoverView videoCoverSelector = rootView.findViewById(id);
      if (videoCoverSelector == null) {
        break missingId;
      }

      id = R.id.video_view_publish;
      VideoView videoViewPublish = rootView.findViewById(id);
      if (videoViewPublish == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the layout's root to be a
      // FrameLayout and throws ClassCastException for any other root type.
      return new ActivityVideoPublishWenBinding((FrameLayout) rootView, ivPublishBack, ivVideoCover,
          ivVideoPublishCover, llVideoCoverRoot, rlCoverBottom, rlEffectiveArea, rlImageOut,
          rlVideoCoverTop, rvVideoCover, tvCoverCancel, tvCoverComplete, tvVideoPublishCover,
          tvVideoPublishPublish, videoCoverSelector, videoViewPublish);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message, which
    // reports only the first absent view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
