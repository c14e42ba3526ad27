/*
 * Gives typed access to the item_user_normal layout: a LinearLayout root with a Lottie animation,
 * four image views, a name row, a square head container and three text views. Inflation goes
 * through one of the inflate overloads into bind, which resolves all ten children by id in a fixed
 * order. bind returns a binding only if every child is found, and otherwise throws naming the
 * first missing id.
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
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public final class ItemUserNormalBinding implements ViewBinding {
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
  public final LinearLayout linName;

  @NonNull
  public final SquareRelativeLayout rlUserHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserLevel;

  private ItemUserNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animLikeUser, @NonNull ImageView ivUserFocusTag,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivUserRealTag,
      @NonNull ImageView ivUserRoleTag, @NonNull LinearLayout linName,
      @NonNull SquareRelativeLayout rlUserHead, @NonNull TextView tvName,
      @NonNull TextView tvUserEnterNumber, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.animLikeUser = animLikeUser;
    this.ivUserFocusTag = ivUserFocusTag;
    this.ivUserHead = ivUserHead;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.linName = linName;
    this.rlUserHead = rlUserHead;
    this.tvName = tvName;
    this.tvUserEnterNumber = tvUserEnterNumber;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits normally only through the return at its end; every break leaves id holding
    // the view that returned null, for the message after the block.
    missingId: {
      id = R.id.anim_like_user;
      // findViewById is generic, so a view with this id but not a LottieAnimationView throws
      // ClassCastException at this assignment.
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

      id = R.id.lin_name;
      LinearLayout linName = rootView.findViewById(id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
      SquareRelativeLayout rlUserHead = rootView.findViewById(id);
      if (rlUserHead == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so the id resolves within this
      // layout even if other layouts reuse it.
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

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout instead of being looked up, so a different root
      // type throws ClassCastException here.
      return new ItemUserNormalBinding((LinearLayout) rootView, animLikeUser, ivUserFocusTag,
          ivUserHead, ivUserRealTag, ivUserRoleTag, linName, rlUserHead, tvName, tvUserEnterNumber,
          tvUserLevel);
    }
    // Reports only the earliest failure; for example, if iv_user_head and tv_user_level are both
    // absent, the message names iv_user_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
