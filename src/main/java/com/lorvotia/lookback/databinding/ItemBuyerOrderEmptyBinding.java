/*
 * Wraps the item_buyer_order_empty layout and exposes only its LinearLayout root. inflate creates
 * the layout and bind validates and casts the root.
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

public final class ItemBuyerOrderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBuyerOrderEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyerOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is added to it only when attachToParent is
    // true, so a null parent is allowed only when that flag is false.
    View root = inflater.inflate(R.layout.item_buyer_order_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerOrderEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, the one check is for a null root, reported by the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not a LinearLayout.
    return new ItemBuyerOrderEmptyBinding((LinearLayout) rootView);
  }
}
