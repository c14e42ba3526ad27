/*
 * Binds certification list entries to rows of the item_boss_space_cert_list layout. Each row shows
 * the entry's name, a circular logo loaded from its first image and a status icon chosen by audit
 * status, and forwards taps on the row's item_layout to the adapter's child-click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.BossSpaceCertListBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class BossSpaceCertListAdapter extends BaseQuickAdapter<BossSpaceCertListBean, BaseViewHolder> {

    public BossSpaceCertListAdapter() {
        super(R.layout.item_boss_space_cert_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BossSpaceCertListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Only the first image becomes the logo. With no images the logo view is reset to the
        // transparent placeholder.
        if (CollectionUtils.isNotEmpty(item.getImages())) {
            GlideUtils.setCircleImage(mContext, (ImageView) helper.getView(R.id.iv_logo), Utils.swapUrl(item.getImages().get(0)), R.drawable.transparent);
        } else {
            helper.setImageResource(R.id.iv_logo, R.drawable.transparent);
        }
        // Audit status -1, 0 and 1 pick the failure, review and license icons. Any other value
        // sets nothing, so the view keeps whatever icon it already shows.
        switch (item.getAuditStatus()) {
            case -1:
                helper.setImageResource(R.id.iv_status, R.drawable.btn_boss_failure);
                break;
            case 0:
                helper.setImageResource(R.id.iv_status, R.drawable.btn_boss_review);
                break;
            case 1:
                helper.setImageResource(R.id.iv_status, R.drawable.btn_boss_license);
                break;
        }
        // Clicks on item_layout go to the adapter's item-child click listener, not its plain item
        // click listener.
        helper.addOnClickListener(R.id.item_layout);
    }

}
