/*
 * Binds the item_goods_product layout: a LinearLayout root with an ImageView and three TextViews
 * found by id. inflate builds the tree and hands it to bind, and bind also accepts a tree inflated
 * elsewhere. bind checks the ids in order and throws a NullPointerException naming the first that
 * finds nothing, so a returned binding holds all four children.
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

public final class ItemGoodsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsProductCover;

  @NonNull
  public final TextView tvGoodsProductName;

  @NonNull
  public final TextView tvGoodsProductPrice;

  @NonNull
  public final TextView tvGoodsProductStock;

  /**
   * The three TextView parameters share a type, so a swap would still compile. The order must
   * match the call in bind.
   */
  private ItemGoodsProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsProductCover, @NonNull TextView tvGoodsProductName,
      @NonNull TextView tvGoodsProductPrice, @NonNull TextView tvGoodsProductStock) {
    this.rootView = rootView;
    this.ivGoodsProductCover = ivGoodsProductCover;
    this.tvGoodsProductName = tvGoodsProductName;
    this.tvGoodsProductPrice = tvGoodsProductPrice;
    this.tvGoodsProductStock = tvGoodsProductStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. A non-null
    // parent supplies layout params either way.
    View root = inflater.inflate(R.layout.item_goods_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsProductBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // For example, if tv_goods_product_price is absent, the cover and name lookups succeed,
    // tv_goods_product_stock is never checked, and the message names the price view.
    missingId: {
      id = R.id.iv_goods_product_cover;
      ImageView ivGoodsProductCover = rootView.findViewById(id);
      if (ivGoodsProductCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_product_name;
      TextView tvGoodsProductName = rootView.findViewById(id);
      if (tvGoodsProductName == null) {
        break missingId;
      }

      id = R.id.tv_goods_product_price;
      TextView tvGoodsProductPrice = rootView.findViewById(id);
      if (tvGoodsProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_product_stock;
      TextView tvGoodsProductStock = rootView.findViewById(id);
      if (tvGoodsProductStock == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new ItemGoodsProductBinding((LinearLayout) rootView, ivGoodsProductCover,
          tvGoodsProductName, tvGoodsProductPrice, tvGoodsProductStock);
    }
    // getResourceName gives the package:type/entry form, so the message ends with, for example,
    // "id/tv_goods_product_stock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
