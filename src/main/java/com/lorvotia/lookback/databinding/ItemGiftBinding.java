/*
 * Binds the item_gift layout: a RelativeLayout root whose tree holds fourteen required child
 * views, among them a ConstraintLayout, a nested RelativeLayout, a LottieAnimationView and a
 * GiftCountTextView. inflate builds the tree from the layout resource and forwards it to bind, and
 * bind also accepts a tree inflated elsewhere. bind checks the ids one after another and stops at
 * the first that finds nothing. The exception names only that id, and the ids after it are never
 * checked. Every public field of a returned binding therefore refers to a view inside the root's
 * tree.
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
import com.lorvotia.lookback.ui.view.GiftCountTextView;

public final class ItemGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView crvheadimage;

  /**
   * Typed as the custom GiftCountTextView, so the view under giftNum must be of that class, not a
   * plain TextView.
   */
  @NonNull
  public final GiftCountTextView giftNum;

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
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedpacketDescribe;

  @NonNull
  public final TextView tvSendred;

  @NonNull
  public final TextView tvSendredto;

  @NonNull
  public final TextView tvUserName;

  /**
   * Many parameters share the TextView or ImageView type, so swapping two still compiles. The
   * order here must match the argument order of the call in bind.
   */
  private ItemGiftBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView crvheadimage, @NonNull GiftCountTextView giftNum,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivgift,
      @NonNull LottieAnimationView lavRedSmall, @NonNull RelativeLayout relHead,
      @NonNull TextView tvCreditLevel, @NonNull TextView tvMessage, @NonNull TextView tvMoney,
      @NonNull TextView tvRedpacketDescribe, @NonNull TextView tvSendred,
      @NonNull TextView tvSendredto, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.crvheadimage = crvheadimage;
    this.giftNum = giftNum;
    this.ivAuthentication = ivAuthentication;
    this.ivgift = ivgift;
    this.lavRedSmall = lavRedSmall;
    this.relHead = relHead;
    this.tvCreditLevel = tvCreditLevel;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvRedpacketDescribe = tvRedpacketDescribe;
    this.tvSendred = tvSendred;
    this.tvSendredto = tvSendredto;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException. Passing false to inflate and calling addView separately keeps the
    // parent-derived layout params either way.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // For example, if tv_money finds nothing, the break leaves id at that value.
    // tv_redpacket_describe, tv_sendred, tv_sendredto and tv_userName are never looked up, and the
    // message names tv_money.
    missingId: {
      id = R.id.cl_Content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.crvheadimage;
      ImageView crvheadimage = rootView.findViewById(id);
      if (crvheadimage == null) {
        break missingId;
      }

      id = R.id.giftNum;
      // findViewById's generic result is cast at this assignment. A view of another class under
      // this id throws ClassCastException here instead of taking the missing-id path.
      GiftCountTextView giftNum = rootView.findViewById(id);
      if (giftNum == null) {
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
      // This RelativeLayout is a child found by id, unlike the root, which is the argument itself.
      RelativeLayout relHead = rootView.findViewById(id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.tv_creditLevel;
      TextView tvCreditLevel = rootView.findViewById(id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_Message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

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

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException even when all fourteen children exist.
      return new ItemGiftBinding((RelativeLayout) rootView, clContent, crvheadimage, giftNum,
          ivAuthentication, ivgift, lavRedSmall, relHead, tvCreditLevel, tvMessage, tvMoney,
          tvRedpacketDescribe, tvSendred, tvSendredto, tvUserName);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_userName ends the
    // message with "id/tv_userName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
