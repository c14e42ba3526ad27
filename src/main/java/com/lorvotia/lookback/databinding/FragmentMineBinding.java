/*
 * Binds the fragment_mine layout, whose root is a LinearLayout, to typed fields. These include a
 * banner, avatar and settings icons, money rows with their text views, several entry rows, and a
 * credit-level view. Both inflate overloads hand the inflated root to bind. bind looks up each
 * child by id in field-name order, stops at the first one not found, and throws with that view's
 * resource name. Only when all views are found does it call the private constructor, so every
 * public field is non-null in any instance.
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

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to a library view class. findViewById's result is cast at assignment in bind, so a view
   * of another type under this id throws ClassCastException there.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as the library's BLLinearLayout subclass rather than LinearLayout. The view under
   * ll_auth_center must be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLLinearLayout llAuthCenter;

  @NonNull
  public final LinearLayout llBalanceMoney;

  @NonNull
  public final LinearLayout llCashMoney;

  @NonNull
  public final LinearLayout llIncomeMoney;

  @NonNull
  public final LinearLayout llMyHistory;

  @NonNull
  public final LinearLayout llMyQuiz;

  @NonNull
  public final LinearLayout llMySubscribe;

  @NonNull
  public final LinearLayout llMyWallet;

  /**
   * The root view itself, assigned by cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final BLLinearLayout llServiceCenter;

  @NonNull
  public final BLLinearLayout llTaskCenter;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final BLTextView tvAvatarAuth;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvBannerTips;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvName;

  /**
   * An app view class; the same rule holds, so the view under user_creditlevel must be a
   * UserCreditLevelView.
   */
  @NonNull
  public final UserCreditLevelView userCreditlevel;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivSetting,
      @NonNull BLLinearLayout llAuthCenter, @NonNull LinearLayout llBalanceMoney,
      @NonNull LinearLayout llCashMoney, @NonNull LinearLayout llIncomeMoney,
      @NonNull LinearLayout llMyHistory, @NonNull LinearLayout llMyQuiz,
      @NonNull LinearLayout llMySubscribe, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llRoot, @NonNull BLLinearLayout llServiceCenter,
      @NonNull BLLinearLayout llTaskCenter, @NonNull LinearLayout llUserinfo,
      @NonNull BLTextView tvAvatarAuth, @NonNull TextView tvBalanceMoney,
      @NonNull TextView tvBannerTips, @NonNull TextView tvCashMoney,
      @NonNull TextView tvIncomeMoney, @NonNull TextView tvName,
      @NonNull UserCreditLevelView userCreditlevel) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.llAuthCenter = llAuthCenter;
    this.llBalanceMoney = llBalanceMoney;
    this.llCashMoney = llCashMoney;
    this.llIncomeMoney = llIncomeMoney;
    this.llMyHistory = llMyHistory;
    this.llMyQuiz = llMyQuiz;
    this.llMySubscribe = llMySubscribe;
    this.llMyWallet = llMyWallet;
    this.llRoot = llRoot;
    this.llServiceCenter = llServiceCenter;
    this.llTaskCenter = llTaskCenter;
    this.llUserinfo = llUserinfo;
    this.tvAvatarAuth = tvAvatarAuth;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBannerTips = tvBannerTips;
    this.tvCashMoney = tvCashMoney;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvName = tvName;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that bind receives the layout's root, not
    // the parent. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step assigns id before looking up, so an early exit leaves the first missing id;
      // views after it are not checked.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_auth_center;
      BLLinearLayout llAuthCenter = rootView.findViewById(id);
      if (llAuthCenter == null) {
        break missingId;
      }

      id = R.id.ll_balance_money;
      LinearLayout llBalanceMoney = rootView.findViewById(id);
      if (llBalanceMoney == null) {
        break missingId;
      }

      id = R.id.ll_cash_money;
      LinearLayout llCashMoney = rootView.findViewById(id);
      if (llCashMoney == null) {
        break missingId;
      }

      id = R.id.ll_income_money;
      LinearLayout llIncomeMoney = rootView.findViewById(id);
      if (llIncomeMoney == null) {
        break missingId;
      }

      id = R.id.ll_my_history;
      LinearLayout llMyHistory = rootView.findViewById(id);
      if (llMyHistory == null) {
        break missingId;
      }

      id = R.id.ll_my_quiz;
      LinearLayout llMyQuiz = rootView.findViewById(id);
      if (llMyQuiz == null) {
        break missingId;
      }

      id = R.id.ll_my_subscribe;
      LinearLayout llMySubscribe = rootView.findViewById(id);
      if (llMySubscribe == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = rootView.findViewById(id);
      if (llMyWallet == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after the earlier lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_service_center;
      BLLinearLayout llServiceCenter = rootView.findViewById(id);
      if (llServiceCenter == null) {
        break missingId;
      }

      id = R.id.ll_task_center;
      BLLinearLayout llTaskCenter = rootView.findViewById(id);
      if (llTaskCenter == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_avatar_auth;
      BLTextView tvAvatarAuth = rootView.findViewById(id);
      if (tvAvatarAuth == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = rootView.findViewById(id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_banner_tips;
      TextView tvBannerTips = rootView.findViewById(id);
      if (tvBannerTips == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView tvCashMoney = rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = rootView.findViewById(id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      UserCreditLevelView userCreditlevel = rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so rootView and llRoot hold the same
      // object.
      return new FragmentMineBinding((LinearLayout) rootView, banner, ivAvatar, ivSetting,
          llAuthCenter, llBalanceMoney, llCashMoney, llIncomeMoney, llMyHistory, llMyQuiz,
          llMySubscribe, llMyWallet, llRoot, llServiceCenter, llTaskCenter, llUserinfo, tvAvatarAuth,
          tvBalanceMoney, tvBannerTips, tvCashMoney, tvIncomeMoney, tvName, userCreditlevel);
    }
    // Example: if ll_my_quiz is missing, the block exits with id equal to R.id.ll_my_quiz, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
