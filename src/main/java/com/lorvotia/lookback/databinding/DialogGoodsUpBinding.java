/*
 * Maps the dialog_goods_up layout onto typed fields for an ImageView and two TextViews in a
 * LinearLayout root; unlike DialogGoodsDelBinding, it has no iv_close field and does not look one
 * up. Both inflate overloads lead to bind. bind returns a binding only after finding all three
 * children, and otherwise throws a NullPointerException naming the first missing one.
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

public final class DialogGoodsUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsConfirm;

  @NonNull
  public final TextView tvGoodsTitle;

  private DialogGoodsUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvGoodsConfirm, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsConfirm = tvGoodsConfirm;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the returned view as the
    // root for bind.
    View root = inflater.inflate(R.layout.dialog_goods_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsUpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order is iv_goods_img, tv_goods_confirm, tv_goods_title, and id is updated before
    // each, so a break always reports the child that just failed.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = rootView.findViewById(R.id.iv_goods_img);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_confirm;
      TextView tvGoodsConfirm = rootView.findViewById(R.id.tv_goods_confirm);
      if (tvGoodsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(R.id.tv_goods_title);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      return new DialogGoodsUpBinding((LinearLayout) rootView, ivGoodsImg, tvGoodsConfirm,
          tvGoodsTitle);
    }
    // getResourceName converts the ID into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
