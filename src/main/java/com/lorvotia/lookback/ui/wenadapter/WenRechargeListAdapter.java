/*
 * Shows recharge options as rows with an amount and a price in yuan; a row whose amount is zero or
 * less hides the amount and shows the custom label instead. Selection lives in each bean's select
 * flag: resetSelect clears every flag and getSelectRechargeBean returns the first selected bean.
 * Row taps reach the adapter's child-click listener through item_layout.
 */
package com.lorvotia.lookback.ui.wenadapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.RechargeBean;
import com.lorvotia.lookback.utils.BigDecimalUtils;

public class WenRechargeListAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    public WenRechargeListAdapter() {
        super(R.layout.item_recharge_wen);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.tv_amount,  "" + item.amount);
        // The money is formatted to two decimals by BigDecimalUtils, with the 元 suffix added.
        helper.setText(R.id.tv_money,  BigDecimalUtils.toDecimal(item.money, 2) + "元");
        helper.getView(R.id.item_layout).setSelected(item.select);
        helper.addOnClickListener(R.id.item_layout);
        TextView tvCustom = helper.getView(R.id.tv_custom);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        // Example: amount 0 shows tv_custom and hides tv_amount; amount 50 does the reverse.
        tvCustom.setVisibility(item.amount > 0 ? View.GONE : View.VISIBLE);
        tvAmount.setVisibility(item.amount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only changes the data; no notify call is made, so the caller must refresh the list to update
     * the rows.
     */
    public void resetSelect() {
        for (RechargeBean bean : getData()) {
            bean.select = false;
        }
    }

    /**
     * Returns the first selected bean in list order, or null when nothing is selected or the list
     * is empty.
     */
    public RechargeBean getSelectRechargeBean() {
        RechargeBean bean = null;
        for (RechargeBean rechargeBean : getData()) {
            if (rechargeBean.select) {
                bean = rechargeBean;
                break;
            }
        }
        return bean;
    }
}
