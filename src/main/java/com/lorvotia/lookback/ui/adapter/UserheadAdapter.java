/*
 * Shows one player avatar per PlayerListBean as a rounded image loaded from
 * Utils.swapHeadUrl(item.avatar), with a default head drawable as placeholder.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class UserheadAdapter extends BaseQuickAdapter<PalTalkListResultBean.RecordsBean.PlayerListBean, BaseViewHolder> {

    public UserheadAdapter() {
        super(R.layout.item_user_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, PalTalkListResultBean.RecordsBean.PlayerListBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // The context is taken from the ImageView itself, and 8 is the corner value passed to
        // GlideUtils.setRoundImage.
        GlideUtils.setRoundImage(imageView.getContext(), imageView, Utils.swapHeadUrl(item.avatar), 8, R.drawable.ic_wen_default_head_r);
    }
}
