/*
 * Binds layout_live_wen_bottom, a RelativeLayout holding fifteen required children: six
 * ImageViews, seven LinearLayouts and two TextViews. inflate creates the tree and optionally
 * attaches it. bind finds each child by ID in a fixed order and builds the binding only after all
 * are present. Callers therefore get either a binding with every field set or a
 * NullPointerException naming the first absent ID. Image views and containers with matching names,
 * such as ivVideoMute and linVideoMute, are separate fields pointing at separate views.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class LayoutLiveWenBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCameraPreview;

  @NonNull
  public final ImageView ivSmallCj;

  @NonNull
  public final ImageView ivSmallHb;

  @NonNull
  public final ImageView ivSmallLike;

  @NonNull
  public final ImageView ivVideoApply;

  @NonNull
  public final ImageView ivVideoMute;

  @NonNull
  public final LinearLayout linBottomShare;

  @NonNull
  public final LinearLayout linVideoApply;

  @NonNull
  public final LinearLayout linVideoBottomLike;

  @NonNull
  public final LinearLayout linVideoBottomRedpackrt;

  @NonNull
  public final LinearLayout linVideoBottomReward;

  @NonNull
  public final LinearLayout linVideoCameraPreview;

  @NonNull
  public final LinearLayout linVideoMute;

  @NonNull
  public final TextView tvCameraPreview;

  @NonNull
  public final TextView tvVideoApply;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * already null-checked.
   */
  private LayoutLiveWenBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCameraPreview, @NonNull ImageView ivSmallCj,
      @NonNull ImageView ivSmallHb, @NonNull ImageView ivSmallLike,
      @NonNull ImageView ivVideoApply, @NonNull ImageView ivVideoMute,
      @NonNull LinearLayout linBottomShare, @NonNull LinearLayout linVideoApply,
      @NonNull LinearLayout linVideoBottomLike, @NonNull LinearLayout linVideoBottomRedpackrt,
      @NonNull LinearLayout linVideoBottomReward, @NonNull LinearLayout linVideoCameraPreview,
      @NonNull LinearLayout linVideoMute, @NonNull TextView tvCameraPreview,
      @NonNull TextView tvVideoApply) {
    this.rootView = rootView;
    this.ivCameraPreview = ivCameraPreview;
    this.ivSmallCj = ivSmallCj;
    this.ivSmallHb = ivSmallHb;
    this.ivSmallLike = ivSmallLike;
    this.ivVideoApply = ivVideoApply;
    this.ivVideoMute = ivVideoMute;
    this.linBottomShare = linBottomShare;
    this.linVideoApply = linVideoApply;
    this.linVideoBottomLike = linVideoBottomLike;
    this.linVideoBottomRedpackrt = linVideoBottomRedpackrt;
    this.linVideoBottomReward = linVideoBottomReward;
    this.linVideoCameraPreview = linVideoCameraPreview;
    this.linVideoMute = linVideoMute;
    this.tvCameraPreview = tvCameraPreview;
    this.tvVideoApply = tvVideoApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWenBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWenBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to during inflation; the add below
    // does that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_wen_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWenBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below. id is assigned before each
    // lookup, so after a break it holds exactly the ID that was not found.
    missingId: {
      // The lookups run in this written order, not layout order. If iv_small_hb and tv_video_apply
      // are both absent, only iv_small_hb is reported, and tv_video_apply shows up only after that
      // one is fixed.
      id = R.id.iv_camera_preview;
      ImageView ivCameraPreview = (ImageView) rootView.findViewById(id);
      if (ivCameraPreview == null) {
        break missingId;
      }

      id = R.id.iv_small_cj;
      ImageView ivSmallCj = (ImageView) rootView.findViewById(id);
      if (ivSmallCj == null) {
        break missingId;
      }

      id = R.id.iv_small_hb;
      ImageView ivSmallHb = (ImageView) rootView.findViewById(id);
      if (ivSmallHb == null) {
        break missingId;
      }

      id = R.id.iv_small_like;
      ImageView ivSmallLike = (ImageView) rootView.findViewById(id);
      if (ivSmallLike == null) {
        break missingId;
      }

      id = R.id.iv_video_apply;
      ImageView ivVideoApply = (ImageView) rootView.findViewById(id);
      if (ivVideoApply == null) {
        break missingId;
      }

      id = R.id.iv_video_mute;
      ImageView ivVideoMute = (ImageView) rootView.findViewById(id);
      if (ivVideoMute == null) {
        break missingId;
      }

      // From here the lookups expect LinearLayout containers; a view with one of these IDs but a
      // different type throws ClassCastException instead of the missing-view error.
      id = R.id.lin_bottom_share;
      LinearLayout linBottomShare = (LinearLayout) rootView.findViewById(id);
      if (linBottomShare == null) {
        break missingId;
      }

      id = R.id.lin_video_apply;
      LinearLayout linVideoApply = (LinearLayout) rootView.findViewById(id);
      if (linVideoApply == null) {
        break missingId;
      }

      id = R.id.lin_video_bottom_like;
      LinearLayout linVideoBottomLike = (LinearLayout) rootView.findViewById(id);
      if (linVideoBottomLike == null) {
        break missingId;
      }

      id = R.id.lin_video_bottom_redpackrt;
      LinearLayout linVideoBottomRedpackrt = (LinearLayout) rootView.findViewById(id);
      if (linVideoBottomRedpackrt == null) {
        break missingId;
      }

      id = R.id.lin_video_bottom_reward;
      LinearLayout linVideoBottomReward = (LinearLayout) rootView.findViewById(id);
      if (linVideoBottomReward == null) {
        break missingId;
      }

      id = R.id.lin_video_camera_preview;
      LinearLayout linVideoCameraPreview = (LinearLayout) rootView.findViewById(id);
      if (linVideoCameraPreview == null) {
        break missingId;
      }

      id = R.id.lin_video_mute;
      LinearLayout linVideoMute = (LinearLayout) rootView.findViewById(id);
      if (linVideoMute == null) {
        break missingId;
      }

      // The two TextViews are checked last, so an absent one is reported only after all thirteen
      // earlier views have been found.
      id = R.id.tv_camera_preview;
      TextView tvCameraPreview = (TextView) rootView.findViewById(id);
      if (tvCameraPreview == null) {
        break missingId;
      }

      id = R.id.tv_video_apply;
      TextView tvVideoApply = (TextView) rootView.findViewById(id);
      if (tvVideoApply == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported as a
      // NullPointerException even if the root is also not a RelativeLayout.
      return new LayoutLiveWenBottomBinding((RelativeLayout) rootView, ivCameraPreview, ivSmallCj,
          ivSmallHb, ivSmallLike, ivVideoApply, ivVideoMute, linBottomShare, linVideoApply,
          linVideoBottomLike, linVideoBottomRedpackrt, linVideoBottomReward, linVideoCameraPreview,
          linVideoMute, tvCameraPreview, tvVideoApply);
    }
    // Example: if lin_video_mute is absent, id is R.id.lin_video_mute at the break, and the
    // message ends with a name of the form package:id/lin_video_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
