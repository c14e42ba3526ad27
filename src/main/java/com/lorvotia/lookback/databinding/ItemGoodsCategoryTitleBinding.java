/*
 * Binds the item_goods_category_title layout, whose whole tree is a single TextView. The root and
 * tvCategoryTitle point at that one view, and bind does no id lookups.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

import java.util.Objects;

public final class ItemGoodsCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemGoodsCategoryTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_goods_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCategoryTitleBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message "rootView". With no child
    // lookups, this is the only missing-view check.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any class other than TextView throws ClassCastException here.
    TextView tvCategoryTitle = (TextView) rootView;

    return new ItemGoodsCategoryTitleBinding((TextView) rootView, tvCategoryTitle);
  }
}
