/*
 * Binds the item_live_user layout, a LinearLayout holding two ImageViews, to typed fields. inflate
 * creates the tree and passes its root to bind, which finds both images by ID and throws naming
 * the first one it can't find. llLiveUser is the root itself, so it shares its object with
 * rootView.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemLiveUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserBossTag;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llLiveUser;

  private ItemLiveUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserBossTag,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llLiveUser) {
    this.rootView = rootView;
    this.ivUserBossTag = ivUserBossTag;
    this.ivUserHead = ivUserHead;
    this.llLiveUser = llLiveUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The boss tag is checked before the head image, so with both missing the error names
      // iv_user_boss_tag.
      id = R.id.iv_user_boss_tag;
      ImageView ivUserBossTag = rootView.findViewById(id);
      if (ivUserBossTag == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // Taken from the root by cast instead of findViewById, so it needs no null check; a root of
      // another class throws ClassCastException.
      LinearLayout llLiveUser = (LinearLayout) rootView;

      // Both the rootView and llLiveUser arguments are the same root object, so getRoot and
      // llLiveUser return one view.
      return new ItemLiveUserBinding((LinearLayout) rootView, ivUserBossTag, ivUserHead,
          llLiveUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
