/*
 * Binds the space danmu item layout: a LinearLayout root, which also serves as llDanmuItem,
 * holding an ImageView and a TextView found by id. bind checks those two children and throws a
 * NullPointerException naming whichever is missing first.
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

public final class ItemSpaceDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDanmuHead;

  /**
   * Holds the root itself, so llDanmuItem and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llDanmuItem;

  @NonNull
  public final TextView tvDanmuTitle;

  private ItemSpaceDanmuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDanmuHead,
      @NonNull LinearLayout llDanmuItem, @NonNull TextView tvDanmuTitle) {
    this.rootView = rootView;
    this.ivDanmuHead = ivDanmuHead;
    this.llDanmuItem = llDanmuItem;
    this.tvDanmuTitle = tvDanmuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate returns the item root; attaching requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_space_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceDanmuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_danmu_head;
      ImageView ivDanmuHead = (ImageView) rootView.findViewById(id);
      if (ivDanmuHead == null) {
        break missingId;
      }

      // Cast from the root before tv_danmu_title is looked up, so a root that is not a
      // LinearLayout throws ClassCastException even if the title is missing.
      LinearLayout llDanmuItem = (LinearLayout) rootView;

      id = R.id.tv_danmu_title;
      TextView tvDanmuTitle = (TextView) rootView.findViewById(id);
      if (tvDanmuTitle == null) {
        break missingId;
      }

      return new ItemSpaceDanmuBinding((LinearLayout) rootView, ivDanmuHead, llDanmuItem,
          tvDanmuTitle);
    }
    // id still holds the failed lookup, either iv_danmu_head or tv_danmu_title, since those are
    // the only two checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
