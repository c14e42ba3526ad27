/*
 * Wraps the tree built from the view_user_avatar_talk_bottom layout and exposes its RelativeLayout
 * root and four ImageViews as final fields. Both inflate overloads end in bind. Callers can also
 * call bind directly on a tree they already have. Bind resolves each child once, so later access
 * is a plain field read instead of a tree search.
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

public final class ViewUserAvatarTalkBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIsLike;

  @NonNull
  public final ImageView ivIsMoney;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewUserAvatarTalkBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuth, @NonNull ImageView ivAvatar, @NonNull ImageView ivIsLike,
      @NonNull ImageView ivIsMoney) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivIsLike = ivIsLike;
    this.ivIsMoney = ivIsMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAvatarTalkBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAvatarTalkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it, and attach is
    // always false here. Attaching is left to addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_user_avatar_talk_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAvatarTalkBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view, in
    // this order: iv_auth, iv_avatar, iv_is_like, iv_is_money.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_like;
      ImageView ivIsLike = rootView.findViewById(id);
      if (ivIsLike == null) {
        break missingId;
      }

      id = R.id.iv_is_money;
      ImageView ivIsMoney = rootView.findViewById(id);
      if (ivIsMoney == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails with a
      // ClassCastException instead of the named error below.
      return new ViewUserAvatarTalkBottomBinding((RelativeLayout) rootView, ivAuth, ivAvatar,
          ivIsLike, ivIsMoney);
    }
    // Turns the int id back into its resource name, so the message names the view instead of
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
