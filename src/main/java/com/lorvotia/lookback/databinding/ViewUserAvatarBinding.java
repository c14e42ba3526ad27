/*
 * Binds the view_user_avatar layout, a RelativeLayout with two ImageViews found by ID, iv_auth and
 * then iv_avatar. bind returns a binding only when both are present and otherwise throws naming
 * the first one missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ViewUserAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAvatar;

  private ViewUserAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflation never attaches on its own, so
   * addView is the only attach step.
   */
  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAvatarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the view that failed; if both
    // are missing, only iv_auth is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = (ImageView) rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, since this cast is unchecked.
      return new ViewUserAvatarBinding((RelativeLayout) rootView, ivAuth, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
