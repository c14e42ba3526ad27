/*
 * Attaches twelve views of the seller order send-out screen to the activity's fields by looking
 * each id up under one root view, and detaches them again in unbind. The constructor must run
 * before the activity touches any of these fields, and unbind may run only once per binding.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SellerOrderSendoutActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SellerOrderSendoutActivity target;

  public SellerOrderSendoutActivity_ViewBinding(SellerOrderSendoutActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout; the content view must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SellerOrderSendoutActivity_ViewBinding(SellerOrderSendoutActivity target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException quoting the given field text when the id is
    // absent under source, so a layout missing any of these ids fails here at bind time.
    target.backView = Utils.findRequiredView(source, R.id.back, "field 'backView'");
    // The AsType variant also casts the found view to the given class and throws if the view has
    // another type.
    target.shipSnView = Utils.findRequiredViewAsType(source, R.id.shipSn, "field 'shipSnView'", EditText.class);
    target.logisticsView = Utils.findRequiredViewAsType(source, R.id.logistics, "field 'logisticsView'", TextView.class);
    target.receiveAddressContactsView = Utils.findRequiredViewAsType(source, R.id.receive_address_contacts, "field 'receiveAddressContactsView'", TextView.class);
    target.receiveAddressDetailView = Utils.findRequiredViewAsType(source, R.id.receive_address_detail, "field 'receiveAddressDetailView'", TextView.class);
    target.receiveAddressCopyView = Utils.findRequiredViewAsType(source, R.id.receive_address_copy, "field 'receiveAddressCopyView'", TextView.class);
    target.returnAddressListView = Utils.findRequiredView(source, R.id.return_address_list, "field 'returnAddressListView'");
    target.returnAddressEmptyView = Utils.findRequiredView(source, R.id.return_address_empty, "field 'returnAddressEmptyView'");
    target.returnAddressLayout = Utils.findRequiredView(source, R.id.return_address_layout, "field 'returnAddressLayout'");
    target.returnAddressContactsView = Utils.findRequiredViewAsType(source, R.id.return_address_contacts, "field 'returnAddressContactsView'", TextView.class);
    target.returnAddressDetailView = Utils.findRequiredViewAsType(source, R.id.return_address_detail, "field 'returnAddressDetailView'", TextView.class);
    // The view with id send_out is stored in the field named saveView.
    target.saveView = Utils.findRequiredView(source, R.id.send_out, "field 'saveView'");
  }

  @Override
  public void unbind() {
    SellerOrderSendoutActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds on to the layout's views
    // after unbinding.
    target.backView = null;
    target.shipSnView = null;
    target.logisticsView = null;
    target.receiveAddressContactsView = null;
    target.receiveAddressDetailView = null;
    target.receiveAddressCopyView = null;
    target.returnAddressListView = null;
    target.returnAddressEmptyView = null;
    target.returnAddressLayout = null;
    target.returnAddressContactsView = null;
    target.returnAddressDetailView = null;
    target.saveView = null;
  }
}
