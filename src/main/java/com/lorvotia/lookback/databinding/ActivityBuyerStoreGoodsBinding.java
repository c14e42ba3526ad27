/*
 * Binds layout activity_buyer_store_goods, whose root is a RelativeLayout, to eight typed child
 * views. These include a SmartRefreshLayout, two MaterialHeader widgets and a RecyclerView. Both
 * inflate overloads create the tree and defer to bind. bind resolves the ids in a fixed order and
 * constructs the binding only after all of them succeed. A missing id raises an exception naming
 * it. Unlike the other bindings in this package, the root is cast to RelativeLayout, so getRoot
 * returns that type.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBuyerStoreGoodsBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout, so getRoot gives callers the concrete root type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoreBack;

  @NonNull
  public final ImageView ivStoreCover;

  /**
   * layoutEmpty is a TextView, so code using it gets TextView methods rather than those of a
   * container.
   */
  @NonNull
  public final TextView layoutEmpty;

  /**
   * mhFooter has the same MaterialHeader type as mhHead. bind checks each under its own id, so
   * both must exist in the layout.
   */
  @NonNull
  public final MaterialHeader mhFooter;

  @NonNull
  public final MaterialHeader mhHead;

  @NonNull
  public final SmartRefreshLayout refreshLayoutGoods;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * Private, so only bind creates instances, once all eight views are confirmed non-null.
   */
  private ActivityBuyerStoreGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStoreBack, @NonNull ImageView ivStoreCover,
      @NonNull TextView layoutEmpty, @NonNull MaterialHeader mhFooter,
      @NonNull MaterialHeader mhHead, @NonNull SmartRefreshLayout refreshLayoutGoods,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvStoreTitle) {
    this.rootView = rootView;
    this.ivStoreBack = ivStoreBack;
    this.ivStoreCover = ivStoreCover;
    this.layoutEmpty = layoutEmpty;
    this.mhFooter = mhFooter;
    this.mhHead = mhHead;
    this.refreshLayoutGoods = refreshLayoutGoods;
    this.rvGoodsList = rvGoodsList;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_buyer_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerStoreGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view. For example, if iv_store_back,
    // iv_store_cover and layout_empty resolve but mh_footer does not, the message names mh_footer
    // and the last four ids are never searched.
    missingId: {
      id = R.id.iv_store_back;
      ImageView ivStoreBack = rootView.findViewById(id);
      if (ivStoreBack == null) {
        break missingId;
      }

      id = R.id.iv_store_cover;
      ImageView ivStoreCover = rootView.findViewById(id);
      if (ivStoreCover == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      TextView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.mh_footer;
      MaterialHeader mhFooter = rootView.findViewById(id);
      if (mhFooter == null) {
        break missingId;
      }

      id = R.id.mh_head;
      MaterialHeader mhHead = rootView.findViewById(id);
      if (mhHead == null) {
        break missingId;
      }

      id = R.id.refresh_layout_goods;
      SmartRefreshLayout refreshLayoutGoods = rootView.findViewById(id);
      if (refreshLayoutGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = rootView.findViewById(id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // Casts to RelativeLayout. Binding a view whose root is another type throws
      // ClassCastException even when all ids resolve.
      return new ActivityBuyerStoreGoodsBinding((RelativeLayout) rootView, ivStoreBack,
          ivStoreCover, layoutEmpty, mhFooter, mhHead, refreshLayoutGoods, rvGoodsList,
          tvStoreTitle);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
