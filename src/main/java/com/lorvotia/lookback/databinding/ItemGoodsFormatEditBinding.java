/*
 * Binds the item_goods_format_edit layout: a RelativeLayout root holding two EditTexts, three
 * ImageViews, a nested RelativeLayout, a RecyclerView and a TextView, eight children in all.
 * inflate builds the tree and hands it to bind. bind resolves the children in a fixed order and
 * stops at the first id that finds nothing, throwing a NullPointerException with that id's
 * resource name. A returned binding holds a view for every field, and rootView is reachable only
 * through getRoot.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemGoodsFormatEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etProductPrice;

  @NonNull
  public final EditText etProductStock;

  @NonNull
  public final ImageView ivGoodsProductDelete;

  @NonNull
  public final ImageView ivGoodsProductImg;

  @NonNull
  public final ImageView ivImageDel;

  @NonNull
  public final RelativeLayout rlGoodsProductImg;

  /**
   * Only looked up here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView rvProductSpec;

  @NonNull
  public final TextView tvGoodsProductTitle;

  /**
   * The two EditText and three ImageView parameters share types, so a swap would still compile.
   * The order must match the call in bind.
   */
  private ItemGoodsFormatEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etProductPrice, @NonNull EditText etProductStock,
      @NonNull ImageView ivGoodsProductDelete, @NonNull ImageView ivGoodsProductImg,
      @NonNull ImageView ivImageDel, @NonNull RelativeLayout rlGoodsProductImg,
      @NonNull RecyclerView rvProductSpec, @NonNull TextView tvGoodsProductTitle) {
    this.rootView = rootView;
    this.etProductPrice = etProductPrice;
    this.etProductStock = etProductStock;
    this.ivGoodsProductDelete = ivGoodsProductDelete;
    this.ivGoodsProductImg = ivGoodsProductImg;
    this.ivImageDel = ivImageDel;
    this.rlGoodsProductImg = rlGoodsProductImg;
    this.rvProductSpec = rvProductSpec;
    this.tvGoodsProductTitle = tvGoodsProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFormatEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFormatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. A non-null
    // parent supplies layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_goods_format_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFormatEditBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // For example, if iv_image_del is absent, the four lookups before it succeed and the break
    // skips the last three. The message then names iv_image_del.
    missingId: {
      id = R.id.et_product_price;
      EditText etProductPrice = rootView.findViewById(id);
      if (etProductPrice == null) {
        break missingId;
      }

      id = R.id.et_product_stock;
      EditText etProductStock = rootView.findViewById(id);
      if (etProductStock == null) {
        break missingId;
      }

      id = R.id.iv_goods_product_delete;
      ImageView ivGoodsProductDelete = rootView.findViewById(id);
      if (ivGoodsProductDelete == null) {
        break missingId;
      }

      id = R.id.iv_goods_product_img;
      ImageView ivGoodsProductImg = rootView.findViewById(id);
      if (ivGoodsProductImg == null) {
        break missingId;
      }

      id = R.id.iv_image_del;
      ImageView ivImageDel = rootView.findViewById(id);
      if (ivImageDel == null) {
        break missingId;
      }

      id = R.id.rl_goods_product_img;
      // A nested RelativeLayout found by id, separate from the root passed in.
      RelativeLayout rlGoodsProductImg = rootView.findViewById(id);
      if (rlGoodsProductImg == null) {
        break missingId;
      }

      id = R.id.rv_product_spec;
      RecyclerView rvProductSpec = rootView.findViewById(id);
      if (rvProductSpec == null) {
        break missingId;
      }

      id = R.id.tv_goods_product_title;
      TextView tvGoodsProductTitle = rootView.findViewById(id);
      if (tvGoodsProductTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here despite all eight
      // lookups succeeding.
      return new ItemGoodsFormatEditBinding((RelativeLayout) rootView, etProductPrice, etProductStock,
          ivGoodsProductDelete, ivGoodsProductImg, ivImageDel, rlGoodsProductImg, rvProductSpec,
          tvGoodsProductTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends with, for example,
    // "id/rv_product_spec".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
