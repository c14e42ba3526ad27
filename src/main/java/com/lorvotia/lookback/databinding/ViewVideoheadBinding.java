/*
 * Binds the view_videohead layout: a BLConstraintLayout root holding a SquareRelativeLayout, a
 * TextView, a UserAvatarView and a UserCreditLevelCommonView. The inflate overloads produce the
 * tree and delegate to bind. Bind verifies all four children in a fixed order before exposing them
 * as final fields. Callers must use the returned instance; nothing is cached between calls.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLConstraintLayout;

public final class ViewVideoheadBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final SquareRelativeLayout relHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserCreditLevelCommonView userCreditlevel;

  private ViewVideoheadBinding(@NonNull BLConstraintLayout rootView,
      @NonNull SquareRelativeLayout relHead, @NonNull TextView tvNickname,
      @NonNull UserAvatarView userAvatarView, @NonNull UserCreditLevelCommonView userCreditlevel) {
    this.rootView = rootView;
    this.relHead = relHead;
    this.tvNickname = tvNickname;
    this.userAvatarView = userAvatarView;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root keeps no XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is always false. When attachToParent
    // is true, addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_videohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoheadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children are checked as rel_head, tv_nickname, userAvatarView, then user_creditlevel, and
    // the first one missing is the one reported.
    missingId: {
      id = R.id.rel_head;
      SquareRelativeLayout relHead = rootView.findViewById(id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      // The view with id userAvatarView must be a UserAvatarView, because findViewById casts to
      // the declared type; a plain view with that id throws ClassCastException.
      UserAvatarView userAvatarView = rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      // The same cast applies here, so the user_creditlevel view must be a
      // UserCreditLevelCommonView.
      UserCreditLevelCommonView userCreditlevel = rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, so getRoot can return that type without a cast at
      // the call site.
      return new ViewVideoheadBinding((BLConstraintLayout) rootView, relHead, tvNickname,
          userAvatarView, userCreditlevel);
    }
    // Resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
