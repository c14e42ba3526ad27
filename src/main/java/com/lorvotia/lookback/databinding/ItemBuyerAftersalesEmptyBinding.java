/*
 * Wraps the item_buyer_aftersales_empty layout, which exposes nothing but its LinearLayout root.
 * inflate builds the layout and bind checks and casts the root, with no child lookups.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemBuyerAftersalesEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBuyerAftersalesEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyerAftersalesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerAftersalesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buyer_aftersales_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerAftersalesEmptyBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just "rootView", since
    // there is no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type.
    return new ItemBuyerAftersalesEmptyBinding((LinearLayout) rootView);
  }
}
