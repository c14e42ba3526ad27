/*
 * Binds three TextView fields of an OrderDetailReceivingView to views found by id under a source
 * view, and clears them on unbind. The one-argument constructor passes the target as its own
 * source, so the lookups search the target's own children.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailReceivingView_ViewBinding implements Unbinder {
  private OrderDetailReceivingView target;

  public OrderDetailReceivingView_ViewBinding(OrderDetailReceivingView target) {
    this(target, target);
  }

  public OrderDetailReceivingView_ViewBinding(OrderDetailReceivingView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error.
    target.receiveAddressContactsView = Utils.findRequiredViewAsType(source, R.id.receive_address_contacts, "field 'receiveAddressContactsView'", TextView.class);
    target.receiveAddressDetailView = Utils.findRequiredViewAsType(source, R.id.receive_address_detail, "field 'receiveAddressDetailView'", TextView.class);
    target.receiveAddressCopyView = Utils.findRequiredViewAsType(source, R.id.receive_address_copy, "field 'receiveAddressCopyView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailReceivingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.receiveAddressContactsView = null;
    target.receiveAddressDetailView = null;
    target.receiveAddressCopyView = null;
  }
}
