/*
 * Looks up the cover, name, price and stock views of one SKU row by id and assigns them to a
 * GoodsProductAdapter.FormatViewHolder. unbind clears those four fields again.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class GoodsProductAdapter$FormatViewHolder_ViewBinding implements Unbinder {
    private GoodsProductAdapter.FormatViewHolder target;

    public GoodsProductAdapter$FormatViewHolder_ViewBinding(GoodsProductAdapter.FormatViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has a different type.
        // The row layout needs all four ids.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_product_cover, "field 'ivCover'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_product_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_product_price, "field 'tvPrice'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_product_stock, "field 'tvStock'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsProductAdapter.FormatViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvStock = null;
    }
}
