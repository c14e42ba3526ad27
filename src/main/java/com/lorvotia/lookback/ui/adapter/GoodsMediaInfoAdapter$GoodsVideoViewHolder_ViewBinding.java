/*
 * Looks up the cover, empty-label, stop and delete views of the media video cell by id and assigns
 * them to a GoodsMediaInfoAdapter.GoodsVideoViewHolder. unbind clears those four fields again.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class GoodsMediaInfoAdapter$GoodsVideoViewHolder_ViewBinding implements Unbinder {
    private GoodsMediaInfoAdapter.GoodsVideoViewHolder target;

    public GoodsMediaInfoAdapter$GoodsVideoViewHolder_ViewBinding(GoodsMediaInfoAdapter.GoodsVideoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has a different type.
        // The video cell layout needs all four ids.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivCover'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_video_empty, "field 'tvEmpty'", TextView.class);
        target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_video_stop, "field 'ivStop'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_video_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsMediaInfoAdapter.GoodsVideoViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvEmpty = null;
        target.ivStop = null;
        target.ivDelete = null;
    }
}
