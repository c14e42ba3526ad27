/*
 * Connects each of the nine view fields of OrderDetailGoodsView to its resource id and clears them
 * again. Each lookup checks the view's class against ImageView or TextView, so a mismatch fails at
 * bind time rather than on first use. A missing id also throws, and the message names the field.
 * unbind nulls all nine fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailGoodsView_ViewBinding implements Unbinder {
  private OrderDetailGoodsView target;

  public OrderDetailGoodsView_ViewBinding(OrderDetailGoodsView target) {
    // Using the target as its own source means ids are searched inside the goods view's own
    // hierarchy.
    this(target, target);
  }

  public OrderDetailGoodsView_ViewBinding(OrderDetailGoodsView target, View source) {
    this.target = target;

    target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImageView'", ImageView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsNameView'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceView'", TextView.class);
    target.goodsNumberView = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumberView'", TextView.class);
    target.goodsTotalPriceView = Utils.findRequiredViewAsType(source, R.id.goods_total_price, "field 'goodsTotalPriceView'", TextView.class);
    target.goodsSpecificationView = Utils.findRequiredViewAsType(source, R.id.goods_specification, "field 'goodsSpecificationView'", TextView.class);
    target.freightPriceView = Utils.findRequiredViewAsType(source, R.id.freight_price, "field 'freightPriceView'", TextView.class);
    target.totalNumberView = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumberView'", TextView.class);
    target.actualPriceView = Utils.findRequiredViewAsType(source, R.id.actual_price, "field 'actualPriceView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailGoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the null check above fail on any later call.
    this.target = null;

    target.goodsImageView = null;
    target.goodsNameView = null;
    target.goodsPriceView = null;
    target.goodsNumberView = null;
    target.goodsTotalPriceView = null;
    target.goodsSpecificationView = null;
    target.freightPriceView = null;
    target.totalNumberView = null;
    target.actualPriceView = null;
  }
}
