/*
 * Gives typed access to the five child views of the layout activity_note_goods, which has a
 * RelativeLayout root. Both inflate methods end in bind, which finds layoutEmpty, mhFooter,
 * mhHead, refreshLayoutGoods and rvGoodsList by id in that order. It throws on the first one
 * missing, so a returned binding has every field set.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoteGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutEmpty;

  /**
   * Declared as MaterialHeader like mhHead, so the view under mh_footer must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialHeader mhFooter;

  @NonNull
  public final MaterialHeader mhHead;

  @NonNull
  public final SmartRefreshLayout refreshLayoutGoods;

  @NonNull
  public final RecyclerView rvGoodsList;

  private ActivityNoteGoodsBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done separately so the returned
    // view is the layout's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_note_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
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

      // The cast happens after all five lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view message.
      return new ActivityNoteGoodsBinding((RelativeLayout) rootView, layoutEmpty, mhFooter, mhHead,
          refreshLayoutGoods, rvGoodsList);
    }
    // id still holds the failing lookup's id, so the message names exactly one view; for example,
    // com.lorvotia.lookback:id/mh_head if only that header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
