/*
 * Binds item_home_one_view: a RelativeLayout root holding two ImageViews, a Lottie animation view,
 * a level row, a name row, three TextViews and a RecyclerView. The root is returned both by
 * getRoot() and as itemLayout, and the other nine children are found by id. inflate hands the new
 * view to bind, and bind is also the way to wrap a view inflated elsewhere. Lookups run in a fixed
 * order, and the first missing id ends the search with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ItemHomeOneViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivImg;

  /**
   * The view behind iv_lottie must be a LottieAnimationView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvTalkName;

  @NonNull
  public final TextView tvTalkTime;

  private ItemHomeOneViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivImg,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivStore,
      @NonNull LinearLayout llLevel, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlName, @NonNull TextView tvSpaceName, @NonNull TextView tvTalkName,
      @NonNull TextView tvTalkTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivImg = ivImg;
    this.ivLottie = ivLottie;
    this.ivStore = ivStore;
    this.llLevel = llLevel;
    this.recyclerView = recyclerView;
    this.rlName = rlName;
    this.tvSpaceName = tvSpaceName;
    this.tvTalkName = tvTalkName;
    this.tvTalkTime = tvTalkTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout's own root. When attachToParent
    // is true, parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.item_home_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast fails before any lookup if the root is not a RelativeLayout, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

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

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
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

      return new ItemHomeOneViewBinding((RelativeLayout) rootView, itemLayout, ivImg, ivLottie,
          ivStore, llLevel, recyclerView, rlName, tvSpaceName, tvTalkName, tvTalkTime);
    }
    // id still holds the last id assigned before the break. If both iv_store and ll_level are
    // missing, only iv_store is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
