/*
 * Binds the five TextView fields of an OrderDetailRefundView to views found by id under a source
 * view, and clears them on unbind. With the one-argument constructor the target is also the
 * source, so its own children are searched.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailRefundView_ViewBinding implements Unbinder {
  private OrderDetailRefundView target;

  public OrderDetailRefundView_ViewBinding(OrderDetailRefundView target) {
    this(target, target);
  }

  public OrderDetailRefundView_ViewBinding(OrderDetailRefundView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, and names the field
    // in the message.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.refund_status, "field 'statusView'", TextView.class);
    target.reasonView = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'reasonView'", TextView.class);
    target.snView = Utils.findRequiredViewAsType(source, R.id.refund_sn, "field 'snView'", TextView.class);
    target.snCopyView = Utils.findRequiredViewAsType(source, R.id.refund_sn_copy, "field 'snCopyView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'timeView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailRefundView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind throws at the check above.
    this.target = null;

    target.statusView = null;
    target.reasonView = null;
    target.snView = null;
    target.snCopyView = null;
    target.timeView = null;
  }
}
