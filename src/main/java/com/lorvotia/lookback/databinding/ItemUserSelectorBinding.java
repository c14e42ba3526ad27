/*
 * Holds typed references to the views of the item_user_selector layout, so callers reach each
 * child without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by ID, stops at the first one that is absent, and only
 * after all are found builds the holder through the private constructor. The root doubles as
 * itemLayout, so getRoot() and itemLayout return the same RelativeLayout. The holder has no state
 * beyond these final references, which are set once.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ItemUserSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final BLImageView ivStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvRelieve;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserCreditLevelView userCreditlevel;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ItemUserSelectorBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRight,
      @NonNull RelativeLayout itemLayout, @NonNull BLImageView ivStatus,
      @NonNull LinearLayout llContent, @NonNull BLTextView tvFollow, @NonNull TextView tvName,
      @NonNull BLTextView tvRelieve, @NonNull UserAvatarView userAvatarView,
      @NonNull UserCreditLevelView userCreditlevel, @NonNull View vLine) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.itemLayout = itemLayout;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRelieve = tvRelieve;
    this.userAvatarView = userAvatarView;
    this.userCreditlevel = userCreditlevel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached, so the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches at this point, so the root's layout_ attributes
    // are resolved using the parent's LayoutParams type, while any attaching is done by this
    // method.
    View root = inflater.inflate(R.layout.item_user_selector, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserSelectorBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // Each null result breaks out of this labeled block; reaching its return statement means every
    // required view exists.
    missingId: {
      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      // The root is cast without any ID check, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_status;
      BLImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BLTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      BLTextView tvRelieve = rootView.findViewById(id);
      if (tvRelieve == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      UserCreditLevelView userCreditlevel = rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemUserSelectorBinding((RelativeLayout) rootView, flRight, itemLayout, ivStatus,
          llContent, tvFollow, tvName, tvRelieve, userAvatarView, userCreditlevel, vLine);
    }
    // Converts the numeric ID to its readable package:type/entry name; for example, a missing
    // v_line yields a message ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first absent view is named even when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
