/*
 * Binds the item_user_show_space layout, whose root is a RelativeLayout, to six typed child
 * references. The inflate overloads create the layout and then defer to bind. bind checks the
 * children one by one and builds the holder only when all six are present; otherwise it throws,
 * naming the first missing ID. No state is kept beyond the final references.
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

public final class ItemUserShowSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpaceCover;

  @NonNull
  public final ImageView ivSpacePrivate;

  @NonNull
  public final ImageView ivSpaceSelect;

  @NonNull
  public final ImageView ivSpaceType;

  @NonNull
  public final RelativeLayout rlSpaceCover;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private ItemUserShowSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpaceCover, @NonNull ImageView ivSpacePrivate,
      @NonNull ImageView ivSpaceSelect, @NonNull ImageView ivSpaceType,
      @NonNull RelativeLayout rlSpaceCover, @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.ivSpaceCover = ivSpaceCover;
    this.ivSpacePrivate = ivSpacePrivate;
    this.ivSpaceSelect = ivSpaceSelect;
    this.ivSpaceType = ivSpaceType;
    this.rlSpaceCover = rlSpaceCover;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShowSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent and without parent-based LayoutParams; adding it to a
    // container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShowSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout_ attributes; the false flag stops the
    // inflater from attaching it, which is handled just below.
    View root = inflater.inflate(R.layout.item_user_show_space, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShowSpaceBinding bind(@NonNull View rootView) {
    // After a failed lookup, this holds the ID that was being searched for, which the error
    // message is built from.
    int id;
    // A break from any null check skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.iv_space_cover;
      ImageView ivSpaceCover = rootView.findViewById(id);
      if (ivSpaceCover == null) {
        break missingId;
      }

      id = R.id.iv_space_private;
      ImageView ivSpacePrivate = rootView.findViewById(id);
      if (ivSpacePrivate == null) {
        break missingId;
      }

      id = R.id.iv_space_select;
      ImageView ivSpaceSelect = rootView.findViewById(id);
      if (ivSpaceSelect == null) {
        break missingId;
      }

      id = R.id.iv_space_type;
      ImageView ivSpaceType = rootView.findViewById(id);
      if (ivSpaceType == null) {
        break missingId;
      }

      id = R.id.rl_space_cover;
      RelativeLayout rlSpaceCover = rootView.findViewById(id);
      if (rlSpaceCover == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ItemUserShowSpaceBinding((RelativeLayout) rootView, ivSpaceCover, ivSpacePrivate,
          ivSpaceSelect, ivSpaceType, rlSpaceCover, tvSpaceName);
    }
    // getResourceName gives the full name, for example one ending in id/tv_space_name when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
