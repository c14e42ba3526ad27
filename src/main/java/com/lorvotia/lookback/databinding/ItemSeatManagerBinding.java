/*
 * Binds the item_seat_manager layout, giving typed fields for four ImageViews, two LinearLayouts
 * and three TextViews. The LinearLayout root is exposed both through getRoot and as
 * llSeatManagerRoot. bind walks the eight looked-up children in declaration order and throws at
 * the first absent one, naming its resource; inflate only creates the tree and defers to bind. A
 * holder is therefore either complete or not created at all, so callers can read any field without
 * null checks.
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

public final class ItemSeatManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRequestSeatHead;

  @NonNull
  public final ImageView ivSeatSelector;

  @NonNull
  public final ImageView ivSeatUserAuth;

  @NonNull
  public final ImageView ivSeatUserRole;

  @NonNull
  public final LinearLayout llSeatManagerRoot;

  @NonNull
  public final LinearLayout llUserRole;

  @NonNull
  public final TextView tvSeatUserNickname;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * The constructor is private, so a holder only comes from bind, after every child has been
   * found.
   */
  private ItemSeatManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRequestSeatHead, @NonNull ImageView ivSeatSelector,
      @NonNull ImageView ivSeatUserAuth, @NonNull ImageView ivSeatUserRole,
      @NonNull LinearLayout llSeatManagerRoot, @NonNull LinearLayout llUserRole,
      @NonNull TextView tvSeatUserNickname, @NonNull TextView tvUserEnterNumber,
      @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.ivRequestSeatHead = ivRequestSeatHead;
    this.ivSeatSelector = ivSeatSelector;
    this.ivSeatUserAuth = ivSeatUserAuth;
    this.ivSeatUserRole = ivSeatUserRole;
    this.llSeatManagerRoot = llSeatManagerRoot;
    this.llUserRole = llUserRole;
    this.tvSeatUserNickname = tvSeatUserNickname;
    this.tvUserEnterNumber = tvUserEnterNumber;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true; passing
    // the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.item_seat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These first four lookups set id after a failed check, while the later ones set it before;
      // both ways leave id naming the view that was not found.
      ImageView ivRequestSeatHead = rootView.findViewById(R.id.iv_request_seat_head);
      if (ivRequestSeatHead == null) {
        id = R.id.iv_request_seat_head;
        break missingId;
      }

      ImageView ivSeatSelector = rootView.findViewById(R.id.iv_seat_selector);
      if (ivSeatSelector == null) {
        id = R.id.iv_seat_selector;
        break missingId;
      }

      ImageView ivSeatUserAuth = rootView.findViewById(R.id.iv_seat_user_auth);
      if (ivSeatUserAuth == null) {
        id = R.id.iv_seat_user_auth;
        break missingId;
      }

      ImageView ivSeatUserRole = rootView.findViewById(R.id.iv_seat_user_role);
      if (ivSeatUserRole == null) {
        id = R.id.iv_seat_user_role;
        break missingId;
      }

      // llSeatManagerRoot is the root itself, cast rather than searched, so unlike the other
      // fields it cannot trigger the missing-view exception.
      LinearLayout llSeatManagerRoot = (LinearLayout) rootView;

      // Example: if ll_user_role is absent, the four images above have already resolved, the break
      // fires here, and the three TextView lookups are skipped.
      id = R.id.ll_user_role;
      LinearLayout llUserRole = rootView.findViewById(id);
      if (llUserRole == null) {
        break missingId;
      }

      id = R.id.tv_seat_user_nickname;
      TextView tvSeatUserNickname = rootView.findViewById(id);
      if (tvSeatUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_enter_number;
      TextView tvUserEnterNumber = rootView.findViewById(id);
      if (tvUserEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      return new ItemSeatManagerBinding((LinearLayout) rootView, ivRequestSeatHead, ivSeatSelector,
          ivSeatUserAuth, ivSeatUserRole, llSeatManagerRoot, llUserRole, tvSeatUserNickname,
          tvUserEnterNumber, tvUserLevel);
    }
    // Resolves the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
