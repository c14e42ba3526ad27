/*
 * Connects the back view, address editor and save view of BuyerAddressEditorActivity to its
 * layout, and clears them in unbind. It searches the decor view by default or a given root view.
 * Back and save are looked up as plain Views. The editor must be an AddressEditorView, or the
 * lookup throws an exception naming the field.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.AddressEditorView;

public class BuyerAddressEditorActivity_ViewBinding implements Unbinder {
  private BuyerAddressEditorActivity target;

  public BuyerAddressEditorActivity_ViewBinding(BuyerAddressEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyerAddressEditorActivity_ViewBinding(BuyerAddressEditorActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredView(source, R.id.back, "field 'backView'");
    target.editorView = Utils.findRequiredViewAsType(source, R.id.address_editorview, "field 'editorView'", AddressEditorView.class);
    target.saveView = Utils.findRequiredView(source, R.id.address_save, "field 'saveView'");
  }

  @Override
  public void unbind() {
    BuyerAddressEditorActivity target = this.target;
    // Unbinding twice throws; target is null once the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.editorView = null;
    target.saveView = null;
  }
}
