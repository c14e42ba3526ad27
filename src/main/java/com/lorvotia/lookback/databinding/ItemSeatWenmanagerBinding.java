/*
 * Binds the item_seat_wenmanager layout, combining platform widgets with UserAvatarView,
 * UserCreditLevelCommonView, BLConstraintLayout and BLTextView. bind resolves seven children in a
 * fixed order and treats the LinearLayout root as llSeatManagerRoot without a lookup. It throws
 * with the first missing id. inflate creates the tree and hands it to bind. Every public field is
 * set once in the private constructor and never reassigned.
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
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemSeatWenmanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final BLConstraintLayout linHead;

  @NonNull
  public final LinearLayout llSeatManagerRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvSeatDown;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserCreditLevelCommonView userCreditlevel;

  private ItemSeatWenmanagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccept,
      @NonNull ImageView ivReject, @NonNull BLConstraintLayout linHead,
      @NonNull LinearLayout llSeatManagerRoot, @NonNull TextView tvNickname,
      @NonNull BLTextView tvSeatDown, @NonNull UserAvatarView userAvatarView,
      @NonNull UserCreditLevelCommonView userCreditlevel) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivReject = ivReject;
    this.linHead = linHead;
    this.llSeatManagerRoot = llSeatManagerRoot;
    this.tvNickname = tvNickname;
    this.tvSeatDown = tvSeatDown;
    this.userAvatarView = userAvatarView;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatWenmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatWenmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params; the separate
    // addView runs only when the caller asked to attach.
    View root = inflater.inflate(R.layout.item_seat_wenmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatWenmanagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivAccept = rootView.findViewById(R.id.iv_accept);
      if (ivAccept == null) {
        id = R.id.iv_accept;
        break missingId;
      }

      ImageView ivReject = rootView.findViewById(R.id.iv_reject);
      if (ivReject == null) {
        id = R.id.iv_reject;
        break missingId;
      }

      // findViewById infers its return type from the variable, so a view with this id that is not
      // a BLConstraintLayout fails with ClassCastException rather than the missing-view exception.
      BLConstraintLayout linHead = rootView.findViewById(R.id.lin_head);
      if (linHead == null) {
        id = R.id.lin_head;
        break missingId;
      }

      // The root serves as llSeatManagerRoot and is cast, not searched, so it has no missing case.
      LinearLayout llSeatManagerRoot = (LinearLayout) rootView;

      // From here the id is set before each lookup; if, say, tv_seat_down is absent, tv_nickname
      // has already resolved, and userAvatarView and user_creditlevel are never looked up.
      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_seat_down;
      BLTextView tvSeatDown = rootView.findViewById(id);
      if (tvSeatDown == null) {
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

      // The root is cast to LinearLayout for the private field; a different top-level view type
      // would throw ClassCastException here.
      return new ItemSeatWenmanagerBinding((LinearLayout) rootView, ivAccept, ivReject, linHead,
          llSeatManagerRoot, tvNickname, tvSeatDown, userAvatarView, userCreditlevel);
    }
    // getResourceName turns the id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
