/*
 * Inflates the item_voice_room_online_user layout, or wraps an existing view from it, and exposes
 * eleven typed child views under a LinearLayout root. These are a Lottie animation, three images,
 * two linear layouts, two relative layouts and three text views. Both inflate overloads end in
 * bind. bind checks the ids one at a time in a fixed order, and the first one missing stops the
 * process with an exception that names it. Every field is final and non-null once construction
 * succeeds.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public final class ItemVoiceRoomOnlineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animLikeUser;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final LinearLayout llUserGuide;

  @NonNull
  public final LinearLayout llUserLight;

  @NonNull
  public final RelativeLayout rlUserFocusTag;

  /**
   * The app's own SquareRelativeLayout from ui.view, not the picture library's class of the same
   * simple name.
   */
  @NonNull
  public final SquareRelativeLayout rlUserHead;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLightTime;

  private ItemVoiceRoomOnlineUserBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animLikeUser, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserRoleTag,
      @NonNull LinearLayout llUserGuide, @NonNull LinearLayout llUserLight,
      @NonNull RelativeLayout rlUserFocusTag, @NonNull SquareRelativeLayout rlUserHead,
      @NonNull TextView tvUserEnterNumber, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserLightTime) {
    this.rootView = rootView;
    this.animLikeUser = animLikeUser;
    this.ivUserHead = ivUserHead;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.llUserGuide = llUserGuide;
    this.llUserLight = llUserLight;
    this.rlUserFocusTag = rlUserFocusTag;
    this.rlUserHead = rlUserHead;
    this.tvUserEnterNumber = tvUserEnterNumber;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLightTime = tvUserLightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so the returned
    // binding's root is always this layout's root. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_voice_room_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomOnlineUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The block runs the eleven lookups in field order. For example, if ll_user_guide and
    // tv_user_level were both absent, the break after ll_user_guide leaves id set to it, and
    // tv_user_level is never searched.
    missingId: {
      // findViewById searches the root and its descendants. If the matched view is of another
      // type, the assignment throws ClassCastException rather than breaking out.
      id = R.id.anim_like_user;
      LottieAnimationView animLikeUser = rootView.findViewById(id);
      if (animLikeUser == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_real_tag;
      ImageView ivUserRealTag = rootView.findViewById(id);
      if (ivUserRealTag == null) {
        break missingId;
      }

      id = R.id.iv_user_role_tag;
      ImageView ivUserRoleTag = rootView.findViewById(id);
      if (ivUserRoleTag == null) {
        break missingId;
      }

      id = R.id.ll_user_guide;
      LinearLayout llUserGuide = rootView.findViewById(id);
      if (llUserGuide == null) {
        break missingId;
      }

      id = R.id.ll_user_light;
      LinearLayout llUserLight = rootView.findViewById(id);
      if (llUserLight == null) {
        break missingId;
      }

      id = R.id.rl_user_focus_tag;
      RelativeLayout rlUserFocusTag = rootView.findViewById(id);
      if (rlUserFocusTag == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
      // This type must be the app's SquareRelativeLayout. The same id holding the picture
      // library's class, or a plain RelativeLayout, would fail with ClassCastException here.
      SquareRelativeLayout rlUserHead = rootView.findViewById(id);
      if (rlUserHead == null) {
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

      id = R.id.tv_user_light_time;
      TextView tvUserLightTime = rootView.findViewById(id);
      if (tvUserLightTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root is cast to LinearLayout
      // here, so a wrong root type fails only after every child was found.
      return new ItemVoiceRoomOnlineUserBinding((LinearLayout) rootView, animLikeUser, ivUserHead,
          ivUserRealTag, ivUserRoleTag, llUserGuide, llUserLight, rlUserFocusTag, rlUserHead,
          tvUserEnterNumber, tvUserLevel, tvUserLightTime);
    }
    // id still holds the lookup that broke out, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
