/*
 * Connects the five child views of the view_buyer_orderdetail_refund layout to typed fields.
 * inflate builds the tree and passes its root to bind, which looks up refund_reason, refund_sn,
 * refund_sn_copy, refund_status and refund_time in that order. The first id not found ends bind
 * with an exception naming it. If all are found, the root is cast to OrderDetailRefundView and
 * wrapped with them.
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
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailRefundView;
import com.noober.background.view.BLTextView;

public final class ViewBuyerOrderdetailRefundBinding implements ViewBinding {
  @NonNull
  private final OrderDetailRefundView rootView;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundSn;

  /**
   * The one BLTextView here; bind's assignment throws ClassCastException if refund_sn_copy is a
   * plain TextView.
   */
  @NonNull
  public final BLTextView refundSnCopy;

  @NonNull
  public final TextView refundStatus;

  @NonNull
  public final TextView refundTime;

  /**
   * Four TextView parameters sit side by side, so keep bind's order; a swap compiles but binds
   * views to the wrong fields.
   */
  private ViewBuyerOrderdetailRefundBinding(@NonNull OrderDetailRefundView rootView,
      @NonNull TextView refundReason, @NonNull TextView refundSn, @NonNull BLTextView refundSnCopy,
      @NonNull TextView refundStatus, @NonNull TextView refundTime) {
    this.rootView = rootView;
    this.refundReason = refundReason;
    this.refundSn = refundSn;
    this.refundSnCopy = refundSnCopy;
    this.refundStatus = refundStatus;
    this.refundTime = refundTime;
  }

  @Override
  @NonNull
  public OrderDetailRefundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyerOrderdetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyerOrderdetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent, so bind searches the
    // layout's own tree.
    View root = inflater.inflate(R.layout.view_buyer_orderdetail_refund, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyerOrderdetailRefundBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If refund_sn and refund_time were both absent, the message would name refund_sn, because
      // id is reassigned just before each lookup.
      id = R.id.refund_reason;
      TextView refundReason = rootView.findViewById(id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.refund_sn;
      TextView refundSn = rootView.findViewById(id);
      if (refundSn == null) {
        break missingId;
      }

      id = R.id.refund_sn_copy;
      BLTextView refundSnCopy = rootView.findViewById(id);
      if (refundSnCopy == null) {
        break missingId;
      }

      id = R.id.refund_status;
      TextView refundStatus = rootView.findViewById(id);
      if (refundStatus == null) {
        break missingId;
      }

      id = R.id.refund_time;
      TextView refundTime = rootView.findViewById(id);
      if (refundTime == null) {
        break missingId;
      }

      return new ViewBuyerOrderdetailRefundBinding((OrderDetailRefundView) rootView, refundReason,
          refundSn, refundSnCopy, refundStatus, refundTime);
    }
    // The package:type/entry name from getResourceName identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
