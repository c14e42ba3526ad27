/*
 * Wraps the item_collection_space layout by looking up eleven child views by id and holding them
 * in final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance has all its
 * fields set to views that were found. bind throws a NullPointerException naming the first id it
 * cannot find, and it needs the layout root to be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ItemCollectionSpaceBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChain;

  @NonNull
  public final ImageView ivImg;

  /**
   * This is Lottie's animation view. The generic findViewById result is cast on assignment in
   * bind, so a view with iv_lottie of another type throws ClassCastException there.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvTalkName;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView unreadNum;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null
   * here.
   */
  private ItemCollectionSpaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChain,
      @NonNull ImageView ivImg, @NonNull LottieAnimationView ivLottie,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivStore, @NonNull LinearLayout llLevel,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSpaceName,
      @NonNull TextView tvTalkName, @NonNull TextView tvTalkTime, @NonNull TextView unreadNum) {
    this.rootView = rootView;
    this.ivChain = ivChain;
    this.ivImg = ivImg;
    this.ivLottie = ivLottie;
    this.ivPrivacy = ivPrivacy;
    this.ivStore = ivStore;
    this.llLevel = llLevel;
    this.recyclerView = recyclerView;
    this.tvSpaceName = tvSpaceName;
    this.tvTalkName = tvTalkName;
    this.tvTalkTime = tvTalkTime;
    this.unreadNum = unreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout root. bind needs the layout root, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_collection_space, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionSpaceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it. Reaching the return means all eleven views
    // were found.
    missingId: {
      // The ids are checked in a fixed order and only the first missing one is reported. For
      // example, if iv_img and iv_store are both absent, the message names iv_img.
      id = R.id.iv_chain;
      ImageView ivChain = rootView.findViewById(id);
      if (ivChain == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = rootView.findViewById(id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_talk_name;
      TextView tvTalkName = rootView.findViewById(id);
      if (tvTalkName == null) {
        break missingId;
      }

      id = R.id.tv_talk_time;
      TextView tvTalkTime = rootView.findViewById(id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = R.id.unread_num;
      TextView unreadNum = rootView.findViewById(id);
      if (unreadNum == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here and not the missing-id exception.
      return new ItemCollectionSpaceBinding((LinearLayout) rootView, ivChain, ivImg, ivLottie,
          ivPrivacy, ivStore, llLevel, recyclerView, tvSpaceName, tvTalkName, tvTalkTime,
          unreadNum);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
