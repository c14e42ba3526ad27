/*
 * Binds the item_goods_format_add layout: a CardView root containing one TextView found by id.
 * inflate builds the tree and calls bind, which throws a NullPointerException naming
 * tv_product_add when that view is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemGoodsFormatAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvProductAdd;

  private ItemGoodsFormatAddBinding(@NonNull CardView rootView, @NonNull TextView tvProductAdd) {
    this.rootView = rootView;
    this.tvProductAdd = tvProductAdd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFormatAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFormatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_goods_format_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFormatAddBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_product_add;
      TextView tvProductAdd = rootView.findViewById(id);
      if (tvProductAdd == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even though the text view
      // was found.
      return new ItemGoodsFormatAddBinding((CardView) rootView, tvProductAdd);
    }
    // Only tv_product_add can reach here, so the message always ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
