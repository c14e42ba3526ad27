/*
 * Connects the order detail page to its layout. The constructor finds nine views by id in the
 * source view, by default the activity window's decor view, checks each against its expected class
 * and stores it in the activity's field. unbind reverses that by clearing all nine fields and
 * dropping its own reference to the activity.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailFooterView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailGoodsView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailInfoView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailLogisticView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailReceivingView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailStatusView;

public class BuyerOrderDetailActivity_ViewBinding implements Unbinder {
  private BuyerOrderDetailActivity target;

  @UiThread
  public BuyerOrderDetailActivity_ViewBinding(BuyerOrderDetailActivity target) {
    // The single-argument form binds against the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerOrderDetailActivity_ViewBinding(BuyerOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not of
    // the given class, so a layout mismatch shows up at bind time.
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The six section views are custom classes, so their layout entries must use these exact
    // types.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.orderdetail_status, "field 'statusView'", OrderDetailStatusView.class);
    target.logisticView = Utils.findRequiredViewAsType(source, R.id.orderdetail_logistics, "field 'logisticView'", OrderDetailLogisticView.class);
    target.receivingView = Utils.findRequiredViewAsType(source, R.id.orderdetail_receiving, "field 'receivingView'", OrderDetailReceivingView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.orderdetail_goods, "field 'goodsView'", OrderDetailGoodsView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.orderdetail_info, "field 'infoView'", OrderDetailInfoView.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.orderdetail_footer, "field 'footerView'", OrderDetailFooterView.class);
    target.payTypeView = Utils.findRequiredViewAsType(source, R.id.orderdetail_paytype, "field 'payTypeView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerOrderDetailActivity target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any later read of these fields gets
    // null.
    target.backView = null;
    target.scrollView = null;
    target.statusView = null;
    target.logisticView = null;
    target.receivingView = null;
    target.goodsView = null;
    target.infoView = null;
    target.footerView = null;
    target.payTypeView = null;
  }
}
