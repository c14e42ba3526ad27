/*
 * Connects three child views of the view_buyer_orderdetail_status layout to typed fields. inflate
 * builds the tree and hands its root to bind, which finds status_desc, status_icon and
 * status_title in that order. bind throws on the first one absent and otherwise casts the root to
 * OrderDetailStatusView.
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
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailStatusView;

public final class ViewBuyerOrderdetailStatusBinding implements ViewBinding {
  @NonNull
  private final OrderDetailStatusView rootView;

  @NonNull
  public final TextView statusDesc;

  /**
   * An ImageView, so a TextView under status_icon would make bind throw ClassCastException.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  /**
   * statusDesc and statusTitle share a type, so swapping them compiles but swaps which view each
   * field holds.
   */
  private ViewBuyerOrderdetailStatusBinding(@NonNull OrderDetailStatusView rootView,
      @NonNull TextView statusDesc, @NonNull ImageView statusIcon, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.statusDesc = statusDesc;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public OrderDetailStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyerOrderdetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyerOrderdetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout for bind, whether or not a parent is
    // given.
    View root = inflater.inflate(R.layout.view_buyer_orderdetail_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyerOrderdetailStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With status_desc and status_title both absent, status_desc is reported, since it is
      // checked first.
      id = R.id.status_desc;
      TextView statusDesc = rootView.findViewById(id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      return new ViewBuyerOrderdetailStatusBinding((OrderDetailStatusView) rootView, statusDesc,
          statusIcon, statusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
