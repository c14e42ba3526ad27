/*
 * Binds the item_audience layout's views to typed fields. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each required
 * child by ID, casts the root to LinearLayout and returns a binding holding them. If a child is
 * missing, bind throws a NullPointerException naming that ID's resource.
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
import com.noober.background.view.BLConstraintLayout;

public final class ItemAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout linHead;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout llSeatManagerRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserCreditLevelCommonView userCreditlevel;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout linHead, @NonNull LinearLayout llSeatManagerRoot,
      @NonNull TextView tvNickname, @NonNull TextView tvPosition,
      @NonNull UserAvatarView userAvatarView, @NonNull UserCreditLevelCommonView userCreditlevel) {
    this.rootView = rootView;
    this.linHead = linHead;
    this.llSeatManagerRoot = llSeatManagerRoot;
    this.tvNickname = tvNickname;
    this.tvPosition = tvPosition;
    this.userAvatarView = userAvatarView;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params suited to
    // the parent without adding the view. The add happens below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still set. The first missing view in
    // lookup order is the one reported: if tv_nickname is absent, the message names tv_nickname
    // even when later views are missing too.
    missingId: {
      id = R.id.lin_head;
      BLConstraintLayout linHead = rootView.findViewById(id);
      if (linHead == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout llSeatManagerRoot = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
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

      return new ItemAudienceBinding((LinearLayout) rootView, linHead, llSeatManagerRoot, tvNickname,
          tvPosition, userAvatarView, userCreditlevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
