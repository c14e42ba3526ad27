/*
 * Binds the item_selectoruser_view layout, exposing a LottieAnimationView, three ImageViews, two
 * nested RelativeLayouts and two TextViews beneath a RelativeLayout root. The root is kept only
 * for getRoot. Every public field comes from its own lookup, which bind performs in declaration
 * order. The first absent child stops the walk, and its resource name goes into a
 * NullPointerException. inflate creates the tree and always finishes in bind.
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

public final class ItemSelectoruserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animLikeUser;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserSel;

  @NonNull
  public final RelativeLayout rlUserFocusTag;

  @NonNull
  public final RelativeLayout rlUserHead;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserLevel;

  private ItemSelectoruserViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animLikeUser, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserSel,
      @NonNull RelativeLayout rlUserFocusTag, @NonNull RelativeLayout rlUserHead,
      @NonNull TextView tvUserEnterNumber, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.animLikeUser = animLikeUser;
    this.ivUserHead = ivUserHead;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserSel = ivUserSel;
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
  public static ItemSelectoruserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectoruserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached and added by hand only when asked; the parent argument still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_selectoruser_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectoruserViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each check sets id only after its lookup fails, so on the success path id is never
      // assigned and never read.
      LottieAnimationView animLikeUser = rootView.findViewById(R.id.anim_like_user);
      if (animLikeUser == null) {
        id = R.id.anim_like_user;
        break missingId;
      }

      ImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        id = R.id.iv_user_head;
        break missingId;
      }

      ImageView ivUserRealTag = rootView.findViewById(R.id.iv_user_real_tag);
      if (ivUserRealTag == null) {
        id = R.id.iv_user_real_tag;
        break missingId;
      }

      ImageView ivUserSel = rootView.findViewById(R.id.iv_user_sel);
      if (ivUserSel == null) {
        id = R.id.iv_user_sel;
        break missingId;
      }

      // rlUserFocusTag and rlUserHead are found inside the root rather than being the root, so
      // each can be missing and is checked like the others.
      RelativeLayout rlUserFocusTag = rootView.findViewById(R.id.rl_user_focus_tag);
      if (rlUserFocusTag == null) {
        id = R.id.rl_user_focus_tag;
        break missingId;
      }

      RelativeLayout rlUserHead = rootView.findViewById(R.id.rl_user_head);
      if (rlUserHead == null) {
        id = R.id.rl_user_head;
        break missingId;
      }

      // Example: if both TextViews are absent, the break fires here with tv_user_enter_number, and
      // tv_user_level is never looked up.
      TextView tvUserEnterNumber = rootView.findViewById(R.id.tv_user_enter_number);
      if (tvUserEnterNumber == null) {
        id = R.id.tv_user_enter_number;
        break missingId;
      }

      TextView tvUserLevel = rootView.findViewById(R.id.tv_user_level);
      if (tvUserLevel == null) {
        id = R.id.tv_user_level;
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a RelativeLayout,
      // and it does so only after all eight lookups have succeeded.
      return new ItemSelectoruserViewBinding((RelativeLayout) rootView, animLikeUser, ivUserHead,
          ivUserRealTag, ivUserSel, rlUserFocusTag, rlUserHead, tvUserEnterNumber, tvUserLevel);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
