/*
 * Holds typed references to the views of the activity_goods_category layout: a RelativeLayout
 * root, a back ImageView and two RecyclerViews. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and builds the holder only when all three are
 * found, so every public field is non-null once an instance exists. If a child is missing, bind
 * throws a NullPointerException whose message gives that child's resource name.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategoryBack;

  @NonNull
  public final RecyclerView rvGoodsCategoryDesc;

  @NonNull
  public final RecyclerView rvGoodsCategoryTitle;

  private ActivityGoodsCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategoryBack, @NonNull RecyclerView rvGoodsCategoryDesc,
      @NonNull RecyclerView rvGoodsCategoryTitle) {
    this.rootView = rootView;
    this.ivCategoryBack = ivCategoryBack;
    this.rvGoodsCategoryDesc = rvGoodsCategoryDesc;
    this.rvGoodsCategoryTitle = rvGoodsCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. Passing false
    // leaves the decision to attach to the addView below, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed. For example, if iv_category_back is found but rv_goods_category_desc is not, the
    // message ends with the resource name of rv_goods_category_desc.
    missingId: {
      id = R.id.iv_category_back;
      ImageView ivCategoryBack = rootView.findViewById(id);
      if (ivCategoryBack == null) {
        break missingId;
      }

      id = R.id.rv_goods_category_desc;
      RecyclerView rvGoodsCategoryDesc = rootView.findViewById(id);
      if (rvGoodsCategoryDesc == null) {
        break missingId;
      }

      id = R.id.rv_goods_category_title;
      RecyclerView rvGoodsCategoryTitle = rootView.findViewById(id);
      if (rvGoodsCategoryTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ActivityGoodsCategoryBinding((RelativeLayout) rootView, ivCategoryBack,
          rvGoodsCategoryDesc, rvGoodsCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
