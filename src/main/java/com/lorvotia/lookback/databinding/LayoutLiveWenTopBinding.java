/*
 * Binds the layout_live_wen_top layout, whose root is a RelativeLayout, to thirteen required
 * children: two ImageViews, two LinearLayouts, five TextViews, two BLTextViews, a UserAvatarView
 * and a UserCreditLevelCommonView. inflate creates the tree and passes its root to bind. bind
 * resolves the ids one after another and builds an instance only after all thirteen are found;
 * otherwise it throws, naming the first absent id. getRoot returns the same RelativeLayout that
 * bind was given.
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

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLTextView;

public final class LayoutLiveWenTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linOwnerMsg;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFoucs;

  @NonNull
  public final TextView tvNickname;

  /**
   * tvReward and tvUserNum are typed as BLTextView, so the views behind tv_reward and tv_user_num
   * must be that class; a plain TextView there makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final BLTextView tvReward;

  @NonNull
  public final TextView tvTalkType;

  @NonNull
  public final BLTextView tvUserNum;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserCreditLevelCommonView userCreditlevel;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * checked for null.
   */
  private LayoutLiveWenTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMore, @NonNull LinearLayout linOwnerMsg, @NonNull LinearLayout linTop,
      @NonNull TextView tvAddress, @NonNull TextView tvDescribe, @NonNull TextView tvFoucs,
      @NonNull TextView tvNickname, @NonNull BLTextView tvReward, @NonNull TextView tvTalkType,
      @NonNull BLTextView tvUserNum, @NonNull UserAvatarView userAvatarView,
      @NonNull UserCreditLevelCommonView userCreditlevel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.linOwnerMsg = linOwnerMsg;
    this.linTop = linTop;
    this.tvAddress = tvAddress;
    this.tvDescribe = tvDescribe;
    this.tvFoucs = tvFoucs;
    this.tvNickname = tvNickname;
    this.tvReward = tvReward;
    this.tvTalkType = tvTalkType;
    this.tvUserNum = tvUserNum;
    this.userAvatarView = userAvatarView;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWenTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // tree stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWenTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the binding wraps the layout root rather than the
    // parent that inflate would otherwise return; addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_live_wen_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWenTopBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands below with id holding the failed lookup. If iv_close through
    // tv_nickname resolve but tv_reward does not, the exception names tv_reward and the last four
    // ids are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lin_owner_msg;
      LinearLayout linOwnerMsg = rootView.findViewById(id);
      if (linOwnerMsg == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_foucs;
      TextView tvFoucs = rootView.findViewById(id);
      if (tvFoucs == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      BLTextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_talk_type;
      TextView tvTalkType = rootView.findViewById(id);
      if (tvTalkType == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      BLTextView tvUserNum = rootView.findViewById(id);
      if (tvUserNum == null) {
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

      // Casting the given view to RelativeLayout matches getRoot's return type; calling bind on a
      // root of another class throws ClassCastException here.
      return new LayoutLiveWenTopBinding((RelativeLayout) rootView, ivClose, ivMore, linOwnerMsg,
          linTop, tvAddress, tvDescribe, tvFoucs, tvNickname, tvReward, tvTalkType, tvUserNum,
          userAvatarView, userCreditlevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
