/*
 * Binds the view_orderdetail_info layout, rooted at OrderDetailInfoView, to twelve final fields:
 * five LinearLayouts and seven TextViews. inflate always inflates detached, optionally adds the
 * root to parent, and passes it to bind. bind resolves each child by id in a fixed order and stops
 * at the first one missing. It returns a binding only when all twelve are present.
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
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailInfoView;

public final class ViewOrderdetailInfoBinding implements ViewBinding {
  @NonNull
  private final OrderDetailInfoView rootView;

  /**
   * The five LinearLayout fields are separate from the TextViews shown inside them, so callers can
   * act on a whole row and on its text independently.
   */
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TextView confirmTime;

  @NonNull
  public final TextView orderSn;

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
   * The constructor is private; bind is the only caller, so every field it receives has already
   * passed a null check.
   */
  private ViewOrderdetailInfoBinding(@NonNull OrderDetailInfoView rootView,
      @NonNull LinearLayout confirmLayout, @NonNull TextView confirmTime,
      @NonNull TextView orderSn, @NonNull TextView orderSnCopy, @NonNull TextView payTime,
      @NonNull TextView payType, @NonNull LinearLayout paytimeLayout,
      @NonNull LinearLayout paytypeLayout, @NonNull TextView remarks,
      @NonNull LinearLayout remarksLayout, @NonNull LinearLayout shipLayout,
      @NonNull TextView shipTime) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.confirmTime = confirmTime;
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
    return rootView;
  }

  @NonNull
  public static ViewOrderdetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderdetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attachment is a separate step below; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_orderdetail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderdetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is confirm_layout through ship_time. If both order_sn and pay_type are absent, the
    // exception names order_sn because it is checked first.
    missingId: {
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

      // The layout root must be an OrderDetailInfoView, or this cast throws ClassCastException.
      return new ViewOrderdetailInfoBinding((OrderDetailInfoView) rootView, confirmLayout,
          confirmTime, orderSn, orderSnCopy, payTime, payType, paytimeLayout, paytypeLayout, remarks,
          remarksLayout, shipLayout, shipTime);
    }
    // id holds the failed lookup, e.g. "com.lorvotia.lookback:id/remarks_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
