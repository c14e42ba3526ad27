/*
 * Binds the item_collection_more layout, whose only bound view is its LinearLayout root, so llMore
 * and getRoot return the same object. bind performs no id lookups, so it fails only on a null root
 * or one that is not a LinearLayout.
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

public final class ItemCollectionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  private ItemCollectionMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore) {
    this.rootView = rootView;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_collection_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionMoreBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check, a null root would be
    // stored in both fields instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llMore = (LinearLayout) rootView;

    return new ItemCollectionMoreBinding((LinearLayout) rootView, llMore);
  }
}
