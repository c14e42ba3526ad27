/*
 * Binds the ten view fields of a GoodsListAdapter.GoodsViewHolder to the child views of one goods
 * row and later clears them. The constructor looks up each view by id inside the source view and
 * casts it to the field's type. unbind sets every field back to null and works only once per
 * binding.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class GoodsListAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, and a null value is how a repeated
     * unbind is detected.
     */
    private GoodsListAdapter.GoodsViewHolder target;

    public GoodsListAdapter$GoodsViewHolder_ViewBinding(GoodsListAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // source or the view is not of the given class. The row layout must therefore contain all
        // ten ids with matching view types.
        target.llGoodsDetails = Utils.findRequiredViewAsType(source, R.id.ll_goods_details, "field 'llGoodsDetails'", LinearLayout.class);
        target.ivGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'ivGoodsCover'", ImageView.class);
        target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tvGoodsStock'", TextView.class);
        target.tvGoodsSaled = Utils.findRequiredViewAsType(source, R.id.tv_goods_saled, "field 'tvGoodsSaled'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsDown = Utils.findRequiredViewAsType(source, R.id.tv_goods_down, "field 'tvGoodsDown'", TextView.class);
        target.tvGoodsDelete = Utils.findRequiredViewAsType(source, R.id.tv_goods_delete, "field 'tvGoodsDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsListAdapter.GoodsViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of returning
        // quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared. The clearing then works through
        // the local copy.
        this.target = null;

        target.llGoodsDetails = null;
        target.ivGoodsCover = null;
        target.tvGoodsState = null;
        target.tvGoodsNumber = null;
        target.tvGoodsName = null;
        target.tvGoodsStock = null;
        target.tvGoodsSaled = null;
        target.tvGoodsPrice = null;
        target.tvGoodsDown = null;
        target.tvGoodsDelete = null;
    }
}
