/*
 * Looks up the image, empty-label and delete views of one media image cell by id and assigns them
 * to a GoodsMediaInfoAdapter.GoodsImageViewHolder. unbind clears those three fields again.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class GoodsMediaInfoAdapter$GoodsImageViewHolder_ViewBinding implements Unbinder {
    private GoodsMediaInfoAdapter.GoodsImageViewHolder target;

    public GoodsMediaInfoAdapter$GoodsImageViewHolder_ViewBinding(GoodsMediaInfoAdapter.GoodsImageViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has a different type.
        // The cell layout needs all three ids.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_image_empty, "field 'tvEmpty'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_image_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsMediaInfoAdapter.GoodsImageViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvEmpty = null;
        target.ivDelete = null;
    }
}
