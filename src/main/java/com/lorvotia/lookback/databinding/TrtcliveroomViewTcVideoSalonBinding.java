/*
 * Holds typed references to the views of the trtcliveroom_view_tc_video_salon layout, whose root
 * is a RelativeLayout. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or call bind on a view tree they already have. bind looks up twenty
 * views by ID in a fixed order and passes them all to the private constructor, so a binding only
 * exists with every field set. If any lookup fails, bind throws rather than returning a partial
 * binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLLinearLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TrtcliveroomViewTcVideoSalonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * not by an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoContent;

  @NonNull
  public final ImageView ivIsjwb;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivVideoFull;

  @NonNull
  public final ImageView ivVideoSeatCamera;

  @NonNull
  public final ImageView ivVideoSeatHeadBg;

  @NonNull
  public final ImageView ivVideoSeatMute;

  @NonNull
  public final BLLinearLayout linLeftUser;

  @NonNull
  public final RelativeLayout relContentBg;

  @NonNull
  public final RelativeLayout rlRoomVideoHead;

  @NonNull
  public final RelativeLayout rlVideoEmpty;

  @NonNull
  public final RelativeLayout rlVideoSeatHead;

  /**
   * Declared as ImageView, so bind casts the view at R.id.tv_head to ImageView and a TextView
   * there would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvHead;

  @NonNull
  public final TextView tvUserLikenum;

  @NonNull
  public final TextView tvVideoSeatName;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserAvatarView userAvatarViewSmall;

  @NonNull
  public final UserCreditLevelSingleView userCreditlevel;

  /**
   * Typed as TXCloudVideoView, so the view at R.id.video_player must be that class or a subclass
   * for bind's cast to succeed.
   */
  @NonNull
  public final TXCloudVideoView videoPlayer;

  /**
   * Typed as plain View, so bind takes it without a cast and any view class at
   * R.id.view_video_anim is accepted.
   */
  @NonNull
  public final View viewVideoAnim;

  /**
   * Stores the references without checking them; this private constructor is called only from
   * bind, after every lookup has returned non-null.
   */
  private TrtcliveroomViewTcVideoSalonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoContent, @NonNull ImageView ivIsjwb, @NonNull ImageView ivReward,
      @NonNull ImageView ivVideoFull, @NonNull ImageView ivVideoSeatCamera,
      @NonNull ImageView ivVideoSeatHeadBg, @NonNull ImageView ivVideoSeatMute,
      @NonNull BLLinearLayout linLeftUser, @NonNull RelativeLayout relContentBg,
      @NonNull RelativeLayout rlRoomVideoHead, @NonNull RelativeLayout rlVideoEmpty,
      @NonNull RelativeLayout rlVideoSeatHead, @NonNull ImageView tvHead,
      @NonNull TextView tvUserLikenum, @NonNull TextView tvVideoSeatName,
      @NonNull UserAvatarView userAvatarView, @NonNull UserAvatarView userAvatarViewSmall,
      @NonNull UserCreditLevelSingleView userCreditlevel, @NonNull TXCloudVideoView videoPlayer,
      @NonNull View viewVideoAnim) {
    this.rootView = rootView;
    this.flVideoContent = flVideoContent;
    this.ivIsjwb = ivIsjwb;
    this.ivReward = ivReward;
    this.ivVideoFull = ivVideoFull;
    this.ivVideoSeatCamera = ivVideoSeatCamera;
    this.ivVideoSeatHeadBg = ivVideoSeatHeadBg;
    this.ivVideoSeatMute = ivVideoSeatMute;
    this.linLeftUser = linLeftUser;
    this.relContentBg = relContentBg;
    this.rlRoomVideoHead = rlRoomVideoHead;
    this.rlVideoEmpty = rlVideoEmpty;
    this.rlVideoSeatHead = rlVideoSeatHead;
    this.tvHead = tvHead;
    this.tvUserLikenum = tvUserLikenum;
    this.tvVideoSeatName = tvVideoSeatName;
    this.userAvatarView = userAvatarView;
    this.userAvatarViewSmall = userAvatarViewSmall;
    this.userCreditlevel = userCreditlevel;
    this.videoPlayer = videoPlayer;
    this.viewVideoAnim = viewVideoAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached; the caller
   * must add getRoot to a view tree itself.
   */
  @NonNull
  public static TrtcliveroomViewTcVideoSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater with attachToRoot false lets it build the root's layout
   * params from parent, while the add is left to the step below.
   */
  @NonNull
  public static TrtcliveroomViewTcVideoSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trtcliveroom_view_tc_video_salon, parent, false);
    // attachToParent true needs a non-null parent: with null, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, and each result is cast to its field's
   * type, so a view of the wrong class at a known ID throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static TrtcliveroomViewTcVideoSalonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be named in
    // the exception.
    int id;
    // Any failed lookup breaks out with id still at that view's ID, so only the first missing view
    // in this order is reported; for example, if fl_video_content is found but iv_isjwb is not,
    // the message names iv_isjwb and the remaining eighteen IDs are never looked up.
    missingId: {
      id = R.id.fl_video_content;
      FrameLayout flVideoContent = (FrameLayout) rootView.findViewById(id);
      if (flVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_isjwb;
      ImageView ivIsjwb = (ImageView) rootView.findViewById(id);
      if (ivIsjwb == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = (ImageView) rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_video_full;
      ImageView ivVideoFull = (ImageView) rootView.findViewById(id);
      if (ivVideoFull == null) {
        break missingId;
      }

      id = R.id.iv_video_seat_camera;
      ImageView ivVideoSeatCamera = (ImageView) rootView.findViewById(id);
      if (ivVideoSeatCamera == null) {
        break missingId;
      }

      id = R.id.iv_video_seat_head_bg;
      ImageView ivVideoSeatHeadBg = (ImageView) rootView.findViewById(id);
      if (ivVideoSeatHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_video_seat_mute;
      ImageView ivVideoSeatMute = (ImageView) rootView.findViewById(id);
      if (ivVideoSeatMute == null) {
        break missingId;
      }

      id = R.id.lin_left_user;
      BLLinearLayout linLeftUser = (BLLinearLayout) rootView.findViewById(id);
      if (linLeftUser == null) {
        break missingId;
      }

      id = R.id.rel_content_bg;
      RelativeLayout relContentBg = (RelativeLayout) rootView.findViewById(id);
      if (relContentBg == null) {
        break missingId;
      }

      id = R.id.rl_room_video_head;
      RelativeLayout rlRoomVideoHead = (RelativeLayout) rootView.findViewById(id);
      if (rlRoomVideoHead == null) {
        break missingId;
      }

      id = R.id.rl_video_empty;
      RelativeLayout rlVideoEmpty = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoEmpty == null) {
        break missingId;
      }

      id = R.id.rl_video_seat_head;
      RelativeLayout rlVideoSeatHead = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoSeatHead == null) {
        break missingId;
      }

      id = R.id.tv_head;
      ImageView tvHead = (ImageView) rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_user_likenum;
      TextView tvUserLikenum = (TextView) rootView.findViewById(id);
      if (tvUserLikenum == null) {
        break missingId;
      }

      id = R.id.tv_video_seat_name;
      TextView tvVideoSeatName = (TextView) rootView.findViewById(id);
      if (tvVideoSeatName == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = (UserAvatarView) rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userAvatarViewSmall;
      UserAvatarView userAvatarViewSmall = (UserAvatarView) rootView.findViewById(id);
      if (userAvatarViewSmall == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      UserCreditLevelSingleView userCreditlevel = (UserCreditLevelSingleView) rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      id = R.id.video_player;
      TXCloudVideoView videoPlayer = (TXCloudVideoView) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_video_anim;
      View viewVideoAnim = rootView.findViewById(id);
      if (viewVideoAnim == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root's cast to RelativeLayout
      // is unguarded, so a root of another class throws ClassCastException even with every child
      // found.
      return new TrtcliveroomViewTcVideoSalonBinding((RelativeLayout) rootView, flVideoContent,
          ivIsjwb, ivReward, ivVideoFull, ivVideoSeatCamera, ivVideoSeatHeadBg, ivVideoSeatMute,
          linLeftUser, relContentBg, rlRoomVideoHead, rlVideoEmpty, rlVideoSeatHead, tvHead,
          tvUserLikenum, tvVideoSeatName, userAvatarView, userAvatarViewSmall, userCreditlevel,
          videoPlayer, viewVideoAnim);
    }
    // Gives the full "package:type/entry" name, for example "com.lorvotia.lookback:id/video_player".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, and bind returns
    // nothing in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
