/*
 * Binds each TradeBean to a row showing its comment, its creation time as "yyyy-MM-dd HH:mm", and
 * its money to two decimals, with a status label only in lists built with type 1.
 */
package com.lorvotia.lookback.ui.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.TradeBean;
import com.lorvotia.lookback.utils.BigDecimalUtils;

public class TradeListAdapter extends BaseQuickAdapter<TradeBean, BaseViewHolder> {
    private int type;

    public TradeListAdapter(int type) {
        super(R.layout.item_tradelist);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeBean item) {
        helper.setText(R.id.tv_comment, item.getComment());
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_money, BigDecimalUtils.toDecimal(item.getMoney(), 2));
        // Negative amounts set the money view's selected state.
        helper.getView(R.id.tv_money).setSelected(item.getMoney() < 0);
        // Visible only when the list type is 1 and the status equals 0; ObjectUtils.equals gives
        // false for a null status rather than throwing.
        helper.setVisible(R.id.tv_status, type == 1 && ObjectUtils.equals(item.getStatus(), 0));
    }
}
