/*
 * Binds the layout_live_wen_onlyowners layout, rooted at a LinearLayout, to six required children,
 * including a Chronometer, a UserAvatarView and a BLTextView. Callers reach the binding through
 * inflate, which builds the tree, or through bind, which takes an existing root. bind checks the
 * six ids in a fixed order and throws on the first one it cannot find, so every field of a
 * returned binding is non-null.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLTextView;

public final class LayoutLiveWenOnlyownersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class under master_view_video_anim; code that
   * needs a subtype must cast it.
   */
  @NonNull
  public final View masterViewVideoAnim;

  @NonNull
  public final BLTextView openNotificationTv;

  @NonNull
  public final RelativeLayout rlVideoSeatHead;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final UserAvatarView userAvatarViewMaster;

  private LayoutLiveWenOnlyownersBinding(@NonNull LinearLayout rootView,
      @NonNull View masterViewVideoAnim, @NonNull BLTextView openNotificationTv,
      @NonNull RelativeLayout rlVideoSeatHead, @NonNull Chronometer timer,
      @NonNull TextView tvMasterName, @NonNull UserAvatarView userAvatarViewMaster) {
    this.rootView = rootView;
    this.masterViewVideoAnim = masterViewVideoAnim;
    this.openNotificationTv = openNotificationTv;
    this.rlVideoSeatHead = rlVideoSeatHead;
    this.timer = timer;
    this.tvMasterName = tvMasterName;
    this.userAvatarViewMaster = userAvatarViewMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWenOnlyownersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWenOnlyownersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the result wraps the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_wen_onlyowners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWenOnlyownersBinding bind(@NonNull View rootView) {
    int id;
    // If master_view_video_anim and open_notification_tv resolve but rl_video_seat_head does not,
    // control leaves the block with id still set to that id. The timer, tv_master_name and
    // userAvatarViewMaster lookups are then skipped.
    missingId: {
      id = R.id.master_view_video_anim;
      View masterViewVideoAnim = rootView.findViewById(id);
      if (masterViewVideoAnim == null) {
        break missingId;
      }

      id = R.id.open_notification_tv;
      BLTextView openNotificationTv = rootView.findViewById(id);
      if (openNotificationTv == null) {
        break missingId;
      }

      id = R.id.rl_video_seat_head;
      RelativeLayout rlVideoSeatHead = rootView.findViewById(id);
      if (rlVideoSeatHead == null) {
        break missingId;
      }

      id = R.id.timer;
      // findViewById is generic, so a view with this id that is not a Chronometer fails the
      // assignment with a ClassCastException rather than giving null.
      Chronometer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TextView tvMasterName = rootView.findViewById(id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.userAvatarViewMaster;
      UserAvatarView userAvatarViewMaster = rootView.findViewById(id);
      if (userAvatarViewMaster == null) {
        break missingId;
      }

      return new LayoutLiveWenOnlyownersBinding((LinearLayout) rootView, masterViewVideoAnim,
          openNotificationTv, rlVideoSeatHead, timer, tvMasterName, userAvatarViewMaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
