/*
 * Binds the fragment_seller_goods_list layout: a LinearLayout root holding a TextView, two
 * MaterialHeader views, a SmartRefreshLayout and a RecyclerView. inflate builds the hierarchy and
 * passes it to bind. bind looks up the five children in a fixed order and either returns a binding
 * holding all of them or throws, naming the first id it could not find. Each public field is final
 * and set once in the private constructor, so a binding keeps the views that were present at bind
 * time.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSellerGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutEmpty;

  /**
   * mhFooter has the same MaterialHeader type as mhHead; the binding only holds whatever view was
   * found under mh_footer.
   */
  @NonNull
  public final MaterialHeader mhFooter;

  @NonNull
  public final MaterialHeader mhHead;

  @NonNull
  public final SmartRefreshLayout refreshLayoutGoods;

  @NonNull
  public final RecyclerView rvGoodsList;

  private FragmentSellerGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutEmpty, @NonNull MaterialHeader mhFooter,
      @NonNull MaterialHeader mhHead, @NonNull SmartRefreshLayout refreshLayoutGoods,
      @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.mhFooter = mhFooter;
    this.mhHead = mhHead;
    this.refreshLayoutGoods = refreshLayoutGoods;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only provides layout params here; adding to it happens separately
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seller_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if, for example, both mh_head and rv_goods_list are
    // absent, the exception names mh_head because its check breaks out first.
    missingId: {
      TextView layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        id = R.id.layout_empty;
        break missingId;
      }
      MaterialHeader mhFooter = rootView.findViewById(R.id.mh_footer);
      if (mhFooter == null) {
        id = R.id.mh_footer;
        break missingId;
      }
      MaterialHeader mhHead = rootView.findViewById(R.id.mh_head);
      if (mhHead == null) {
        id = R.id.mh_head;
        break missingId;
      }
      SmartRefreshLayout refreshLayoutGoods = rootView.findViewById(R.id.refresh_layout_goods);
      if (refreshLayoutGoods == null) {
        id = R.id.refresh_layout_goods;
        break missingId;
      }
      RecyclerView rvGoodsList = rootView.findViewById(R.id.rv_goods_list);
      if (rvGoodsList == null) {
        id = R.id.rv_goods_list;
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException, even when every
      // child was found.
      return new FragmentSellerGoodsListBinding((LinearLayout) rootView, layoutEmpty, mhFooter,
          mhHead, refreshLayoutGoods, rvGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
