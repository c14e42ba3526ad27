/*
 * Inflates the item_waiting_user layout, or wraps an existing view from it, and exposes a name
 * TextView, a UserCreditLevelSingleView and a UserAvatarView under a LinearLayout root.
 * linSelectRoot is that root again. Both inflate overloads call bind. bind resolves the three
 * child ids in order and either builds the binding or throws naming the first id not found.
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
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.weights.UserAvatarView;

public final class ItemWaitingUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSelectRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserCreditLevelSingleView useCreditView;

  @NonNull
  public final UserAvatarView userAvatarView;

  private ItemWaitingUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linSelectRoot, @NonNull TextView tvName,
      @NonNull UserCreditLevelSingleView useCreditView, @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.linSelectRoot = linSelectRoot;
    this.tvName = tvName;
    this.useCreditView = useCreditView;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so bind always gets this layout's root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_waiting_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // linSelectRoot is the same view as the root, so no id lookup is needed, and a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout linSelectRoot = (LinearLayout) rootView;

      // These ids are camelCase, unlike the snake_case ids in the other item layouts, so
      // R.id.tvName here is a different resource from R.id.tv_name.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.useCreditView;
      UserCreditLevelSingleView useCreditView = rootView.findViewById(id);
      if (useCreditView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      // linSelectRoot and the cast root are the same LinearLayout, so getRoot and linSelectRoot
      // return one object.
      return new ItemWaitingUserBinding((LinearLayout) rootView, linSelectRoot, tvName,
          useCreditView, userAvatarView);
    }
    // The reported name comes from the lookup that failed. If both useCreditView and
    // userAvatarView are absent, only useCreditView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
