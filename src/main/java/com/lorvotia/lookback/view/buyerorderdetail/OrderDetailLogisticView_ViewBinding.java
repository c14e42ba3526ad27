/*
 * Binds the two trace TextViews of an OrderDetailLogisticView by id and clears them on unbind. The
 * target is nulled first, so a second unbind throws.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailLogisticView_ViewBinding implements Unbinder {
  private OrderDetailLogisticView target;

  public OrderDetailLogisticView_ViewBinding(OrderDetailLogisticView target) {
    this(target, target);
  }

  public OrderDetailLogisticView_ViewBinding(OrderDetailLogisticView target, View source) {
    this.target = target;

    // Both ids must exist in source as TextViews, or Butter Knife throws with the quoted field
    // description.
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
