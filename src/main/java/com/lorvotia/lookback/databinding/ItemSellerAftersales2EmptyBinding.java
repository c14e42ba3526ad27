/*
 * Keeps the LinearLayout root of item_seller_aftersales2_empty and nothing else, because no child
 * view is resolved by ID. inflate creates the tree and calls bind to wrap it.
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

public final class ItemSellerAftersales2EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSellerAftersales2EmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerAftersales2EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerAftersales2EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes inflate return the inflated root, not parent. Attaching is done just
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_seller_aftersales2_empty, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerAftersales2EmptyBinding bind(@NonNull View rootView) {
    // A null root is rejected here, and no other check follows. A root of another type throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSellerAftersales2EmptyBinding((LinearLayout) rootView);
  }
}
