/*
 * Binds the item_salon_interaction_redbag layout: a RelativeLayout root with thirteen children
 * referenced by ID. These are a ConstraintLayout, three ImageViews, a LottieAnimationView, a
 * nested RelativeLayout and seven TextViews. Both inflate overloads end in bind, which resolves
 * the children in a fixed order and returns a binding only when all of them are found. Any absent
 * child aborts with a NullPointerException naming that child, so callers get either a fully
 * populated binding or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ItemSalonInteractionRedbagBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view the binding was created from, and each child field below
   * was found within it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView crvheadimageRedbag;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivgift;

  @NonNull
  public final LottieAnimationView lavRedSmall;

  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedpacketDescribe;

  @NonNull
  public final TextView tvSendred;

  @NonNull
  public final TextView tvSendredto;

  @NonNull
  public final TextView tvTousernameRedbag;

  @NonNull
  public final TextView tvUsernameRedbag;

  private ItemSalonInteractionRedbagBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView crvheadimageRedbag,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivgift,
      @NonNull LottieAnimationView lavRedSmall, @NonNull RelativeLayout relHead,
      @NonNull TextView tvCreditLevel, @NonNull TextView tvMoney,
      @NonNull TextView tvRedpacketDescribe, @NonNull TextView tvSendred,
      @NonNull TextView tvSendredto, @NonNull TextView tvTousernameRedbag,
      @NonNull TextView tvUsernameRedbag) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.crvheadimageRedbag = crvheadimageRedbag;
    this.ivAuthentication = ivAuthentication;
    this.ivgift = ivgift;
    this.lavRedSmall = lavRedSmall;
    this.relHead = relHead;
    this.tvCreditLevel = tvCreditLevel;
    this.tvMoney = tvMoney;
    this.tvRedpacketDescribe = tvRedpacketDescribe;
    this.tvSendred = tvSendred;
    this.tvSendredto = tvSendredto;
    this.tvTousernameRedbag = tvTousernameRedbag;
    this.tvUsernameRedbag = tvUsernameRedbag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonInteractionRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate has nothing to build LayoutParams from, so the layout attributes on
    // the item root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonInteractionRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root instead of the parent, which bind needs. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_salon_interaction_redbag, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonInteractionRedbagBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The labelled block acts as a single exit. Each failed lookup breaks to the throw below with
    // id still set to the ID just tried, and only the final return leaves the block normally.
    missingId: {
      // The resource name keeps the capital C from the layout, so the ID is R.id.cl_Content and
      // not cl_content.
      id = R.id.cl_Content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.crvheadimage_redbag;
      ImageView crvheadimageRedbag = rootView.findViewById(id);
      if (crvheadimageRedbag == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.ivgift;
      ImageView ivgift = rootView.findViewById(id);
      if (ivgift == null) {
        break missingId;
      }

      id = R.id.lav_red_small;
      LottieAnimationView lavRedSmall = rootView.findViewById(id);
      if (lavRedSmall == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = rootView.findViewById(id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.tv_creditLevel;
      TextView tvCreditLevel = rootView.findViewById(id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      // When several children are absent, only the first in lookup order is reported. For example,
      // if both tv_money and tv_sendred are missing, the message names tv_money.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_describe;
      TextView tvRedpacketDescribe = rootView.findViewById(id);
      if (tvRedpacketDescribe == null) {
        break missingId;
      }

      id = R.id.tv_sendred;
      TextView tvSendred = rootView.findViewById(id);
      if (tvSendred == null) {
        break missingId;
      }

      id = R.id.tv_sendredto;
      TextView tvSendredto = rootView.findViewById(id);
      if (tvSendredto == null) {
        break missingId;
      }

      id = R.id.tv_tousername_redbag;
      TextView tvTousernameRedbag = rootView.findViewById(id);
      if (tvTousernameRedbag == null) {
        break missingId;
      }

      id = R.id.tv_username_redbag;
      TextView tvUsernameRedbag = rootView.findViewById(id);
      if (tvUsernameRedbag == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull fields. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemSalonInteractionRedbagBinding((RelativeLayout) rootView, clContent,
          crvheadimageRedbag, ivAuthentication, ivgift, lavRedSmall, relHead, tvCreditLevel, tvMoney,
          tvRedpacketDescribe, tvSendred, tvSendredto, tvTousernameRedbag, tvUsernameRedbag);
    }
    // Reached only through a break. getResourceName yields the package:id/entry form, for example
    // ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
