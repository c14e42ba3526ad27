/*
 * Lists logistics companies by name, with a marker on the selected one; taps on the row are
 * reported through the item_layout child click. resetData moves the single selection to a given
 * index.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.LogisticEntity;

public class LogisticsCompanyListAdapter extends BaseQuickAdapter<LogisticEntity, BaseViewHolder> {
    public LogisticsCompanyListAdapter() {
        super(R.layout.item_logistics_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticEntity item) {
        helper.setText(R.id.name, item.getName());
        if (item.isSelected()) {
            helper.getView(R.id.selected).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so names stay aligned whether or not a row is
            // selected.
            helper.getView(R.id.selected).setVisibility(View.INVISIBLE);
        }
        helper.addOnClickListener(R.id.item_layout);
    }

    public void resetData(int index) {
        // Clears every flag first, so at most one entry stays selected.
        for (LogisticEntity bean : getData()) {
            bean.setSelected(false);
        }
        // An index outside the list throws; the null check only covers a null element.
        LogisticEntity bean = getData().get(index);
        if (bean != null) {
            bean.setSelected(true);
        }
        notifyDataSetChanged();

    }
}
