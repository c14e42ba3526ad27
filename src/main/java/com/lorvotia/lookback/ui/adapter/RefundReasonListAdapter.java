/*
 * Shows a single-choice list of refund reasons, where each item's selected flag picks which check
 * icon is drawn. resetData turns the given position into the only selected entry and then rebinds
 * every row so the icons match. Row taps are reported through the base adapter's child-click
 * listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.RefundReasonEntity;

public class RefundReasonListAdapter extends BaseQuickAdapter<RefundReasonEntity, BaseViewHolder> {


    public RefundReasonListAdapter() {
        super(R.layout.item_refundreason);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundReasonEntity item) {
        helper.setText(R.id.name,item.getName());
        ImageView selected=helper.getView(R.id.selected);
        if(item.isSelected()){
            selected.setImageResource(R.drawable.address_ic_choice_default_pressed);
        }else {
            selected.setImageResource(R.drawable.address_ic_choice_default);
        }
        helper.addOnClickListener(R.id.item_layout);
    }

    /**
     * Clears every flag first so that at most one entry ends up selected. The position must lie
     * inside getData(), or get() throws.
     */
    public void resetData(int position) {
        for (RefundReasonEntity addressEntity : getData()) {
            addressEntity.setSelected(false);
        }

        RefundReasonEntity addressEntity = getData().get(position);
        // A null entry at that position leaves nothing selected.
        if (addressEntity != null) {
            addressEntity.setSelected(true);
        }
        // Rebinds every row, because the entry that was selected before could be anywhere in the
        // list.
        notifyDataSetChanged();
    }
}
