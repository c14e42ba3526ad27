/*
 * Binds item_home_two_view, a RelativeLayout root with two ImageViews, two Lottie animation views,
 * a level row, five TextViews and an included header block. bind takes the root as itemLayout by
 * cast, looks up the other children by id, and wraps the header view in a nested
 * ViewHomeHeadesBinding, so callers use linUser rather than a raw view. Both inflate overloads end
 * in bind. The first missing id, in lookup order, stops binding with a NullPointerException naming
 * it.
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

public final class ItemHomeTwoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final LottieAnimationView ivLottieOnline;

  @NonNull
  public final ImageView ivStore;

  /**
   * Holds a nested binding built from the lin_user view, not the view itself.
   */
  @NonNull
  public final ViewHomeHeadesBinding linUser;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvOnlineNumTip;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvTalkName;

  @NonNull
  public final TextView tvTalkTime;

  private ItemHomeTwoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivImg,
      @NonNull LottieAnimationView ivLottie, @NonNull LottieAnimationView ivLottieOnline,
      @NonNull ImageView ivStore, @NonNull ViewHomeHeadesBinding linUser,
      @NonNull LinearLayout llLevel, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvOnlineNumTip, @NonNull TextView tvSpaceName, @NonNull TextView tvTalkName,
      @NonNull TextView tvTalkTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivImg = ivImg;
    this.ivLottie = ivLottie;
    this.ivLottieOnline = ivLottieOnline;
    this.ivStore = ivStore;
    this.linUser = linUser;
    this.llLevel = llLevel;
    this.tvOnlineNum = tvOnlineNum;
    this.tvOnlineNumTip = tvOnlineNumTip;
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
  public static ItemHomeTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root; parent, when given, only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_home_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing id can be reported.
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

      id = R.id.iv_lottie_online;
      // Checked after iv_lottie, so a layout missing both Lottie views reports iv_lottie.
      LottieAnimationView ivLottieOnline = rootView.findViewById(id);
      if (ivLottieOnline == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.lin_user;
      // Found as a plain View because it is only handed to the nested bind, which runs after the
      // null check and so never sees null.
      View linUser = rootView.findViewById(id);
      if (linUser == null) {
        break missingId;
      }
      // An exception from the nested bind propagates out of this method unchanged. It is not
      // caught or turned into this block's missing-id error, and the lookups after it do not run.
      ViewHomeHeadesBinding binding_linUser = ViewHomeHeadesBinding.bind(linUser);

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_online_num_tip;
      TextView tvOnlineNumTip = rootView.findViewById(id);
      if (tvOnlineNumTip == null) {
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

      return new ItemHomeTwoViewBinding((RelativeLayout) rootView, itemLayout, ivImg, ivLottie,
          ivLottieOnline, ivStore, binding_linUser, llLevel, tvOnlineNum, tvOnlineNumTip,
          tvSpaceName, tvTalkName, tvTalkTime);
    }
    // Reached only by a break. For example, if lin_user is missing, id is R.id.lin_user and the
    // message ends with com.lorvotia.lookback:id/lin_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
