/*
 * Binds the status TextView and icon ImageView of an OrderDetailStatusView by id under a source
 * view, and nulls both on unbind. The one-argument constructor searches the target's own children,
 * and a second unbind throws.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailStatusView_ViewBinding implements Unbinder {
  private OrderDetailStatusView target;

  public OrderDetailStatusView_ViewBinding(OrderDetailStatusView target) {
    this(target, target);
  }

  public OrderDetailStatusView_ViewBinding(OrderDetailStatusView target, View source) {
    this.target = target;

    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusTextView'", TextView.class);
    // The icon lookup is checked against ImageView, so any other view type under that id throws
    // here.
    target.statusIconView = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIconView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderDetailStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTextView = null;
    target.statusIconView = null;
  }
}
