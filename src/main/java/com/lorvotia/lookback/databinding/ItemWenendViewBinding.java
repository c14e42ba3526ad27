/*
 * Binds the item_wenend_view layout. inflate builds the LinearLayout tree and bind collects five
 * required children: three TextViews, a UserCreditLevelCommonView and a UserAvatarView. The root
 * doubles as itemLayout. The lookups run in a fixed order, and the first missing child ends the
 * bind with a NullPointerException naming its ID, so no partly filled binding is returned.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;

public final class ItemWenendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvUserLikenum;

  @NonNull
  public final UserCreditLevelCommonView uendCreditLevel;

  @NonNull
  public final UserAvatarView userAvatarView;

  private ItemWenendViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvNickname, @NonNull TextView tvReward,
      @NonNull TextView tvUserLikenum, @NonNull UserCreditLevelCommonView uendCreditLevel,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvNickname = tvNickname;
    this.tvReward = tvReward;
    this.tvUserLikenum = tvUserLikenum;
    this.uendCreditLevel = uendCreditLevel;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the add below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wenend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenendViewBinding bind(@NonNull View rootView) {
    // itemLayout is the root itself, cast rather than searched, so itemLayout and getRoot() refer
    // to one object; a root of another type throws ClassCastException before any child is checked.
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    // id is overwritten before each lookup. If tv_reward is absent, id still holds R.id.tv_reward
    // when the break fires, so the message names tv_reward even when later views are also missing.
    missingId: {
      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_user_likenum;
      TextView tvUserLikenum = (TextView) rootView.findViewById(id);
      if (tvUserLikenum == null) {
        break missingId;
      }

      id = R.id.uend_creditLevel;
      // The cast assumes that the view with this ID is a UserCreditLevelCommonView; a view of
      // another type throws ClassCastException rather than the missing-view error.
      UserCreditLevelCommonView uendCreditLevel =
          (UserCreditLevelCommonView) rootView.findViewById(id);
      if (uendCreditLevel == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = (UserAvatarView) rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null, so every @NonNull field
      // is set.
      return new ItemWenendViewBinding((LinearLayout) rootView, itemLayout, tvNickname, tvReward,
          tvUserLikenum, uendCreditLevel, userAvatarView);
    }
    // This line is reached only by a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
