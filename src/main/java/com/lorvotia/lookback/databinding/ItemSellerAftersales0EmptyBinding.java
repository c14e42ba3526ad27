/*
 * Wraps the item_seller_aftersales0_empty layout and keeps only its LinearLayout root, since no
 * child view is looked up by ID. inflate builds the tree and passes it to bind, which needs
 * nothing more than a non-null root.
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

public final class ItemSellerAftersales0EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSellerAftersales0EmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerAftersales0EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerAftersales0EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_seller_aftersales0_empty, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerAftersales0EmptyBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs. A root that is not a LinearLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSellerAftersales0EmptyBinding((LinearLayout) rootView);
  }
}
