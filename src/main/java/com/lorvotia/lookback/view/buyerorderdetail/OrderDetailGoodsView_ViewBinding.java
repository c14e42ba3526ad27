/*
 * Assigns the fourteen bound view fields of the goods view from a source view by resource ID, and
 * sets them all back to null on unbind. The one-argument constructor looks them up in the target's
 * own view tree.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailGoodsView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses it as a run-once guard.
     */
    private OrderDetailGoodsView target;

    public OrderDetailGoodsView_ViewBinding(OrderDetailGoodsView target) {
        this(target, target);
    }

    public OrderDetailGoodsView_ViewBinding(OrderDetailGoodsView target, View source) {
        this.target = target;

        // The AsType lookups cast to the field type, so a layout element of the wrong type fails
        // here at bind time rather than at first use.
        target.storeImageView = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImageView'", ImageView.class);
        target.storeNameView = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeNameView'", TextView.class);
        // goodsInfoLayout and handleLayout are plain View lookups; the goods view only sets their
        // click listener or visibility.
        target.goodsInfoLayout = Utils.findRequiredView(source, R.id.goods_info_layout, "field 'goodsInfoLayout'");
        target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImageView'", ImageView.class);
        target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsNameView'", TextView.class);
        target.goodsSpecificationView = Utils.findRequiredViewAsType(source, R.id.goods_specification, "field 'goodsSpecificationView'", TextView.class);
        target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceView'", TextView.class);
        target.goodsNumberView = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumberView'", TextView.class);
        target.freightPriceView = Utils.findRequiredViewAsType(source, R.id.freight_price, "field 'freightPriceView'", TextView.class);
        target.actualPriceView = Utils.findRequiredViewAsType(source, R.id.actual_price, "field 'actualPriceView'", TextView.class);
        target.handleLayout = Utils.findRequiredView(source, R.id.handle_layout, "field 'handleLayout'");
        target.handleChatView = Utils.findRequiredViewAsType(source, R.id.handle_chat, "field 'handleChatView'", TextView.class);
        target.handleCancelView = Utils.findRequiredViewAsType(source, R.id.handle_cancel, "field 'handleCancelView'", TextView.class);
        target.handleAftersaleView = Utils.findRequiredViewAsType(source, R.id.handle_aftersale, "field 'handleAftersaleView'", TextView.class);

    }

    @Override
    public void unbind() {
        OrderDetailGoodsView target = this.target;
        // A second unbind throws IllegalStateException, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, a later refreshUI on the goods view would throw
        // NullPointerException at its first bound field, so call unbind only when the view will
        // not refresh again.
        target.storeImageView = null;
        target.storeNameView = null;
        target.goodsInfoLayout = null;
        target.goodsImageView = null;
        target.goodsNameView = null;
        target.goodsSpecificationView = null;
        target.goodsPriceView = null;
        target.goodsNumberView = null;
        target.freightPriceView = null;
        target.actualPriceView = null;
        target.handleLayout = null;
        target.handleChatView = null;
        target.handleCancelView = null;
        target.handleAftersaleView = null;
    }
}
