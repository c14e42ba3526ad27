/*
 * Connects the two TextViews of the view_buyer_orderdetail_logistics layout to fields. inflate
 * builds the tree and passes its root to bind, which finds ship_info then ship_time, throws naming
 * the first missing id, and otherwise wraps the root as an OrderDetailLogisticView.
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
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailLogisticView;

public final class ViewBuyerOrderdetailLogisticsBinding implements ViewBinding {
  @NonNull
  private final OrderDetailLogisticView rootView;

  @NonNull
  public final TextView shipInfo;

  @NonNull
  public final TextView shipTime;

  /**
   * shipInfo and shipTime share a type, so swapping them here or in bind would compile and bind
   * each field to the other view.
   */
  private ViewBuyerOrderdetailLogisticsBinding(@NonNull OrderDetailLogisticView rootView,
      @NonNull TextView shipInfo, @NonNull TextView shipTime) {
    this.rootView = rootView;
    this.shipInfo = shipInfo;
    this.shipTime = shipTime;
  }

  @Override
  @NonNull
  public OrderDetailLogisticView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyerOrderdetailLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyerOrderdetailLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout, not parent, before bind runs.
    View root = inflater.inflate(R.layout.view_buyer_orderdetail_logistics, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyerOrderdetailLogisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If both ids were absent, ship_info is reported, since id is set just before each lookup.
      id = R.id.ship_info;
      TextView shipInfo = rootView.findViewById(id);
      if (shipInfo == null) {
        break missingId;
      }

      id = R.id.ship_time;
      TextView shipTime = rootView.findViewById(id);
      if (shipTime == null) {
        break missingId;
      }

      return new ViewBuyerOrderdetailLogisticsBinding((OrderDetailLogisticView) rootView, shipInfo,
          shipTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
