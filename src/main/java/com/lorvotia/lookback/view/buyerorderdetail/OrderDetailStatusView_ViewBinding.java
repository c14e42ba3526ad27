/*
 * Binds the icon, title and description views of an OrderDetailStatusView by id and nulls them on
 * unbind. The icon is looked up as an ImageView and the other two as TextViews.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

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

    // A missing id or a wrong view type throws with the quoted field description.
    target.statusIconView = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIconView'", ImageView.class);
    target.statusTitleView = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitleView'", TextView.class);
    target.statusDescView = Utils.findRequiredViewAsType(source, R.id.status_desc, "field 'statusDescView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind throws at the check above.
    this.target = null;

    target.statusIconView = null;
    target.statusTitleView = null;
    target.statusDescView = null;
  }
}
