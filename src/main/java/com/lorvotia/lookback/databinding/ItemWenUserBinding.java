/*
 * Binds the views of the item_wen_user layout. inflate builds the view tree from that layout and
 * can add it to a parent, then hands it to bind. bind finds the avatar image and the count text by
 * ID and wraps them, together with the root, in one binding. The root also serves as itemLayout,
 * so itemLayout and getRoot() return the same RelativeLayout.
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
import com.lorvotia.lookback.weights.AutoTextView;

public final class ItemWenUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AutoTextView tvCount;

  private ItemWenUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivAvatar,
      @NonNull AutoTextView tvCount) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wen_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenUserBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so it has no null check; a root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id;
    // Each lookup stores its ID in id before testing the result, so a break leaves id holding the
    // first view that is absent, and the lines after the block report that one.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AutoTextView tvCount = (AutoTextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemWenUserBinding((RelativeLayout) rootView, itemLayout, ivAvatar, tvCount);
    }
    // getResourceName turns the numeric ID back into a readable name of the form
    // package:id/iv_avatar for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
