/*
 * Binds the item_salon_seat layout: a RelativeLayout root holding nine children referenced by ID.
 * These are an ImageView, a BLConstraintLayout, three BLTextViews, two TextViews, a UserAvatarView
 * and a UserCreditLevelCommonView. inflate builds the tree and calls bind, which resolves every
 * child in a fixed order before creating the binding, or throws with the first absent ID. All
 * fields are final, so a binding always points at the views of the single tree passed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemSalonSeatBinding implements ViewBinding {
  /**
   * Returned by getRoot; each public field below is a view found within it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final BLConstraintLayout linHead;

  @NonNull
  public final BLTextView tvAccept;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvReject;

  @NonNull
  public final BLTextView tvSeatDown;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserCreditLevelCommonView userCreditlevel;

  private ItemSalonSeatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHand,
      @NonNull BLConstraintLayout linHead, @NonNull BLTextView tvAccept,
      @NonNull TextView tvNickname, @NonNull BLTextView tvReject, @NonNull BLTextView tvSeatDown,
      @NonNull TextView tvTime, @NonNull UserAvatarView userAvatarView,
      @NonNull UserCreditLevelCommonView userCreditlevel) {
    this.rootView = rootView;
    this.ivHand = ivHand;
    this.linHead = linHead;
    this.tvAccept = tvAccept;
    this.tvNickname = tvNickname;
    this.tvReject = tvReject;
    this.tvSeatDown = tvSeatDown;
    this.tvTime = tvTime;
    this.userAvatarView = userAvatarView;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated RelativeLayout, not the parent, so bind
    // can cast it.
    View root = inflater.inflate(R.layout.item_salon_seat, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonSeatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id holds the ID most recently tried, so after any break it names the missing child. For
    // example, with tv_reject absent, ivHand, linHead, tvAccept and tvNickname resolve, and id
    // ends as R.id.tv_reject.
    missingId: {
      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.lin_head;
      BLConstraintLayout linHead = rootView.findViewById(id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      BLTextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      BLTextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_seat_down;
      BLTextView tvSeatDown = rootView.findViewById(id);
      if (tvSeatDown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      // findViewById returns a generic type, so the cast happens on assignment. A view of another
      // type under user_creditlevel fails here with ClassCastException rather than a missing-view
      // error.
      UserCreditLevelCommonView userCreditlevel = rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. Throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemSalonSeatBinding((RelativeLayout) rootView, ivHand, linHead, tvAccept,
          tvNickname, tvReject, tvSeatDown, tvTime, userAvatarView, userCreditlevel);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
