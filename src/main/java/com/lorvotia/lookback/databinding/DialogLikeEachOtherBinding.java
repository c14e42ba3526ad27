/*
 * Wraps the dialog_like_each_other layout: a LinearLayout root containing a Lottie animation view,
 * three ImageViews, two LinearLayouts and a RelativeLayout. inflate produces the view tree and
 * hands it to bind, which looks up the seven ids in field order and casts each to its declared
 * type. If every lookup succeeds, the private constructor stores the views in final fields.
 * Otherwise bind throws a NullPointerException naming the first absent id, so a binding is either
 * complete or never created.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class DialogLikeEachOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lottie's view class, so the layout must declare this id as a LottieAnimationView or a subclass
   * for the cast in bind to pass.
   */
  @NonNull
  public final LottieAnimationView animLikeEachOther;

  @NonNull
  public final ImageView ivLikeClose;

  @NonNull
  public final ImageView ivLikeMine;

  @NonNull
  public final ImageView ivLikeOther;

  @NonNull
  public final LinearLayout llLikeMine;

  @NonNull
  public final LinearLayout llLikeOther;

  /**
   * The only RelativeLayout in this binding; the root itself is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlLikeSendMessage;

  private DialogLikeEachOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animLikeEachOther, @NonNull ImageView ivLikeClose,
      @NonNull ImageView ivLikeMine, @NonNull ImageView ivLikeOther,
      @NonNull LinearLayout llLikeMine, @NonNull LinearLayout llLikeOther,
      @NonNull RelativeLayout rlLikeSendMessage) {
    this.rootView = rootView;
    this.animLikeEachOther = animLikeEachOther;
    this.ivLikeClose = ivLikeClose;
    this.ivLikeMine = ivLikeMine;
    this.ivLikeOther = ivLikeOther;
    this.llLikeMine = llLikeMine;
    this.llLikeOther = llLikeOther;
    this.rlLikeSendMessage = rlLikeSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeEachOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeEachOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach decision below is made in one place; with a
    // non-null parent, the root still takes layout params from it.
    View root = inflater.inflate(R.layout.dialog_like_each_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeEachOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when the tree lacks all seven ids the message names
      // anim_like_each_other.
      id = R.id.anim_like_each_other;
      LottieAnimationView animLikeEachOther = (LottieAnimationView) rootView.findViewById(id);
      if (animLikeEachOther == null) {
        break missingId;
      }

      id = R.id.iv_like_close;
      ImageView ivLikeClose = (ImageView) rootView.findViewById(id);
      if (ivLikeClose == null) {
        break missingId;
      }

      id = R.id.iv_like_mine;
      ImageView ivLikeMine = (ImageView) rootView.findViewById(id);
      if (ivLikeMine == null) {
        break missingId;
      }

      id = R.id.iv_like_other;
      ImageView ivLikeOther = (ImageView) rootView.findViewById(id);
      if (ivLikeOther == null) {
        break missingId;
      }

      // The two LinearLayouts are looked up after the three image views, so a missing one is
      // reported only if those images are found.
      id = R.id.ll_like_mine;
      LinearLayout llLikeMine = (LinearLayout) rootView.findViewById(id);
      if (llLikeMine == null) {
        break missingId;
      }

      id = R.id.ll_like_other;
      LinearLayout llLikeOther = (LinearLayout) rootView.findViewById(id);
      if (llLikeOther == null) {
        break missingId;
      }

      id = R.id.rl_like_send_message;
      RelativeLayout rlLikeSendMessage = (RelativeLayout) rootView.findViewById(id);
      if (rlLikeSendMessage == null) {
        break missingId;
      }

      // Reached only after seven successful lookups; the root cast needs a LinearLayout root.
      return new DialogLikeEachOtherBinding((LinearLayout) rootView, animLikeEachOther,
          ivLikeClose, ivLikeMine, ivLikeOther, llLikeMine, llLikeOther, rlLikeSendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
