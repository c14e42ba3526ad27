/*
 * Binds the view_orderdetail_refund layout, rooted at OrderDetailRefundView, to five final fields:
 * four TextViews and one BLTextView. Both inflate overloads inflate the layout detached, attach it
 * when asked, and pass it to bind. bind resolves the children in declaration order and stops at
 * the first missing one. A binding therefore always has all five views set.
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
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailRefundView;
import com.noober.background.view.BLTextView;

public final class ViewOrderdetailRefundBinding implements ViewBinding {
  @NonNull
  private final OrderDetailRefundView rootView;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundSn;

  /**
   * The only BLTextView here. Its lookup casts to BLTextView, so a plain TextView under
   * refund_sn_copy throws ClassCastException in bind.
   */
  @NonNull
  public final BLTextView refundSnCopy;

  @NonNull
  public final TextView refundStatus;

  @NonNull
  public final TextView refundTime;

  /**
   * The constructor is private; bind is its only caller, and it passes views that have already
   * been checked for null.
   */
  private ViewOrderdetailRefundBinding(@NonNull OrderDetailRefundView rootView,
      @NonNull TextView refundReason, @NonNull TextView refundSn,
      @NonNull BLTextView refundSnCopy, @NonNull TextView refundStatus,
      @NonNull TextView refundTime) {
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
  public static ViewOrderdetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderdetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always gets the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_orderdetail_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderdetailRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is reason, sn, sn_copy, status, time. If both refund_status and refund_time are
    // missing, the error names refund_status.
    missingId: {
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

      // Throws ClassCastException if the layout root is not an OrderDetailRefundView.
      return new ViewOrderdetailRefundBinding((OrderDetailRefundView) rootView, refundReason,
          refundSn, refundSnCopy, refundStatus, refundTime);
    }
    // Example message: "Missing required view with ID: com.lorvotia.lookback:id/refund_sn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
