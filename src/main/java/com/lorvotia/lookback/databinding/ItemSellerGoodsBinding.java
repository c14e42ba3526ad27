/*
 * Binds the item_seller_goods layout to typed fields: an ImageView, a nested LinearLayout and nine
 * TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks
 * up each child by ID in a fixed order and calls the private constructor only when all eleven are
 * present. No field aliases the root, since llGoodsDetails is a child found by lookup. The first
 * missing ID stops bind with a NullPointerException naming it.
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

public final class ItemSellerGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearLayout llGoodsDetails;

  @NonNull
  public final TextView tvGoodsDelete;

  @NonNull
  public final TextView tvGoodsDown;

  @NonNull
  public final TextView tvGoodsEdit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSaled;

  @NonNull
  public final TextView tvGoodsState;

  @NonNull
  public final TextView tvGoodsStock;

  /**
   * Only bind calls this private constructor, and it passes only views whose lookups returned
   * non-null. As a result, every final field is set once from a found view.
   */
  private ItemSellerGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsCover,
      @NonNull LinearLayout llGoodsDetails, @NonNull TextView tvGoodsDelete,
      @NonNull TextView tvGoodsDown, @NonNull TextView tvGoodsEdit, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSaled, @NonNull TextView tvGoodsState,
      @NonNull TextView tvGoodsStock) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.llGoodsDetails = llGoodsDetails;
    this.tvGoodsDelete = tvGoodsDelete;
    this.tvGoodsDown = tvGoodsDown;
    this.tvGoodsEdit = tvGoodsEdit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSaled = tvGoodsSaled;
    this.tvGoodsState = tvGoodsState;
    this.tvGoodsStock = tvGoodsStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False keeps the inflated root as the return value, so bind receives the layout root and not
    // parent. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seller_goods, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so whichever lookup comes back null leaves its ID in id
    // when the break jumps to the throw. For example, a layout missing tv_goods_price finds the
    // first seven views and reports tv_goods_price, and tv_goods_saled onward are not looked up.
    missingId: {
      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = (ImageView) rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.ll_goods_details;
      LinearLayout llGoodsDetails = (LinearLayout) rootView.findViewById(id);
      if (llGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tv_goods_delete;
      TextView tvGoodsDelete = (TextView) rootView.findViewById(id);
      if (tvGoodsDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_down;
      TextView tvGoodsDown = (TextView) rootView.findViewById(id);
      if (tvGoodsDown == null) {
        break missingId;
      }

      id = R.id.tv_goods_edit;
      TextView tvGoodsEdit = (TextView) rootView.findViewById(id);
      if (tvGoodsEdit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = (TextView) rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_saled;
      TextView tvGoodsSaled = (TextView) rootView.findViewById(id);
      if (tvGoodsSaled == null) {
        break missingId;
      }

      id = R.id.tv_goods_state;
      TextView tvGoodsState = (TextView) rootView.findViewById(id);
      if (tvGoodsState == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock;
      TextView tvGoodsStock = (TextView) rootView.findViewById(id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, which is
      // reached only after all lookups succeed.
      return new ItemSellerGoodsBinding((LinearLayout) rootView, ivGoodsCover, llGoodsDetails,
          tvGoodsDelete, tvGoodsDown, tvGoodsEdit, tvGoodsName, tvGoodsNumber, tvGoodsPrice,
          tvGoodsSaled, tvGoodsState, tvGoodsStock);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
