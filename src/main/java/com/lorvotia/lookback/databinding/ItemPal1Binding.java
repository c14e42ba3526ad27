/*
 * Holds direct references to the views of the item_pal1 layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and passes the resulting root to
 * bind. bind can also be called on a view that was inflated elsewhere. It resolves each required
 * child by ID and hands them all to the private constructor. The root must be a FrameLayout, and
 * it serves as both the root and the container field. A missing required child makes bind throw
 * rather than return a partly filled object.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lorvotia.lookback.ui.view.TimeView;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.lorvotia.lookback.widget.TikTokView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * A view binding class for the layout "item_pal1.xml".
 */
public final class ItemPal1Binding implements ViewBinding {
  /**
   * The root view of the layout "item_pal1.xml".
   */
  @NonNull
  private final FrameLayout rootView;

  /** The outer container for the item */
  @NonNull
  public final FrameLayout container;

  /**
   * Every view field here is non-null by construction: the constructor is reached only after every
   * lookup in bind has succeeded, so callers need no null checks.
   */
  @NonNull
  public final ImageView ivCoverimg;

  @NonNull
  public final LottieAnimationView lavIsSpeaking;

  @NonNull
  public final BLLinearLayout linAddress;

  @NonNull
  public final BLLinearLayout linBottom;

  @NonNull
  public final BLConstraintLayout linHead;

  @NonNull
  public final LinearLayout linIsSpeaking;

  @NonNull
  public final BLLinearLayout linStatus;

  @NonNull
  public final BLLinearLayout linStatusTalk;

  @NonNull
  public final BLLinearLayout linTime;

  @NonNull
  public final BLLinearLayout linUsers;

  @NonNull
  public final RelativeLayout relYc;

  /**
   * Only the reference is captured; no adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView rvUsers;

  /** The TikTok view for the item */
  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  /**
   * Typed as TimeView rather than TextView, so the view carrying R.id.tv_custom must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final TimeView tvCustom;

  @NonNull
  public final TextView tvIsSpeaking;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvOnlinenum;

  @NonNull
  public final TextView tvSlMsg;

  @NonNull
  public final BLTextView tvTalkStart;

  @NonNull
  public final BLTextView tvTalkYy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserCreditLevelCommonView userCreditlevel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found; the constructor just stores them.
   */
  private ItemPal1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivCoverimg, @NonNull LottieAnimationView lavIsSpeaking,
      @NonNull BLLinearLayout linAddress, @NonNull BLLinearLayout linBottom,
      @NonNull BLConstraintLayout linHead, @NonNull LinearLayout linIsSpeaking,
      @NonNull BLLinearLayout linStatus, @NonNull BLLinearLayout linStatusTalk,
      @NonNull BLLinearLayout linTime, @NonNull BLLinearLayout linUsers,
      @NonNull RelativeLayout relYc, @NonNull RecyclerView rvUsers,
      @NonNull TikTokView tiktokView, @NonNull TextView tvAddress, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight, @NonNull TimeView tvCustom, @NonNull TextView tvIsSpeaking,
      @NonNull TextView tvNickname, @NonNull BLTextView tvOnlinenum, @NonNull TextView tvSlMsg,
      @NonNull BLTextView tvTalkStart, @NonNull BLTextView tvTalkYy, @NonNull TextView tvTitle,
      @NonNull UserAvatarView userAvatarView, @NonNull UserCreditLevelCommonView userCreditlevel) {
    // bind passes the same object for rootView and container, so both fields point at the layout
    // root.
    this.rootView = rootView;
    this.container = container;
    this.ivCoverimg = ivCoverimg;
    this.lavIsSpeaking = lavIsSpeaking;
    this.linAddress = linAddress;
    this.linBottom = linBottom;
    this.linHead = linHead;
    this.linIsSpeaking = linIsSpeaking;
    this.linStatus = linStatus;
    this.linStatusTalk = linStatusTalk;
    this.linTime = linTime;
    this.linUsers = linUsers;
    this.relYc = relYc;
    this.rvUsers = rvUsers;
    this.tiktokView = tiktokView;
    this.tvAddress = tvAddress;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvCustom = tvCustom;
    this.tvIsSpeaking = tvIsSpeaking;
    this.tvNickname = tvNickname;
    this.tvOnlinenum = tvOnlinenum;
    this.tvSlMsg = tvSlMsg;
    this.tvTalkStart = tvTalkStart;
    this.tvTalkYy = tvTalkYy;
    this.tvTitle = tvTitle;
    this.userAvatarView = userAvatarView;
    this.userCreditlevel = userCreditlevel;
  }

  /**
   * Returns the same FrameLayout as container; this is the view to hand to setContentView or to
   * use as a list item view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a parent, and layout
   * attributes on the root that need a parent are not applied.
   */
  @NonNull
  public static ItemPal1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build LayoutParams for the root, and inflate returns the layout root
    // instead of the parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_pal1, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException. The view is added before bind checks any IDs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first one that returns null ends the block. So only that
   * first missing ID is reported, even when several are absent.
   */
  @NonNull
  public static ItemPal1Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // A labelled block used as a forward jump. Every break lands just past it on the error path;
    // the success path leaves through the return inside.
    missingId: {
      // The container is the root itself, with no lookup. This cast runs first, so a root that is
      // not a FrameLayout fails with ClassCastException before any ID is checked.
      FrameLayout container = (FrameLayout) rootView;

      // Each id assignment must come before its findViewById so that the error path names this
      // view. Swapping the two lines would report the previous ID instead.
      id = R.id.iv_coverimg;
      // findViewById casts its result to the declared type. A view with this ID but the wrong
      // class therefore throws ClassCastException here, not the missing-view exception.
      ImageView ivCoverimg = rootView.findViewById(id);
      if (ivCoverimg == null) {
        break missingId;
      }

      id = R.id.lav_is_speaking;
      LottieAnimationView lavIsSpeaking = rootView.findViewById(id);
      if (lavIsSpeaking == null) {
        break missingId;
      }

      id = R.id.lin_address;
      BLLinearLayout linAddress = rootView.findViewById(id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      BLLinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_head;
      BLConstraintLayout linHead = rootView.findViewById(id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.lin_is_speaking;
      LinearLayout linIsSpeaking = rootView.findViewById(id);
      if (linIsSpeaking == null) {
        break missingId;
      }

      id = R.id.lin_status;
      BLLinearLayout linStatus = rootView.findViewById(id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.lin_status_talk;
      BLLinearLayout linStatusTalk = rootView.findViewById(id);
      if (linStatusTalk == null) {
        break missingId;
      }

      id = R.id.lin_time;
      BLLinearLayout linTime = rootView.findViewById(id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.lin_users;
      BLLinearLayout linUsers = rootView.findViewById(id);
      if (linUsers == null) {
        break missingId;
      }

      id = R.id.rel_yc;
      RelativeLayout relYc = rootView.findViewById(id);
      if (relYc == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      // The ID is matched exactly as declared in R, including its mixed case.
      id = R.id.tiktok_View;
      TikTokView tiktokView = rootView.findViewById(id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = rootView.findViewById(id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = rootView.findViewById(id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TimeView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_is_speaking;
      TextView tvIsSpeaking = rootView.findViewById(id);
      if (tvIsSpeaking == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_onlinenum;
      BLTextView tvOnlinenum = rootView.findViewById(id);
      if (tvOnlinenum == null) {
        break missingId;
      }

      id = R.id.tv_sl_msg;
      TextView tvSlMsg = rootView.findViewById(id);
      if (tvSlMsg == null) {
        break missingId;
      }

      id = R.id.tv_talk_start;
      BLTextView tvTalkStart = rootView.findViewById(id);
      if (tvTalkStart == null) {
        break missingId;
      }

      id = R.id.tv_talk_yy;
      BLTextView tvTalkYy = rootView.findViewById(id);
      if (tvTalkYy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      UserCreditLevelCommonView userCreditlevel = rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast again for the root field,
      // and it is the same object as container.
      return new ItemPal1Binding((FrameLayout) rootView, container, ivCoverimg, lavIsSpeaking,
          linAddress, linBottom, linHead, linIsSpeaking, linStatus, linStatusTalk, linTime,
          linUsers, relYc, rvUsers, tiktokView, tvAddress, tvBottomLeft, tvBottomRight, tvCustom,
          tvIsSpeaking, tvNickname, tvOnlinenum, tvSlMsg, tvTalkStart, tvTalkYy, tvTitle,
          userAvatarView, userCreditlevel);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/tv_title, so the
    // message names the view. Resources.getResourceName throws Resources.NotFoundException if the
    // ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example "Missing required view
    // with ID: " followed by package:id/tv_address when that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
