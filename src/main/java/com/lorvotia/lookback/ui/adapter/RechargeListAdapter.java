/*
 * Lists recharge options, and each item's select flag drives the selected state of its row layout.
 * Taps on the row go through the base adapter's child-click mechanism. resetSelect and
 * getSelectRechargeBean read and write the same flags, so callers clear them, mark one, and then
 * refresh the list.
 */
package com.lorvotia.lookback.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.RechargeBean;
import com.lorvotia.lookback.utils.BigDecimalUtils;

/**
 * 列表充值金额Adapter
 */
public class RechargeListAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    public RechargeListAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.tv_amount, item.amount + "");
        // The money value is formatted to two decimal places and given the 元 suffix.
        helper.setText(R.id.tv_money, BigDecimalUtils.toDecimal(item.money, 2)+"元");
        helper.getView(R.id.item_layout).setSelected(item.select);

        helper.addOnClickListener(R.id.item_layout);
    }

    /**
     * Only clears the flags and does not notify the adapter, so rows keep showing their old state
     * until the next refresh.
     */
    public void resetSelect() {
        for (RechargeBean rechargeBean : getData()){
            rechargeBean.select = false;
        }

    }

    /**
     * Returns the first selected entry, or null when nothing is selected or the data is empty.
     */
    public RechargeBean getSelectRechargeBean() {
        for (RechargeBean rechargeBean : getData()){
            if(rechargeBean.select){
                return rechargeBean;
            }
        }
        return null;
    }
}
