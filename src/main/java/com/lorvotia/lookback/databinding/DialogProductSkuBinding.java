/*
 * Gives typed access to the dialog_product_sku layout: close and cover images, a
 * NumberPlusSubView, a SkuSelectScrollView, and order and price texts under a RelativeLayout root.
 * inflate builds the tree, and bind looks up the six children by ID. It returns a binding only
 * when every one is found; the first missing ID makes it throw a NullPointerException naming it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.NumberPlusSubView;
import com.lorvotia.sku.view.SkuSelectScrollView;

public final class DialogProductSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsOrderClose;

  @NonNull
  public final ImageView ivGoodsSpecCover;

  /**
   * bind casts the view at R.id.number_plus_sub to this custom type, so changing that element's
   * class in the layout breaks bind with ClassCastException.
   */
  @NonNull
  public final NumberPlusSubView numberPlusSub;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView tvGoodsOrder;

  @NonNull
  public final TextView tvGoodsPrice;

  private DialogProductSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsOrderClose, @NonNull ImageView ivGoodsSpecCover,
      @NonNull NumberPlusSubView numberPlusSub, @NonNull SkuSelectScrollView scrollSkuList,
      @NonNull TextView tvGoodsOrder, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsOrderClose = ivGoodsOrderClose;
    this.ivGoodsSpecCover = ivGoodsSpecCover;
    this.numberPlusSub = numberPlusSub;
    this.scrollSkuList = scrollSkuList;
    this.tvGoodsOrder = tvGoodsOrder;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater, so it happens once, through addView
    // below, while parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_product_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the failing ID there; for
    // example, a missing scroll_sku_list stops before tv_goods_order and tv_goods_price are looked
    // up.
    missingId: {
      id = R.id.iv_goods_order_close;
      ImageView ivGoodsOrderClose = rootView.findViewById(id);
      if (ivGoodsOrderClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_spec_cover;
      ImageView ivGoodsSpecCover = rootView.findViewById(id);
      if (ivGoodsSpecCover == null) {
        break missingId;
      }

      id = R.id.number_plus_sub;
      NumberPlusSubView numberPlusSub = rootView.findViewById(id);
      if (numberPlusSub == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      SkuSelectScrollView scrollSkuList = rootView.findViewById(id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tv_goods_order;
      TextView tvGoodsOrder = rootView.findViewById(id);
      if (tvGoodsOrder == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new DialogProductSkuBinding((RelativeLayout) rootView, ivGoodsOrderClose,
          ivGoodsSpecCover, numberPlusSub, scrollSkuList, tvGoodsOrder, tvGoodsPrice);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
