/*
 * Connects the ship info and ship time text fields of OrderDetailLogisticView to their ids,
 * checking that each is a TextView. unbind clears both fields and throws IllegalStateException if
 * called twice.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailLogisticView_ViewBinding implements Unbinder {
  private OrderDetailLogisticView target;

  public OrderDetailLogisticView_ViewBinding(OrderDetailLogisticView target) {
    // With one argument, the logistics view is searched for its own ids.
    this(target, target);
  }

  public OrderDetailLogisticView_ViewBinding(OrderDetailLogisticView target, View source) {
    this.target = target;

    target.shipInfoView = Utils.findRequiredViewAsType(source, R.id.ship_info, "field 'shipInfoView'", TextView.class);
    target.shipTimeView = Utils.findRequiredViewAsType(source, R.id.ship_time, "field 'shipTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailLogisticView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipInfoView = null;
    target.shipTimeView = null;
  }
}
