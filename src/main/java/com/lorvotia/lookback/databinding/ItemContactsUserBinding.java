/*
 * Binds the item_contacts_user layout, whose root is a RelativeLayout, to fields for a
 * FrameLayout, a LinearLayout, two BLTextViews, a TextView, a UserAvatarView, a
 * UserCreditLevelView and a plain View. Inflation always finishes in bind. bind looks up eight
 * children by id in order and reuses the root as itemLayout, and it builds the binding only if
 * every lookup finds a view; otherwise a NullPointerException names the first missing id.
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
import com.noober.background.view.BLTextView;

public final class ItemContactsUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout llContent;

  /**
   * tv_follow and tv_relieve must both be BLTextView instances. Any other type fails with
   * ClassCastException at their assignment in bind.
   */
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
   * bind passes the same object as both rootView and itemLayout.
   */
  private ItemContactsUserBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRight,
      @NonNull RelativeLayout itemLayout, @NonNull LinearLayout llContent,
      @NonNull BLTextView tvFollow, @NonNull TextView tvName, @NonNull BLTextView tvRelieve,
      @NonNull UserAvatarView userAvatarView, @NonNull UserCreditLevelView userCreditlevel,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.itemLayout = itemLayout;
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
  public static ItemContactsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always sees the layout root. Attaching with a null
    // parent throws at addView below.
    View root = inflater.inflate(R.layout.item_contacts_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block carries the failing
    // id to the error message.
    missingId: {
      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast after the fl_right lookup. A root that is not a
      // RelativeLayout passes that one lookup and then throws ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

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

      // These ids mix naming styles (userAvatarView, user_creditlevel). Each reference must match
      // its R.id entry exactly, or the code does not compile.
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

      return new ItemContactsUserBinding((RelativeLayout) rootView, flRight, itemLayout, llContent,
          tvFollow, tvName, tvRelieve, userAvatarView, userCreditlevel, vLine);
    }
    // For example, if both user_creditlevel and v_line are missing, only user_creditlevel is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
