/*
 * Connects the fourteen child views of the view_buyer_orderdetail_info layout, a mix of
 * LinearLayout and TextView, to typed public fields. Either inflate overload builds the tree from
 * that layout and passes its root to bind, and bind may also be used on a tree built elsewhere.
 * bind checks each id in a fixed order and stops with an exception at the first one absent.
 * Otherwise it casts the root to OrderDetailInfoView and builds the binding around the views it
 * found.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailInfoView;

/**
 * Only bind creates instances, as the constructor is private; the public fields are final and
 * never reassigned after construction.
 */
public final class ViewBuyerOrderdetailInfoBinding implements ViewBinding {
  /**
   * Held under its custom type so getRoot returns an OrderDetailInfoView directly.
   */
  @NonNull
  private final OrderDetailInfoView rootView;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TextView confirmTime;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView orderSn;

  /**
   * Declared as a plain TextView, so the lookup accepts any TextView subclass under order_sn_copy.
   */
  @NonNull
  public final TextView orderSnCopy;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final LinearLayout paytimeLayout;

  @NonNull
  public final LinearLayout paytypeLayout;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final LinearLayout remarksLayout;

  @NonNull
  public final LinearLayout shipLayout;

  @NonNull
  public final TextView shipTime;

  /**
   * Parameter order must match the call in bind: runs of same-typed parameters mean a swap
   * compiles but binds the wrong views.
   */
  private ViewBuyerOrderdetailInfoBinding(@NonNull OrderDetailInfoView rootView,
      @NonNull LinearLayout confirmLayout, @NonNull TextView confirmTime,
      @NonNull LinearLayout createLayout, @NonNull TextView createTime, @NonNull TextView orderSn,
      @NonNull TextView orderSnCopy, @NonNull TextView payTime, @NonNull TextView payType,
      @NonNull LinearLayout paytimeLayout, @NonNull LinearLayout paytypeLayout,
      @NonNull TextView remarks, @NonNull LinearLayout remarksLayout,
      @NonNull LinearLayout shipLayout, @NonNull TextView shipTime) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.confirmTime = confirmTime;
    this.createLayout = createLayout;
    this.createTime = createTime;
    this.orderSn = orderSn;
    this.orderSnCopy = orderSnCopy;
    this.payTime = payTime;
    this.payType = payType;
    this.paytimeLayout = paytimeLayout;
    this.paytypeLayout = paytypeLayout;
    this.remarks = remarks;
    this.remarksLayout = remarksLayout;
    this.shipLayout = shipLayout;
    this.shipTime = shipTime;
  }

  @Override
  @NonNull
  public OrderDetailInfoView getRoot() {
    // Returns the root bind received; the narrowed return type still satisfies ViewBinding.
    return rootView;
  }

  @NonNull
  public static ViewBuyerOrderdetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no layout params, so the root's XML layout attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyerOrderdetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.view_buyer_orderdetail_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyerOrderdetailInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so on failure it holds the first absent id; with both
      // confirm_layout and ship_time absent, only confirm_layout is reported.
      id = R.id.confirm_layout;
      LinearLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirm_time;
      TextView confirmTime = rootView.findViewById(id);
      if (confirmTime == null) {
        break missingId;
      }

      id = R.id.create_layout;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.order_sn;
      TextView orderSn = rootView.findViewById(id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.order_sn_copy;
      TextView orderSnCopy = rootView.findViewById(id);
      if (orderSnCopy == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.paytime_layout;
      LinearLayout paytimeLayout = rootView.findViewById(id);
      if (paytimeLayout == null) {
        break missingId;
      }

      id = R.id.paytype_layout;
      LinearLayout paytypeLayout = rootView.findViewById(id);
      if (paytypeLayout == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_layout;
      LinearLayout remarksLayout = rootView.findViewById(id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.ship_layout;
      LinearLayout shipLayout = rootView.findViewById(id);
      if (shipLayout == null) {
        break missingId;
      }

      id = R.id.ship_time;
      TextView shipTime = rootView.findViewById(id);
      if (shipTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast then throws ClassCastException
      // if the root is not an OrderDetailInfoView.
      return new ViewBuyerOrderdetailInfoBinding((OrderDetailInfoView) rootView, confirmLayout,
          confirmTime, createLayout, createTime, orderSn, orderSnCopy, payTime, payType,
          paytimeLayout, paytypeLayout, remarks, remarksLayout, shipLayout, shipTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
