/*
 * Binds the six views of ProductSkuDialog's layout to its fields by resource id, and unbind clears
 * them again. The one-argument constructor searches the dialog window's decor view, while the
 * two-argument one searches whatever root view it is given. Every lookup is required, so a missing
 * or mistyped view fails at construction time rather than later.
 */
package com.lorvotia.lookback.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.NumberPlusSubView;
import com.lorvotia.sku.view.SkuSelectScrollView;

public class ProductSkuDialog_ViewBinding implements Unbinder {
    private ProductSkuDialog target;

    public ProductSkuDialog_ViewBinding(ProductSkuDialog target) {
        // The whole window tree is the search root, so the dialog's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProductSkuDialog_ViewBinding(ProductSkuDialog target, View source) {
        this.target = target;

        target.ivGoodsSpecCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_spec_cover, "field 'ivGoodsSpecCover'", ImageView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.ivDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_goods_order_close, "field 'ivDialogClose'", ImageView.class);
        target.tvGoodsOrder = Utils.findRequiredViewAsType(source, R.id.tv_goods_order, "field 'tvGoodsOrder'", TextView.class);
        target.numberView = Utils.findRequiredViewAsType(source, R.id.number_plus_sub, "field 'numberView'", NumberPlusSubView.class);
        target.skuScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'skuScrollView'", SkuSelectScrollView.class);
    }

    @Override
    public void unbind() {
        ProductSkuDialog target = this.target;
        // A second unbind is an error, and nulling target before the fields is what lets this
        // check catch it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsSpecCover = null;
        target.tvGoodsPrice = null;
        target.ivDialogClose = null;
        target.tvGoodsOrder = null;
        target.numberView = null;
        target.skuScrollView = null;
    }
}
