/*
 * Connects the six views of an order-preview goods row to the fields of an
 * OrderPreGoodsInfoAdapter.OrderPreGoodsViewHolder: cover, name, spec text, price, count text and
 * a NumberPlusSubView stepper. It clears them again on unbind. Each lookup goes by id in the given
 * root and throws when the view is missing or has another type, so the row layout must contain all
 * six ids.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.NumberPlusSubView;

public class OrderPreGoodsInfoAdapter$OrderPreGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Not null from construction until the first unbind.
     */
    private OrderPreGoodsInfoAdapter.OrderPreGoodsViewHolder target;

    public OrderPreGoodsInfoAdapter$OrderPreGoodsViewHolder_ViewBinding(OrderPreGoodsInfoAdapter.OrderPreGoodsViewHolder target,
                                                                        View source) {
        this.target = target;

        target.ivGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_order_pre_goods_cover, "field 'ivGoodsCover'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_pre_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSku = Utils.findRequiredViewAsType(source, R.id.tv_order_pre_goods_sku, "field 'tvGoodsSku'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pre_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_pre_goods_number, "field 'tvGoodsNumber'", TextView.class);
        // The stepper is cast to NumberPlusSubView, so the layout element with this id must be of
        // that class.
        target.numberView = Utils.findRequiredViewAsType(source, R.id.num_order_pre, "field 'numberView'", NumberPlusSubView.class);
    }

    @Override
    public void unbind() {
        OrderPreGoodsInfoAdapter.OrderPreGoodsViewHolder target = this.target;
        // A repeated unbind throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsCover = null;
        target.tvGoodsName = null;
        target.tvGoodsSku = null;
        target.tvGoodsPrice = null;
        target.tvGoodsNumber = null;
        target.numberView = null;
    }
}
