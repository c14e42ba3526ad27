/*
 * Connects the four views of a goods row to the fields of a NoteGoodsAdapter.GoodsViewHolder, then
 * clears them again on unbind. The constructor looks up each view by id in the given root and
 * throws if a view is missing or has another type. unbind works only once.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class NoteGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null so that a second call is
     * detected.
     */
    private NoteGoodsAdapter.GoodsViewHolder target;

    public NoteGoodsAdapter$GoodsViewHolder_ViewBinding(NoteGoodsAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        target.ivGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'ivGoodsCover'", ImageView.class);
        target.ivGoodsChoice = Utils.findRequiredViewAsType(source, R.id.iv_goods_choice, "field 'ivGoodsChoice'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        NoteGoodsAdapter.GoodsViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsCover = null;
        target.ivGoodsChoice = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
    }
}
