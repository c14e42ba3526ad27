/*
 * Holds typed references to the item_danmu_list layout: a RelativeLayout root with an ImageView
 * ivDanmuDelete and a TextView tvDanmuContent. inflate builds the tree and passes it to bind,
 * which finds both children by ID, ivDanmuDelete first, and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class ItemDanmuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDanmuDelete;

  @NonNull
  public final TextView tvDanmuContent;

  private ItemDanmuListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDanmuDelete,
      @NonNull TextView tvDanmuContent) {
    this.rootView = rootView;
    this.ivDanmuDelete = ivDanmuDelete;
    this.tvDanmuContent = tvDanmuContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; parent, if given, only supplies
    // layout parameters, and a true attachToParent requires it non-null.
    View root = inflater.inflate(R.layout.item_danmu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmuListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_danmu_delete;
      ImageView ivDanmuDelete = rootView.findViewById(id);
      if (ivDanmuDelete == null) {
        break missingId;
      }

      id = R.id.tv_danmu_content;
      TextView tvDanmuContent = rootView.findViewById(id);
      if (tvDanmuContent == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new ItemDanmuListBinding((RelativeLayout) rootView, ivDanmuDelete, tvDanmuContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
