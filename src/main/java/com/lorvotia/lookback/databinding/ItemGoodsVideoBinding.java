/*
 * Binds the item_goods_video layout: a SquareRelativeLayout root holding three ImageViews and a
 * TextView found by id. inflate builds the tree and calls bind. bind checks the ids in order and
 * throws a NullPointerException naming the first one that finds nothing, so a returned binding has
 * every field set and the root is reachable through getRoot.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public final class ItemGoodsVideoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final ImageView ivVideoStop;

  @NonNull
  public final TextView tvVideoEmpty;

  /**
   * The three ImageView parameters share a type, so a swap would still compile. The order must
   * match the call in bind.
   */
  private ItemGoodsVideoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoDelete,
      @NonNull ImageView ivVideoStop, @NonNull TextView tvVideoEmpty) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoStop = ivVideoStop;
    this.tvVideoEmpty = tvVideoEmpty;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_goods_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsVideoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // For example, if iv_video_stop is absent, the cover and delete lookups succeed,
    // tv_video_empty is never looked up, and the message names iv_video_stop.
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = rootView.findViewById(id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_stop;
      ImageView ivVideoStop = rootView.findViewById(id);
      if (ivVideoStop == null) {
        break missingId;
      }

      id = R.id.tv_video_empty;
      TextView tvVideoEmpty = rootView.findViewById(id);
      if (tvVideoEmpty == null) {
        break missingId;
      }

      // A root that is not a SquareRelativeLayout throws ClassCastException here, even with all
      // four children found.
      return new ItemGoodsVideoBinding((SquareRelativeLayout) rootView, ivVideoCover, ivVideoDelete,
          ivVideoStop, tvVideoEmpty);
    }
    // The message ends with the package:type/entry name of the missing id, for example
    // "id/tv_video_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
