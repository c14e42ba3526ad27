/*
 * Binds the item_normal_voice_seat layout, a LinearLayout root holding seat images, nested
 * layouts, three text views and one untyped view, into final public fields. inflate builds the
 * tree and passes it to bind, which finds each child by id in a fixed order and throws with the
 * resource name of the first one missing. llNormalVoice is not looked up; it is the root itself,
 * so getRoot and llNormalVoice return the same object.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemNormalVoiceSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalSeatAuth;

  @NonNull
  public final ImageView ivNormalSeatHead;

  @NonNull
  public final ImageView ivNormalSeatMute;

  @NonNull
  public final ImageView ivNormalUserRole;

  @NonNull
  public final LinearLayout llNormalLevelEnter;

  /**
   * Set from the root by a cast in bind, not by an id lookup, so it always equals the value
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llNormalVoice;

  @NonNull
  public final LinearLayout llUserRole;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Declared as plain View, so whatever view class the layout places under view_normal_anim_seat
   * is accepted without a cast failure.
   */
  @NonNull
  public final View viewNormalAnimSeat;

  private ItemNormalVoiceSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormalSeatAuth, @NonNull ImageView ivNormalSeatHead,
      @NonNull ImageView ivNormalSeatMute, @NonNull ImageView ivNormalUserRole,
      @NonNull LinearLayout llNormalLevelEnter, @NonNull LinearLayout llNormalVoice,
      @NonNull LinearLayout llUserRole, @NonNull TextView tvUserEnterNumber,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserNickname,
      @NonNull View viewNormalAnimSeat) {
    this.rootView = rootView;
    this.ivNormalSeatAuth = ivNormalSeatAuth;
    this.ivNormalSeatHead = ivNormalSeatHead;
    this.ivNormalSeatMute = ivNormalSeatMute;
    this.ivNormalUserRole = ivNormalUserRole;
    this.llNormalLevelEnter = llNormalLevelEnter;
    this.llNormalVoice = llNormalVoice;
    this.llUserRole = llUserRole;
    this.tvUserEnterNumber = tvUserEnterNumber;
    this.tvUserLevel = tvUserLevel;
    this.tvUserNickname = tvUserNickname;
    this.viewNormalAnimSeat = viewNormalAnimSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalVoiceSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, which keeps the addView branch of the next overload from
    // running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching is left to the
    // flag below, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_normal_voice_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalVoiceSeatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves it on the first missing view;
    // for example, if the three seat images are found but iv_normal_user_role is not, the message
    // names iv_normal_user_role.
    missingId: {
      id = R.id.iv_normal_seat_auth;
      ImageView ivNormalSeatAuth = rootView.findViewById(id);
      if (ivNormalSeatAuth == null) {
        break missingId;
      }

      id = R.id.iv_normal_seat_head;
      ImageView ivNormalSeatHead = rootView.findViewById(id);
      if (ivNormalSeatHead == null) {
        break missingId;
      }

      id = R.id.iv_normal_seat_mute;
      ImageView ivNormalSeatMute = rootView.findViewById(id);
      if (ivNormalSeatMute == null) {
        break missingId;
      }

      id = R.id.iv_normal_user_role;
      ImageView ivNormalUserRole = rootView.findViewById(id);
      if (ivNormalUserRole == null) {
        break missingId;
      }

      id = R.id.ll_normal_level_enter;
      LinearLayout llNormalLevelEnter = rootView.findViewById(id);
      if (llNormalLevelEnter == null) {
        break missingId;
      }

      // This cast sits after five lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after those five views have been found; a missing one among them
      // is reported first as a missing view.
      LinearLayout llNormalVoice = (LinearLayout) rootView;

      id = R.id.ll_user_role;
      LinearLayout llUserRole = rootView.findViewById(id);
      if (llUserRole == null) {
        break missingId;
      }

      id = R.id.tv_user_enter_number;
      TextView tvUserEnterNumber = rootView.findViewById(id);
      if (tvUserEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.view_normal_anim_seat;
      // No cast is involved because the variable is View, so only absence can fail this step.
      View viewNormalAnimSeat = rootView.findViewById(id);
      if (viewNormalAnimSeat == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and again as llNormalVoice.
      return new ItemNormalVoiceSeatBinding((LinearLayout) rootView, ivNormalSeatAuth,
          ivNormalSeatHead, ivNormalSeatMute, ivNormalUserRole, llNormalLevelEnter, llNormalVoice,
          llUserRole, tvUserEnterNumber, tvUserLevel, tvUserNickname, viewNormalAnimSeat);
    }
    // The resource name comes from the id recorded just before the failed lookup, and
    // NullPointerException is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
