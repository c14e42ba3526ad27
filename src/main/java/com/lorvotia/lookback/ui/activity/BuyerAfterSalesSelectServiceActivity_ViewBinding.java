/*
 * Connects the after-sales selection page to its layout: the constructor looks up each view by id
 * in the source view, which by default is the activity window's decor view, and stores it in the
 * matching activity field, while unbind clears those fields again.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class BuyerAfterSalesSelectServiceActivity_ViewBinding implements Unbinder {
  private BuyerAfterSalesSelectServiceActivity target;

  @UiThread
  public BuyerAfterSalesSelectServiceActivity_ViewBinding(
      BuyerAfterSalesSelectServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerAfterSalesSelectServiceActivity_ViewBinding(
      BuyerAfterSalesSelectServiceActivity target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field in its message, if the id is not found in source.
    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    target.rl_refund_0 = Utils.findRequiredViewAsType(source, R.id.rl_refund_0, "field 'rl_refund_0'", RelativeLayout.class);
    target.rl_refund_1 = Utils.findRequiredViewAsType(source, R.id.rl_refund_1, "field 'rl_refund_1'", RelativeLayout.class);
    target.ivGoodscover = Utils.findRequiredViewAsType(source, R.id.iv_goodscover, "field 'ivGoodscover'", ImageView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvSkuname = Utils.findRequiredViewAsType(source, R.id.tv_skuname, "field 'tvSkuname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerAfterSalesSelectServiceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds the views.
    target.backView = null;
    target.rl_refund_0 = null;
    target.rl_refund_1 = null;
    target.ivGoodscover = null;
    target.tvGoodsname = null;
    target.tvSkuname = null;
  }
}
