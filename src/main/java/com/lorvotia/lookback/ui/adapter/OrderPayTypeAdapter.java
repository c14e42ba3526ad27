/*
 * Lists payment types as rows and tracks one selected entity. setNewData keeps only entries of
 * type "ALIPAYCASH" or "WX_APP". If nothing is selected yet, it flags the first entry it keeps. A
 * click on a row moves the selection: it clears the old entity's flag, sets the new one's, and
 * refreshes both rows with the PAY_TYPE_CHANGE payload. convertPayloads then redraws only the
 * selection image, and getPayType hands the selected entity to callers.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PayTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderPayTypeAdapter extends BaseQuickAdapter<PayTypeEntity, OrderPayTypeAdapter.OrderPayViewHolder> {

    /**
     * Payload given to notifyItemChanged so that the partial rebind updates only the selection
     * image.
     */
    public static final String PAY_TYPE_CHANGE = "pay_type_change";

    /**
     * Adapter position of the selected row. It starts at 0 because on the first load setNewData
     * flags the first kept entity, which becomes position 0.
     */
    private int mSelectPos = 0;
    private PayTypeEntity mSelectPayType;

    public OrderPayTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convertPayloads(OrderPayViewHolder helper, PayTypeEntity item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // On a partial refresh the icon and label stay as they are; only the mark follows the
        // entity's selected flag.
        helper.ivSelected.setImageResource(item.isSelected() ? R.drawable.xuanzhong_zhuangtai : R.drawable.weixuanzhong);
    }

    @Override
    protected void convert(OrderPayViewHolder holder, PayTypeEntity item) {
        String typeName = item.getTypeName();
        // Other type names leave the icon and label unset; setNewData already drops such entries.
        switch (typeName) {
            case "WX_APP":
                holder.ivIcon.setImageResource(R.mipmap.payment_ic_wechat);
                holder.tvPayType.setText(mContext.getString(R.string.order_wxpay));
                break;
            case "ALIPAYCASH":
                holder.ivIcon.setImageResource(R.mipmap.payment_ic_alipay);
                holder.tvPayType.setText(mContext.getString(R.string.order_alipay));
                break;
            default:
                break;
        }

        holder.ivSelected.setImageResource(item.isSelected() ? R.drawable.xuanzhong_zhuangtai : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            // Example: the selection is at 0 and the user taps row 1. Entity 0 is cleared and row
            // 0 refreshed, then mSelectPos becomes 1, and entity 1 is flagged and refreshed.
            // Tapping the row that is already selected does nothing.
            if (holder.getAdapterPosition() != mSelectPos) {
                mSelectPayType.setSelected(false);
                // The old row is refreshed before mSelectPos is overwritten, so the previously
                // selected row is the one updated.
                notifyItemChanged(mSelectPos, PAY_TYPE_CHANGE);
                mSelectPos = holder.getAdapterPosition();
                mSelectPayType = getData().get(mSelectPos);
                mSelectPayType.setSelected(true);
                notifyItemChanged(mSelectPos, PAY_TYPE_CHANGE);
            }
        });
    }

    @Override
    public void setNewData(List<PayTypeEntity> data) {
        // A null list is ignored and the current data stays in place.
        if (data != null) {
            List<PayTypeEntity> temp = new ArrayList<>();
            for (PayTypeEntity entity : data) {
                if ("ALIPAYCASH".equals(entity.getTypeName())
                        || "WX_APP".equals(entity.getTypeName())) {

                    // An entity is flagged only while no selection exists. If a selection is
                    // already held on a later call, no entity in the new list is flagged here.
                    if (mSelectPayType == null) {
                        mSelectPayType = entity;
                        mSelectPayType.setSelected(true);
                    }
                    temp.add(entity);
                }
            }
            super.setNewData(temp);
        }
    }

    /**
     * Null until setNewData has kept at least one entity.
     */
    public PayTypeEntity getPayType() {
        return mSelectPayType;
    }

    static class OrderPayViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_pay_type_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.iv_pay_type_selected)
        ImageView ivSelected;

        public OrderPayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
