/*
 * Binds the item_avatar layout's RelativeLayout root and its one avatar ImageView. inflate builds
 * the layout and calls bind, which fails with an exception naming the resource if the image view
 * is absent.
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

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivAvatar;

  private ItemAvatarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // The root doubles as itemLayout. This cast runs before any lookup, so a wrong root type fails
    // before any missing view is reported.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id set to R.id.iv_avatar, so the exception below names that
    // resource.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ItemAvatarBinding((RelativeLayout) rootView, itemLayout, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
