/*
 * Connects the goods cover, name and price views of a goods row to the view holder's fields, and
 * nulls them on unbind. ButterKnife.bind locates this class through the holder's nested class name
 * plus the _ViewBinding suffix.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.SquareImageView;

public class BuyerGoodsListAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    private BuyerGoodsListAdapter.GoodsViewHolder target;

    /**
     * Each lookup throws if the id is missing from the row or the view found is not of the
     * requested type.
     */
    public BuyerGoodsListAdapter$GoodsViewHolder_ViewBinding(BuyerGoodsListAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        target.ivGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'ivGoodsCover'", SquareImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyerGoodsListAdapter.GoodsViewHolder target = this.target;
        // Because target is cleared before the fields, a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsCover = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
    }
}
