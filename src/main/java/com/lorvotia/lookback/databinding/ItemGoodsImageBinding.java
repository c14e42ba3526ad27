/*
 * Binds the item_goods_image layout, whose root is a SquareRelativeLayout that also fills
 * rlGoodsImage, with two ImageViews and a TextView below it. inflate builds the tree and passes it
 * to bind. bind looks the three children up by id and throws a NullPointerException naming the
 * first absent one, so a returned binding has all fields set.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public final class ItemGoodsImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageDelete;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final SquareRelativeLayout rlGoodsImage;

  @NonNull
  public final TextView tvImageEmpty;

  private ItemGoodsImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageDelete,
      @NonNull SquareRelativeLayout rlGoodsImage, @NonNull TextView tvImageEmpty) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageDelete = ivImageDelete;
    this.rlGoodsImage = rlGoodsImage;
    this.tvImageEmpty = tvImageEmpty;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_delete;
      ImageView ivImageDelete = rootView.findViewById(id);
      if (ivImageDelete == null) {
        break missingId;
      }

      // Taken from the argument without a lookup, so id still holds iv_image_delete. A root that
      // is not a SquareRelativeLayout throws ClassCastException rather than the missing-view
      // error.
      SquareRelativeLayout rlGoodsImage = (SquareRelativeLayout) rootView;

      id = R.id.tv_image_empty;
      TextView tvImageEmpty = rootView.findViewById(id);
      if (tvImageEmpty == null) {
        break missingId;
      }

      // The second cast repeats the first, so both fields end up pointing at one object.
      return new ItemGoodsImageBinding((SquareRelativeLayout) rootView, ivImage, ivImageDelete,
          rlGoodsImage, tvImageEmpty);
    }
    // Reached only through a break, so id is iv_image, iv_image_delete or tv_image_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
