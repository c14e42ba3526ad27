/*
 * Binds the trtcliveroom_view_tc_video layout: a RelativeLayout root and thirteen required
 * descendants. These include the app's SquareRelativeLayout and UserAvatarView, a TXCloudVideoView
 * from the Tencent SDK, and an untyped View. The inflate overloads build the tree and call bind.
 * bind resolves every id in field order and builds the binding only if all thirteen are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TrtcliveroomViewTcVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivVideoSeatCamera;

  @NonNull
  public final ImageView ivVideoSeatHeadBg;

  @NonNull
  public final ImageView ivVideoSeatMute;

  /**
   * Typed as SquareRelativeLayout, so the view with id rel_content must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareRelativeLayout relContent;

  @NonNull
  public final RelativeLayout rlRoomVideoHead;

  @NonNull
  public final RelativeLayout rlVideoEmpty;

  @NonNull
  public final RelativeLayout rlVideoSeatHead;

  @NonNull
  public final TextView tvUserLikenum;

  @NonNull
  public final TextView tvVideoSeatName;

  /**
   * Uses the app's UserAvatarView type; the lookup for id userAvatarView must find that class.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * A TXCloudVideoView from the imported com.tencent.rtmp.ui package; the layout must declare that
   * class or a subclass under video_player.
   */
  @NonNull
  public final TXCloudVideoView videoPlayer;

  /**
   * Typed only as View, so any view class under view_video_anim satisfies bind; only its absence
   * fails.
   */
  @NonNull
  public final View viewVideoAnim;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null.
   */
  private TrtcliveroomViewTcVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReward, @NonNull ImageView ivVideoSeatCamera,
      @NonNull ImageView ivVideoSeatHeadBg, @NonNull ImageView ivVideoSeatMute,
      @NonNull SquareRelativeLayout relContent, @NonNull RelativeLayout rlRoomVideoHead,
      @NonNull RelativeLayout rlVideoEmpty, @NonNull RelativeLayout rlVideoSeatHead,
      @NonNull TextView tvUserLikenum, @NonNull TextView tvVideoSeatName,
      @NonNull UserAvatarView userAvatarView, @NonNull TXCloudVideoView videoPlayer,
      @NonNull View viewVideoAnim) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.ivVideoSeatCamera = ivVideoSeatCamera;
    this.ivVideoSeatHeadBg = ivVideoSeatHeadBg;
    this.ivVideoSeatMute = ivVideoSeatMute;
    this.relContent = relContent;
    this.rlRoomVideoHead = rlRoomVideoHead;
    this.rlVideoEmpty = rlVideoEmpty;
    this.rlVideoSeatHead = rlVideoSeatHead;
    this.tvUserLikenum = tvUserLikenum;
    this.tvVideoSeatName = tvVideoSeatName;
    this.userAvatarView = userAvatarView;
    this.videoPlayer = videoPlayer;
    this.viewVideoAnim = viewVideoAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcliveroomViewTcVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcliveroomViewTcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.trtcliveroom_view_tc_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcliveroomViewTcVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. If rl_video_empty (seventh) and
      // video_player (twelfth) are both missing, the error names rl_video_empty, and the last six
      // lookups never run.
      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_video_seat_camera;
      ImageView ivVideoSeatCamera = rootView.findViewById(id);
      if (ivVideoSeatCamera == null) {
        break missingId;
      }

      id = R.id.iv_video_seat_head_bg;
      ImageView ivVideoSeatHeadBg = rootView.findViewById(id);
      if (ivVideoSeatHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_video_seat_mute;
      ImageView ivVideoSeatMute = rootView.findViewById(id);
      if (ivVideoSeatMute == null) {
        break missingId;
      }

      id = R.id.rel_content;
      // findViewById infers the target type from this declaration, so a mismatched class throws
      // here rather than producing a null.
      SquareRelativeLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rl_room_video_head;
      RelativeLayout rlRoomVideoHead = rootView.findViewById(id);
      if (rlRoomVideoHead == null) {
        break missingId;
      }

      id = R.id.rl_video_empty;
      RelativeLayout rlVideoEmpty = rootView.findViewById(id);
      if (rlVideoEmpty == null) {
        break missingId;
      }

      id = R.id.rl_video_seat_head;
      RelativeLayout rlVideoSeatHead = rootView.findViewById(id);
      if (rlVideoSeatHead == null) {
        break missingId;
      }

      id = R.id.tv_user_likenum;
      TextView tvUserLikenum = rootView.findViewById(id);
      if (tvUserLikenum == null) {
        break missingId;
      }

      id = R.id.tv_video_seat_name;
      TextView tvVideoSeatName = rootView.findViewById(id);
      if (tvVideoSeatName == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.video_player;
      // As with relContent, a wrong class under video_player throws ClassCastException; only a
      // missing id takes the break.
      TXCloudVideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_video_anim;
      View viewVideoAnim = rootView.findViewById(id);
      if (viewVideoAnim == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups, so a root other than a RelativeLayout
      // fails here, not earlier.
      return new TrtcliveroomViewTcVideoBinding((RelativeLayout) rootView, ivReward,
          ivVideoSeatCamera, ivVideoSeatHeadBg, ivVideoSeatMute, relContent, rlRoomVideoHead,
          rlVideoEmpty, rlVideoSeatHead, tvUserLikenum, tvVideoSeatName, userAvatarView, videoPlayer,
          viewVideoAnim);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
