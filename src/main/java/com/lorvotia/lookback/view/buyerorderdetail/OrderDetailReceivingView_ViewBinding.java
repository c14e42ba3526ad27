/*
 * Binds the three receiving TextViews of an OrderDetailReceivingView from a source view and nulls
 * them on unbind. The field lists in the constructor and in unbind must match, and a second unbind
 * throws.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailReceivingView_ViewBinding implements Unbinder {
  private OrderDetailReceivingView target;

  public OrderDetailReceivingView_ViewBinding(OrderDetailReceivingView target) {
    // Uses the target view itself as the hierarchy to search.
    this(target, target);
  }

  public OrderDetailReceivingView_ViewBinding(OrderDetailReceivingView target, View source) {
    this.target = target;

    // Lookups are required and typed: a missing id or a view that is not a TextView throws with
    // the quoted field description.
    target.receiveAddressContactsView = Utils.findRequiredViewAsType(source, R.id.receive_address_contacts, "field 'receiveAddressContactsView'", TextView.class);
    target.receiveAddressDetailView = Utils.findRequiredViewAsType(source, R.id.receive_address_detail, "field 'receiveAddressDetailView'", TextView.class);
    target.receiveAddressCopyView = Utils.findRequiredViewAsType(source, R.id.receive_address_copy, "field 'receiveAddressCopyView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailReceivingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveAddressContactsView = null;
    target.receiveAddressDetailView = null;
    target.receiveAddressCopyView = null;
  }
}
