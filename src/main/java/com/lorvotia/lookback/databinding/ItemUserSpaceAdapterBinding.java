/*
 * Binds the item_user_space_adapter layout, whose root is a LinearLayout, to fourteen typed child
 * references: two LottieAnimationView, five ImageView, a SpaceLevelView, a RelativeLayout and five
 * TextView. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing root to bind. bind finds the children in a fixed order and builds the holder only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 * Apart from these final references the holder keeps no state, and nothing is looked up again
 * after construction.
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
import com.lorvotia.lookback.ui.view.SpaceLevelView;

public final class ItemUserSpaceAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animUserSpaceLive;

  @NonNull
  public final LottieAnimationView animUserSpaceOnline;

  @NonNull
  public final ImageView ivUserSpaceChain;

  @NonNull
  public final ImageView ivUserSpaceCover;

  @NonNull
  public final ImageView ivUserSpaceNotice;

  @NonNull
  public final ImageView ivUserSpacePrivate;

  @NonNull
  public final ImageView ivUserSpaceType;

  @NonNull
  public final SpaceLevelView levelUserSpace;

  @NonNull
  public final RelativeLayout rlUserStore;

  @NonNull
  public final TextView tvUserSpaceDistance;

  @NonNull
  public final TextView tvUserSpaceName;

  @NonNull
  public final TextView tvUserSpaceOnline;

  @NonNull
  public final TextView tvUserSpaceTime;

  @NonNull
  public final TextView tvUserSpaceTitle;

  /**
   * The constructor is private, so a holder exists only once bind has confirmed that all fourteen
   * children are non-null.
   */
  private ItemUserSpaceAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animUserSpaceLive,
      @NonNull LottieAnimationView animUserSpaceOnline, @NonNull ImageView ivUserSpaceChain,
      @NonNull ImageView ivUserSpaceCover, @NonNull ImageView ivUserSpaceNotice,
      @NonNull ImageView ivUserSpacePrivate, @NonNull ImageView ivUserSpaceType,
      @NonNull SpaceLevelView levelUserSpace, @NonNull RelativeLayout rlUserStore,
      @NonNull TextView tvUserSpaceDistance, @NonNull TextView tvUserSpaceName,
      @NonNull TextView tvUserSpaceOnline, @NonNull TextView tvUserSpaceTime,
      @NonNull TextView tvUserSpaceTitle) {
    this.rootView = rootView;
    this.animUserSpaceLive = animUserSpaceLive;
    this.animUserSpaceOnline = animUserSpaceOnline;
    this.ivUserSpaceChain = ivUserSpaceChain;
    this.ivUserSpaceCover = ivUserSpaceCover;
    this.ivUserSpaceNotice = ivUserSpaceNotice;
    this.ivUserSpacePrivate = ivUserSpacePrivate;
    this.ivUserSpaceType = ivUserSpaceType;
    this.levelUserSpace = levelUserSpace;
    this.rlUserStore = rlUserStore;
    this.tvUserSpaceDistance = tvUserSpaceDistance;
    this.tvUserSpaceName = tvUserSpaceName;
    this.tvUserSpaceOnline = tvUserSpaceOnline;
    this.tvUserSpaceTime = tvUserSpaceTime;
    this.tvUserSpaceTitle = tvUserSpaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSpaceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSpaceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when a parent is given; the parent only supplies
    // LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_user_space_adapter, parent, false);
    // Attaching is done here with addView, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a missing view makes bind throw after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserSpaceAdapterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it still identifies the view that failed.
    int id;
    // Any null result exits this block early; only when all fourteen lookups succeed does control
    // reach the return below.
    missingId: {
      id = R.id.anim_user_space_live;
      LottieAnimationView animUserSpaceLive = rootView.findViewById(id);
      if (animUserSpaceLive == null) {
        break missingId;
      }

      id = R.id.anim_user_space_online;
      LottieAnimationView animUserSpaceOnline = rootView.findViewById(id);
      if (animUserSpaceOnline == null) {
        break missingId;
      }

      id = R.id.iv_user_space_chain;
      ImageView ivUserSpaceChain = rootView.findViewById(id);
      if (ivUserSpaceChain == null) {
        break missingId;
      }

      id = R.id.iv_user_space_cover;
      ImageView ivUserSpaceCover = rootView.findViewById(id);
      if (ivUserSpaceCover == null) {
        break missingId;
      }

      id = R.id.iv_user_space_notice;
      ImageView ivUserSpaceNotice = rootView.findViewById(id);
      if (ivUserSpaceNotice == null) {
        break missingId;
      }

      id = R.id.iv_user_space_private;
      ImageView ivUserSpacePrivate = rootView.findViewById(id);
      if (ivUserSpacePrivate == null) {
        break missingId;
      }

      id = R.id.iv_user_space_type;
      ImageView ivUserSpaceType = rootView.findViewById(id);
      if (ivUserSpaceType == null) {
        break missingId;
      }

      id = R.id.level_user_space;
      SpaceLevelView levelUserSpace = rootView.findViewById(id);
      if (levelUserSpace == null) {
        break missingId;
      }

      id = R.id.rl_user_store;
      RelativeLayout rlUserStore = rootView.findViewById(id);
      if (rlUserStore == null) {
        break missingId;
      }

      id = R.id.tv_user_space_distance;
      TextView tvUserSpaceDistance = rootView.findViewById(id);
      if (tvUserSpaceDistance == null) {
        break missingId;
      }

      id = R.id.tv_user_space_name;
      TextView tvUserSpaceName = rootView.findViewById(id);
      if (tvUserSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_user_space_online;
      TextView tvUserSpaceOnline = rootView.findViewById(id);
      if (tvUserSpaceOnline == null) {
        break missingId;
      }

      id = R.id.tv_user_space_time;
      TextView tvUserSpaceTime = rootView.findViewById(id);
      if (tvUserSpaceTime == null) {
        break missingId;
      }

      id = R.id.tv_user_space_title;
      TextView tvUserSpaceTitle = rootView.findViewById(id);
      if (tvUserSpaceTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so inflating a layout with a different
      // root type fails here with ClassCastException.
      return new ItemUserSpaceAdapterBinding((LinearLayout) rootView, animUserSpaceLive,
          animUserSpaceOnline, ivUserSpaceChain, ivUserSpaceCover, ivUserSpaceNotice,
          ivUserSpacePrivate, ivUserSpaceType, levelUserSpace, rlUserStore, tvUserSpaceDistance,
          tvUserSpaceName, tvUserSpaceOnline, tvUserSpaceTime, tvUserSpaceTitle);
    }
    // Turns the failing ID into its resource name; for example, if tv_user_space_time is absent,
    // the message ends in id/tv_user_space_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
