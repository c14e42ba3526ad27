/*
 * Connects the twelve view fields of OrderDetailInfoView to their resource ids and releases them.
 * Text fields are looked up as TextView with a type check, while the five row layouts are taken as
 * plain View. Any missing id throws, and the message names the field. unbind nulls all twelve
 * fields and rejects a second call with IllegalStateException.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailInfoView_ViewBinding implements Unbinder {
  private OrderDetailInfoView target;

  public OrderDetailInfoView_ViewBinding(OrderDetailInfoView target) {
    // The info view serves as both the target and the hierarchy that ids are searched in.
    this(target, target);
  }

  public OrderDetailInfoView_ViewBinding(OrderDetailInfoView target, View source) {
    this.target = target;

    target.orderSnView = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSnView'", TextView.class);
    target.orderSnCopyView = Utils.findRequiredViewAsType(source, R.id.order_sn_copy, "field 'orderSnCopyView'", TextView.class);
    target.payTypeLayout = Utils.findRequiredView(source, R.id.paytype_layout, "field 'payTypeLayout'");
    target.payTypeView = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payTypeView'", TextView.class);
    target.payTimeLayout = Utils.findRequiredView(source, R.id.paytime_layout, "field 'payTimeLayout'");
    target.payTimeView = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTimeView'", TextView.class);
    target.remarksLayout = Utils.findRequiredView(source, R.id.remarks_layout, "field 'remarksLayout'");
    target.remarksView = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarksView'", TextView.class);
    // ship_time is also bound for OrderDetailLogisticView. Each lookup is scoped to the source
    // passed in here.
    target.shipTimeView = Utils.findRequiredViewAsType(source, R.id.ship_time, "field 'shipTimeView'", TextView.class);
    target.shipLayout = Utils.findRequiredView(source, R.id.ship_layout, "field 'shipLayout'");
    target.confirmTimeView = Utils.findRequiredViewAsType(source, R.id.confirm_time, "field 'confirmTimeView'", TextView.class);
    target.confirmLayout = Utils.findRequiredView(source, R.id.confirm_layout, "field 'confirmLayout'");
  }

  @Override
  public void unbind() {
    OrderDetailInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields makes any repeated unbind throw.
    this.target = null;

    target.orderSnView = null;
    target.orderSnCopyView = null;
    target.payTypeLayout = null;
    target.payTypeView = null;
    target.payTimeLayout = null;
    target.payTimeView = null;
    target.remarksLayout = null;
    target.remarksView = null;
    target.shipTimeView = null;
    target.shipLayout = null;
    target.confirmTimeView = null;
    target.confirmLayout = null;
  }
}
