/*
 * Renders the tracking entries of an order shipment as a timeline. The first row's text is black
 * and the rest are grey, the connecting line is hidden on the last row, and each timestamp is
 * split into a date column and a time column.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderExpressInfoEntity;

public class ExpressDetailAdapter extends BaseQuickAdapter<OrderExpressInfoEntity.TracesBean, BaseViewHolder> {

    private Context context;

    public ExpressDetailAdapter(Context context) {
        super(R.layout.item_express_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderExpressInfoEntity.TracesBean item) {
        // Layout position 0 is the first entry shown, so only it gets the dark colour.
        int colorId = Color.parseColor(helper.getLayoutPosition() == 0 ? "#000000" : "#8C8C8C");

        // setGone shows the line when its flag is true, so only the last row loses it. For a time
        // of the form yyyy-MM-dd HH:mm:ss the date column gets MM-dd and the time column gets
        // HH:mm. The value must contain a space, with at least five characters after the date's
        // fifth position and after the space.
        helper.setGone(R.id.v_long_line, helper.getLayoutPosition() != getData().size() - 1)
                .setGone(R.id.v_long_line, helper.getLayoutPosition() != getData().size() - 1)
                .setTextColor(R.id.tv_info, colorId)
                .setText(R.id.tv_info, item.getContext())
                .setText(R.id.tv_date, item.getTime().split(" ")[0].substring(5))
                .setText(R.id.tv_time, item.getTime().split(" ")[1].substring(0, 5));
    }
}
