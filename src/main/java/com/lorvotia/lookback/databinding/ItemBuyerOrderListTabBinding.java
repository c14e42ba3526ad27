/*
 * Wraps the item_buyer_order_list_tab layout: inflate builds its RelativeLayout root, and bind
 * resolves tv_tab_num and tv_tab_title before the private constructor stores them, throwing if
 * either is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemBuyerOrderListTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabNum;

  @NonNull
  public final TextView tvTabTitle;

  private ItemBuyerOrderListTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabNum,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabNum = tvTabNum;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyerOrderListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerOrderListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only shapes the layout
    // params; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_buyer_order_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerOrderListTabBinding bind(@NonNull View rootView) {
    int id;
    // If tv_tab_num is missing, id still holds R.id.tv_tab_num at the break, so the message names
    // it and tv_tab_title is never searched.
    missingId: {
      id = R.id.tv_tab_num;
      TextView tvTabNum = rootView.findViewById(id);
      if (tvTabNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found; any other root type
      // throws ClassCastException here.
      return new ItemBuyerOrderListTabBinding((RelativeLayout) rootView, tvTabNum, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
