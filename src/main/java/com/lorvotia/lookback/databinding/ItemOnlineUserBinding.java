/*
 * Holds typed references to the views of the item_online_user layout, so callers use fields
 * instead of repeated lookups. Either inflate method creates the layout and hands the root to
 * bind. bind can also wrap a root that was inflated some other way. It finds all fifteen child
 * views by id and passes them, with the root, to the private constructor. Every field is final and
 * set once, so a binding stays tied to the one view tree it was built from. If any required id is
 * absent, bind throws instead of returning a partly filled binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.LightView;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public final class ItemOnlineUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animLikeUser;

  @NonNull
  public final ImageView ivUserFocusTag;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final LightView lightView;

  @NonNull
  public final LinearLayout llUserGuide;

  @NonNull
  public final LinearLayout llUserLight;

  @NonNull
  public final LinearLayout llUserRole;

  @NonNull
  public final SquareRelativeLayout rlUserHead;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLightTime;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final View viewBottomSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemOnlineUserBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animLikeUser, @NonNull ImageView ivUserFocusTag,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivUserRealTag,
      @NonNull ImageView ivUserRoleTag, @NonNull LightView lightView,
      @NonNull LinearLayout llUserGuide, @NonNull LinearLayout llUserLight,
      @NonNull LinearLayout llUserRole, @NonNull SquareRelativeLayout rlUserHead,
      @NonNull TextView tvUserEnterNumber, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserLightTime, @NonNull TextView tvUserNickname,
      @NonNull View viewBottomSpace) {
    this.rootView = rootView;
    this.animLikeUser = animLikeUser;
    this.ivUserFocusTag = ivUserFocusTag;
    this.ivUserHead = ivUserHead;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.lightView = lightView;
    this.llUserGuide = llUserGuide;
    this.llUserLight = llUserLight;
    this.llUserRole = llUserRole;
    this.rlUserHead = rlUserHead;
    this.tvUserEnterNumber = tvUserEnterNumber;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLightTime = tvUserLightTime;
    this.tvUserNickname = tvUserNickname;
    this.viewBottomSpace = viewBottomSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here and is done by hand below, so one path serves both cases.
    View root = inflater.inflate(R.layout.item_online_user, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root already sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOnlineUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If iv_user_head, the third, returns
    // null, id still holds R.id.iv_user_head and the remaining twelve lookups never run.
    missingId: {
      id = R.id.anim_like_user;
      // findViewById searches rootView and its descendants, so each id only needs to exist
      // somewhere in the tree.
      LottieAnimationView animLikeUser = rootView.findViewById(id);
      if (animLikeUser == null) {
        break missingId;
      }

      id = R.id.iv_user_focus_tag;
      ImageView ivUserFocusTag = rootView.findViewById(id);
      if (ivUserFocusTag == null) {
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

      id = R.id.light_view;
      LightView lightView = rootView.findViewById(id);
      if (lightView == null) {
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

      id = R.id.ll_user_role;
      LinearLayout llUserRole = rootView.findViewById(id);
      if (llUserRole == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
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

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      View viewBottomSpace = rootView.findViewById(id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout, for example when bind is given a view from another layout.
      return new ItemOnlineUserBinding((LinearLayout) rootView, animLikeUser, ivUserFocusTag,
          ivUserHead, ivUserRealTag, ivUserRoleTag, lightView, llUserGuide, llUserLight, llUserRole,
          rlUserHead, tvUserEnterNumber, tvUserLevel, tvUserLightTime, tvUserNickname,
          viewBottomSpace);
    }
    // Reached only through a break, so id is always the lookup that failed; getResourceName turns
    // that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
