/*
 * Inflates the item_video_cover layout, or wraps an existing view from it, and exposes its single
 * cover ImageView next to the RelativeLayout root. The inflate paths funnel into bind, which
 * either returns a binding holding both views or throws when the id is absent.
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

public final class ItemVideoCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  private ItemVideoCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoCover) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Adding the view to the parent
    // happens only in the branch below, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // There is only one lookup here, so a break always reports iv_video_cover.
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new ItemVideoCoverBinding((RelativeLayout) rootView, ivVideoCover);
    }
    // The lookup failed, so its id is turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
