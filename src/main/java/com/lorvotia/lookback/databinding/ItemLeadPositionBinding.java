/*
 * Binds the item_lead_position layout to typed fields, including custom avatar and credit-level
 * views and background-styled views from the com.noober.background library. inflate builds the
 * tree and passes its root to bind, which checks the required children one by one, throwing as
 * soon as one is missing. llSeatManagerRoot is not looked up: it is the root itself, so it and
 * rootView are one object.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemLeadPositionBinding implements ViewBinding {
  /**
   * Same object as llSeatManagerRoot; both come from the one root that bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLConstraintLayout linHead;

  @NonNull
  public final RelativeLayout llSeatManagerRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvSet;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserCreditLevelCommonView userCreditlevel;

  private ItemLeadPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull BLConstraintLayout linHead, @NonNull RelativeLayout llSeatManagerRoot,
      @NonNull TextView tvNickname, @NonNull BLTextView tvSet,
      @NonNull UserAvatarView userAvatarView,
      @NonNull UserCreditLevelCommonView userCreditlevel) {
    this.rootView = rootView;
    this.linHead = linHead;
    this.llSeatManagerRoot = llSeatManagerRoot;
    this.tvNickname = tvNickname;
    this.tvSet = tvSet;
    this.userAvatarView = userAvatarView;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lead_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadPositionBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw, carrying the ID of
    // the failed lookup in id.
    missingId: {
      // lin_head is checked first, so if it and any later view are both missing, the message names
      // lin_head.
      id = R.id.lin_head;
      BLConstraintLayout linHead = rootView.findViewById(id);
      if (linHead == null) {
        break missingId;
      }

      // Cast, not looked up, so this can't be null but throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout llSeatManagerRoot = (RelativeLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_set;
      BLTextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast to UserAvatarView is implicit in the generic findViewById; a view of another
      // class under this ID throws ClassCastException here instead of breaking out.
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

      // The root appears twice in this call, as rootView and as llSeatManagerRoot.
      return new ItemLeadPositionBinding((RelativeLayout) rootView, linHead, llSeatManagerRoot,
          tvNickname, tvSet, userAvatarView, userCreditlevel);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
