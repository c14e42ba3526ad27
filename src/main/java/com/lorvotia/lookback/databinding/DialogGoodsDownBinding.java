/*
 * Maps the dialog_goods_down layout onto typed fields for two ImageViews and two TextViews inside
 * a LinearLayout root, using the same four child IDs as DialogGoodsDelBinding. inflate creates the
 * tree and bind validates it. Every child must be found by ID below the root before the binding is
 * built, and the first absent one produces a NullPointerException carrying its resource name.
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

public final class DialogGoodsDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsConfirm;

  @NonNull
  public final TextView tvGoodsTitle;

  private DialogGoodsDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoodsConfirm,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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
  public static DialogGoodsDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not the parent, so bind sees
    // the expected LinearLayout; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_goods_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDownBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Trace: if only tv_goods_title is missing, the first three lookups succeed, id ends as
    // R.id.tv_goods_title, and the break leaves the block, skipping the constructor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogGoodsDownBinding((LinearLayout) rootView, ivClose, ivGoodsImg,
          tvGoodsConfirm, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
