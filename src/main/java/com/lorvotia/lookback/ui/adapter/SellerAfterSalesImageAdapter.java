/*
 * Shows each image URL string as a rounded thumbnail loaded through Utils.swapUrl with a
 * placeholder, and forwards thumbnail taps to the adapter's child click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class SellerAfterSalesImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SellerAfterSalesImageAdapter() {
        super(R.layout.item_aftersales_image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The click is wired even for a null item, which only skips the image load.
        helper.addOnClickListener(R.id.iv_shopcover);
        ImageView iv = helper.getView(R.id.iv_shopcover);
        if (item != null) {
            GlideUtils.setRoundImage(iv.getContext(), iv, Utils.swapUrl(item), 8, R.drawable.image_placeholder);
       }
    }
}
