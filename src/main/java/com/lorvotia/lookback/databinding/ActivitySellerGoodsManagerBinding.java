/*
 * Binds the activity_seller_goods_manager layout, whose root is a RelativeLayout holding an add
 * icon, a tab strip and a view pager. inflate builds the tree and bind looks up the three IDs in
 * turn. bind throws for the first one that is absent, and otherwise constructs the binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;

public final class ActivitySellerGoodsManagerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root, and getRoot returns this narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsAdd;

  @NonNull
  public final TabLayout tabGoods;

  @NonNull
  public final ViewPager viewPagerGoods;

  private ActivitySellerGoodsManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsAdd, @NonNull TabLayout tabGoods,
      @NonNull ViewPager viewPagerGoods) {
    this.rootView = rootView;
    this.ivGoodsAdd = ivGoodsAdd;
    this.tabGoods = tabGoods;
    this.viewPagerGoods = viewPagerGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seller_goods_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerGoodsManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup breaks out with id still holding that view's ID, which is then turned into
      // a name for the error.
      id = R.id.iv_goods_add;
      ImageView ivGoodsAdd = rootView.findViewById(id);
      if (ivGoodsAdd == null) {
        break missingId;
      }

      id = R.id.tab_goods;
      TabLayout tabGoods = rootView.findViewById(id);
      if (tabGoods == null) {
        break missingId;
      }

      id = R.id.view_pager_goods;
      ViewPager viewPagerGoods = rootView.findViewById(id);
      if (viewPagerGoods == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; with another root type it throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySellerGoodsManagerBinding((RelativeLayout) rootView, ivGoodsAdd, tabGoods,
          viewPagerGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
