/*
 * Connects an OrderDetailInfoView to its child views by resource id and later releases them. The
 * constructor fills thirteen fields of the target from the source view, and unbind nulls the same
 * thirteen fields and detaches the target. The two lists must stay in step when a field is added
 * or removed. Binding is one-shot: once unbind has run, another call fails.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailInfoView_ViewBinding implements Unbinder {
  private OrderDetailInfoView target;

  public OrderDetailInfoView_ViewBinding(OrderDetailInfoView target) {
    // The view searches its own hierarchy, acting as both target and source.
    this(target, target);
  }

  public OrderDetailInfoView_ViewBinding(OrderDetailInfoView target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, Butter Knife throws with the
    // quoted field description, so binding fails at once rather than leaving a null field. The
    // layout fields are plain View, and the rest are checked as TextView.
    target.remarksLayout = Utils.findRequiredView(source, R.id.remarks_layout, "field 'remarksLayout'");
    target.remarksView = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarksView'", TextView.class);
    target.orderSnView = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSnView'", TextView.class);
    target.orderSnCopyView = Utils.findRequiredViewAsType(source, R.id.order_sn_copy, "field 'orderSnCopyView'", TextView.class);
    target.createTimeView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTimeView'", TextView.class);
    target.payTypeLayout = Utils.findRequiredView(source, R.id.paytype_layout, "field 'payTypeLayout'");
    target.payTypeView = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payTypeView'", TextView.class);
    target.payTimeLayout = Utils.findRequiredView(source, R.id.paytime_layout, "field 'payTimeLayout'");
    target.payTimeView = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTimeView'", TextView.class);
    target.shipLayout = Utils.findRequiredView(source, R.id.ship_layout, "field 'shipLayout'");
    target.shipTimeView = Utils.findRequiredViewAsType(source, R.id.ship_time, "field 'shipTimeView'", TextView.class);
    target.confirmLayout = Utils.findRequiredView(source, R.id.confirm_layout, "field 'confirmLayout'");
    target.confirmTimeView = Utils.findRequiredViewAsType(source, R.id.confirm_time, "field 'confirmTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind hits the check
    // above and throws.
    this.target = null;

    target.remarksLayout = null;
    target.remarksView = null;
    target.orderSnView = null;
    target.orderSnCopyView = null;
    target.createTimeView = null;
    target.payTypeLayout = null;
    target.payTypeView = null;
    target.payTimeLayout = null;
    target.payTimeView = null;
    target.shipLayout = null;
    target.shipTimeView = null;
    target.confirmLayout = null;
    target.confirmTimeView = null;
  }
}
