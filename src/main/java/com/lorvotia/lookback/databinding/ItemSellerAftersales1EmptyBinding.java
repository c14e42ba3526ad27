/*
 * Holds only the LinearLayout root of item_seller_aftersales1_empty, since no child view is looked
 * up. inflate builds the tree and delegates to bind, which wraps the root.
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

public final class ItemSellerAftersales1EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSellerAftersales1EmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerAftersales1EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerAftersales1EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False keeps the inflated root as inflate's return value. With attachToRoot true, the root is
    // added to parent here, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_seller_aftersales1_empty, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerAftersales1EmptyBinding bind(@NonNull View rootView) {
    // The explicit null check is all the validation done. The cast below throws ClassCastException
    // for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSellerAftersales1EmptyBinding((LinearLayout) rootView);
  }
}
