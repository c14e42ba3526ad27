/*
 * Fills each settings row with the icon resource and the label carried by its setting entry.
 */
package com.lorvotia.lookback.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.SpaceSettingBean;

public class SpaceSettingAdapter extends BaseQuickAdapter<SpaceSettingBean, BaseViewHolder> {
    public SpaceSettingAdapter() {
        super(R.layout.item_space_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceSettingBean item) {
        // getResId must name a drawable resource, since it is set directly as the image.
        helper.setImageResource(R.id.iv_icon, item.getResId());
        helper.setText(R.id.tv_text, item.getText());
    }
}
