/*
 * Binds item_user_edit_space, a LinearLayout root holding three ImageViews and one TextView, to
 * typed fields. inflate builds the tree and hands the root to bind, which resolves the four
 * children by id in order. The binding is built only if none is null; otherwise bind throws,
 * naming the first absent id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemUserEditSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpaceCover;

  @NonNull
  public final ImageView ivSpacePrivate;

  @NonNull
  public final ImageView ivSpaceType;

  @NonNull
  public final TextView tvSpaceName;

  private ItemUserEditSpaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSpaceCover,
      @NonNull ImageView ivSpacePrivate, @NonNull ImageView ivSpaceType,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.ivSpaceCover = ivSpaceCover;
    this.ivSpacePrivate = ivSpacePrivate;
    this.ivSpaceType = ivSpaceType;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserEditSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserEditSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, so bind receives
    // the view it expects.
    View root = inflater.inflate(R.layout.item_user_edit_space, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserEditSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides the message. With iv_space_private and tv_space_name both gone, the
      // exception names iv_space_private.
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

      id = R.id.iv_space_type;
      ImageView ivSpaceType = rootView.findViewById(id);
      if (ivSpaceType == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast runs last, so a root that is
      // not a LinearLayout throws ClassCastException only once every child has been found.
      return new ItemUserEditSpaceBinding((LinearLayout) rootView, ivSpaceCover, ivSpacePrivate,
          ivSpaceType, tvSpaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
