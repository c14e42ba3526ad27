/*
 * Binds the item_seller_order_empty layout: a LinearLayout root and one TextView with ID title.
 * inflate builds the tree and calls bind, which returns a binding only if title is found.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSellerOrderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ItemSellerOrderEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False makes inflate return the layout root. When attachToRoot is true, the root is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_seller_order_empty, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerOrderEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If title is missing, the break leaves id as R.id.title, and the code below throws
    // NullPointerException with its resource name.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, after title
      // has been found.
      return new ItemSellerOrderEmptyBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
