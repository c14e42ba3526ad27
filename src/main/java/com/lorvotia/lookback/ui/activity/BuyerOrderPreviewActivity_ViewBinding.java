/*
 * Finds the fourteen views that BuyerOrderPreviewActivity uses for its title bar, address panel,
 * lists, totals and pay button, assigns them to its fields, and clears those fields again in
 * unbind.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class BuyerOrderPreviewActivity_ViewBinding implements Unbinder {
  private BuyerOrderPreviewActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout; the
   * content view must already be set when this runs.
   */
  public BuyerOrderPreviewActivity_ViewBinding(BuyerOrderPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is absent or the view is not of the given class, with the
   * quoted field name in the message; binding stops at the first failure, so later fields stay
   * unset.
   */
  public BuyerOrderPreviewActivity_ViewBinding(BuyerOrderPreviewActivity target, View source) {
    this.target = target;

    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.rlAddressInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_address_info, "field 'rlAddressInfo'", RelativeLayout.class);
    target.tvAddressEmpty = Utils.findRequiredViewAsType(source, R.id.tv_order_address_empty, "field 'tvAddressEmpty'", TextView.class);
    target.tvAddresserName = Utils.findRequiredViewAsType(source, R.id.tv_order_addresser_name, "field 'tvAddresserName'", TextView.class);
    target.tvAddresserPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_addresser_phone, "field 'tvAddresserPhone'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_address_details, "field 'tvAddressDetails'", TextView.class);
    target.rvOrderPreGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rv_order_pre_goods_info, "field 'rvOrderPreGoodsInfo'", RecyclerView.class);
    target.rvOrderPrePayInfo = Utils.findRequiredViewAsType(source, R.id.rv_order_pre_pay_info, "field 'rvOrderPrePayInfo'", RecyclerView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pre_pay, "field 'tvOrderPay'", TextView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_order_main, "field 'svMain'", NestedScrollView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_order_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  /**
   * Works once: the target reference is cleared before the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    BuyerOrderPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity method that touches these fields sees null.
    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.rlAddressInfo = null;
    target.tvAddressEmpty = null;
    target.tvAddresserName = null;
    target.tvAddresserPhone = null;
    target.tvAddressDetails = null;
    target.rvOrderPreGoodsInfo = null;
    target.rvOrderPrePayInfo = null;
    target.tvTotalNumber = null;
    target.tvTotalPrice = null;
    target.tvOrderPay = null;
    target.svMain = null;
    target.rlBottom = null;
  }
}
