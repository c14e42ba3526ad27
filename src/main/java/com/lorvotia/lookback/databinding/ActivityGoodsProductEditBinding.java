/*
 * Binds the activity_goods_product_edit layout: a RelativeLayout root with a back ImageView, a
 * product RecyclerView, and cancel and save TextViews. inflate creates the views and always hands
 * the result to bind. bind resolves each id in order and either returns a holder with all four
 * fields set or throws a NullPointerException naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityGoodsProductEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductBack;

  @NonNull
  public final RecyclerView rvGoodsProduct;

  @NonNull
  public final TextView tvProductCancel;

  @NonNull
  public final TextView tvProductSave;

  private ActivityGoodsProductEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductBack, @NonNull RecyclerView rvGoodsProduct,
      @NonNull TextView tvProductCancel, @NonNull TextView tvProductSave) {
    this.rootView = rootView;
    this.ivProductBack = ivProductBack;
    this.rvGoodsProduct = rvGoodsProduct;
    this.tvProductCancel = tvProductCancel;
    this.tvProductSave = tvProductSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is left to the addView call,
    // which assumes a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_product_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsProductEditBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order back, list, cancel, save. If both tv_product_cancel and
    // tv_product_save are missing, only tv_product_cancel is named, because the block exits at the
    // first null.
    missingId: {
      id = R.id.iv_product_back;
      ImageView ivProductBack = rootView.findViewById(id);
      if (ivProductBack == null) {
        break missingId;
      }

      id = R.id.rv_goods_product;
      RecyclerView rvGoodsProduct = rootView.findViewById(id);
      if (rvGoodsProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_cancel;
      TextView tvProductCancel = rootView.findViewById(id);
      if (tvProductCancel == null) {
        break missingId;
      }

      id = R.id.tv_product_save;
      TextView tvProductSave = rootView.findViewById(id);
      if (tvProductSave == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown,
      // even though every child was found.
      return new ActivityGoodsProductEditBinding((RelativeLayout) rootView, ivProductBack,
          rvGoodsProduct, tvProductCancel, tvProductSave);
    }
    // id still holds the last id tried before the break, so its resource name identifies exactly
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
