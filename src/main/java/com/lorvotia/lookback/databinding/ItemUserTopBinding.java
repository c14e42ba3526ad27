/*
 * Binds the item_user_top layout, whose root is a RelativeLayout, to twelve typed child
 * references, including a LottieAnimationView and a SquareRelativeLayout. The inflate overloads
 * create the layout and pass its root to bind. bind finds the children in a fixed order and builds
 * the holder only if all twelve are present. Otherwise it throws a NullPointerException naming the
 * first missing ID. The holder keeps no state beyond its final references and never looks anything
 * up again.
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

public final class ItemUserTopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animLikeUser;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final LinearLayout llUserGuide;

  @NonNull
  public final RelativeLayout rlUserFocusTag;

  @NonNull
  public final SquareRelativeLayout rlUserHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserEnterNumberBottom;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Private so that every holder is built by bind, after all twelve children have passed their
   * null checks.
   */
  private ItemUserTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animLikeUser, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserRoleTag,
      @NonNull LinearLayout linName, @NonNull LinearLayout llUserGuide,
      @NonNull RelativeLayout rlUserFocusTag, @NonNull SquareRelativeLayout rlUserHead,
      @NonNull TextView tvName, @NonNull TextView tvUserEnterNumber,
      @NonNull TextView tvUserEnterNumberBottom, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.animLikeUser = animLikeUser;
    this.ivUserHead = ivUserHead;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.linName = linName;
    this.llUserGuide = llUserGuide;
    this.rlUserFocusTag = rlUserFocusTag;
    this.rlUserHead = rlUserHead;
    this.tvName = tvName;
    this.tvUserEnterNumber = tvUserEnterNumber;
    this.tvUserEnterNumberBottom = tvUserEnterNumberBottom;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent LayoutParams; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach means the root's layout_ attributes
    // are read against the parent's LayoutParams type.
    View root = inflater.inflate(R.layout.item_user_top, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserTopBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that came back null.
    int id;
    // The first null lookup leaves this block and skips every later lookup and the constructor.
    missingId: {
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

      id = R.id.lin_name;
      LinearLayout linName = rootView.findViewById(id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.ll_user_guide;
      LinearLayout llUserGuide = rootView.findViewById(id);
      if (llUserGuide == null) {
        break missingId;
      }

      id = R.id.rl_user_focus_tag;
      RelativeLayout rlUserFocusTag = rootView.findViewById(id);
      if (rlUserFocusTag == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
      SquareRelativeLayout rlUserHead = rootView.findViewById(id);
      if (rlUserHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_enter_number;
      TextView tvUserEnterNumber = rootView.findViewById(id);
      if (tvUserEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_enter_number_bottom;
      TextView tvUserEnterNumberBottom = rootView.findViewById(id);
      if (tvUserEnterNumberBottom == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The root is cast without a check, so if the layout's root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view error.
      return new ItemUserTopBinding((RelativeLayout) rootView, animLikeUser, ivUserHead,
          ivUserRealTag, ivUserRoleTag, linName, llUserGuide, rlUserFocusTag, rlUserHead, tvName,
          tvUserEnterNumber, tvUserEnterNumberBottom, tvUserLevel);
    }
    // Resolves the failing ID to its full resource name; for example, a missing tv_user_level
    // gives a message ending in id/tv_user_level.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first gap, when several views are missing only the earliest one
    // in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
