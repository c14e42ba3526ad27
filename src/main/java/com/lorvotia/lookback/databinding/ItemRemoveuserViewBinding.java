/*
 * Holds references to eight child views of the item_removeuser_view layout under a RelativeLayout
 * root. inflate creates the view tree and passes it to bind, which looks up each child by ID in a
 * fixed order and builds the binding only once every lookup succeeds; otherwise it throws, naming
 * the first absent ID. All fields are final and set once in the private constructor, so a binding
 * always points at the views of the one tree it was bound to.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ItemRemoveuserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animLikeUser;

  @NonNull
  public final ImageView ivUserDel;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final RelativeLayout rlUserFocusTag;

  @NonNull
  public final RelativeLayout rlUserHead;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserLevel;

  private ItemRemoveuserViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animLikeUser, @NonNull ImageView ivUserDel,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivUserRealTag,
      @NonNull RelativeLayout rlUserFocusTag, @NonNull RelativeLayout rlUserHead,
      @NonNull TextView tvUserEnterNumber, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.animLikeUser = animLikeUser;
    this.ivUserDel = ivUserDel;
    this.ivUserHead = ivUserHead;
    this.ivUserRealTag = ivUserRealTag;
    this.rlUserFocusTag = rlUserFocusTag;
    this.rlUserHead = rlUserHead;
    this.tvUserEnterNumber = tvUserEnterNumber;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveuserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveuserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new item view rather than the parent, so bind
    // receives the layout root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_removeuser_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveuserViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if only tv_user_enter_number is absent, the first six lookups pass and id ends as
    // R.id.tv_user_enter_number.
    missingId: {
      id = R.id.anim_like_user;
      LottieAnimationView animLikeUser = rootView.findViewById(id);
      if (animLikeUser == null) {
        break missingId;
      }

      id = R.id.iv_user_del;
      ImageView ivUserDel = rootView.findViewById(id);
      if (ivUserDel == null) {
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

      id = R.id.rl_user_focus_tag;
      RelativeLayout rlUserFocusTag = rootView.findViewById(id);
      if (rlUserFocusTag == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
      RelativeLayout rlUserHead = rootView.findViewById(id);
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

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ItemRemoveuserViewBinding((RelativeLayout) rootView, animLikeUser, ivUserDel,
          ivUserHead, ivUserRealTag, rlUserFocusTag, rlUserHead, tvUserEnterNumber, tvUserLevel);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_user_enter_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
