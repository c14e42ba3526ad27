/*
 * Finds the order detail screen's back icon and its eight order section views by id and assigns
 * them to the activity's fields. unbind nulls all of them again.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailChatView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailFooterView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailGoodsView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailInfoView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailLogisticView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailReceivingView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailRefundView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailStatusView;

public class SellerOrderDetailActivity_ViewBinding implements Unbinder {
  private SellerOrderDetailActivity target;

  /**
   * Searches from the window's decor view, so all section views must be inside this activity's own
   * window.
   */
  public SellerOrderDetailActivity_ViewBinding(SellerOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerOrderDetailActivity_ViewBinding(SellerOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the stated
    // type. The string passed in names the field in that error.
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backView'", ImageView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.orderdetail_status, "field 'statusView'", OrderDetailStatusView.class);
    target.logisticView = Utils.findRequiredViewAsType(source, R.id.orderdetail_logistics, "field 'logisticView'", OrderDetailLogisticView.class);
    target.receivingView = Utils.findRequiredViewAsType(source, R.id.orderdetail_receiving, "field 'receivingView'", OrderDetailReceivingView.class);
    target.chatView = Utils.findRequiredViewAsType(source, R.id.orderdetail_chat, "field 'chatView'", OrderDetailChatView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.orderdetail_goods, "field 'goodsView'", OrderDetailGoodsView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.orderdetail_info, "field 'infoView'", OrderDetailInfoView.class);
    target.refundView = Utils.findRequiredViewAsType(source, R.id.orderdetail_refund, "field 'refundView'", OrderDetailRefundView.class);
    // The footer is bound here. The activity later passes itself to the footer as the action
    // handler.
    target.footerView = Utils.findRequiredViewAsType(source, R.id.orderdetail_footer, "field 'footerView'", OrderDetailFooterView.class);
  }

  @Override
  public void unbind() {
    SellerOrderDetailActivity target = this.target;
    // target was nulled by the first unbind, so a repeated call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the bindings are
    // released.
    target.backView = null;
    target.statusView = null;
    target.logisticView = null;
    target.receivingView = null;
    target.chatView = null;
    target.goodsView = null;
    target.infoView = null;
    target.refundView = null;
    target.footerView = null;
  }
}
