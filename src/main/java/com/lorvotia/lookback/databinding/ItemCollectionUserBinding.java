/*
 * Binds the item_collection_user layout, whose root must be a SquareRelativeLayout, to fields for
 * its avatar ImageView and its count AutoTextView. inflate creates the view and passes it to bind,
 * which finds the two children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;
import com.lorvotia.lookback.weights.AutoTextView;

public final class ItemCollectionUserBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SquareRelativeLayout rlGoodsImage;

  @NonNull
  public final AutoTextView tvCount;

  private ItemCollectionUserBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull SquareRelativeLayout rlGoodsImage,
      @NonNull AutoTextView tvCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlGoodsImage = rlGoodsImage;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. Attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionUserBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns it
    // into the resource name for the exception message.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // rlGoodsImage is the root view itself, not a lookup, so it and getRoot() return the same
      // object. No id check applies to it, and a root of another type fails here with
      // ClassCastException.
      SquareRelativeLayout rlGoodsImage = (SquareRelativeLayout) rootView;

      id = R.id.tv_count;
      AutoTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemCollectionUserBinding((SquareRelativeLayout) rootView, ivAvatar, rlGoodsImage,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
