/*
 * Binds the item_goods_category_desc layout, whose RelativeLayout root also serves as
 * rlCategoryDesc, with an ImageView and a TextView inside it. inflate builds the tree and passes
 * it to bind. bind fetches the two children by id and throws a NullPointerException naming the
 * first absent one.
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

public final class ItemGoodsCategoryDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategorySelected;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlCategoryDesc;

  @NonNull
  public final TextView tvCategoryName;

  private ItemGoodsCategoryDescBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategorySelected, @NonNull RelativeLayout rlCategoryDesc,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategorySelected = ivCategorySelected;
    this.rlCategoryDesc = rlCategoryDesc;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCategoryDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCategoryDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. The root
    // still takes layout params from a non-null parent even when not attached.
    View root = inflater.inflate(R.layout.item_goods_category_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCategoryDescBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_category_selected;
      ImageView ivCategorySelected = rootView.findViewById(id);
      if (ivCategorySelected == null) {
        break missingId;
      }

      // The root itself is used here without a lookup, so id still holds iv_category_selected. A
      // root of another class throws ClassCastException rather than the missing-view error.
      RelativeLayout rlCategoryDesc = (RelativeLayout) rootView;

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemGoodsCategoryDescBinding((RelativeLayout) rootView, ivCategorySelected,
          rlCategoryDesc, tvCategoryName);
    }
    // Reached only through a break, so id is either iv_category_selected or tv_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
