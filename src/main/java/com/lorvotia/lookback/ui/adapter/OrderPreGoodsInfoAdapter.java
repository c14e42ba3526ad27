/*
 * Shows the goods of an order preview with cover, name, joined spec values, price and a count. The
 * user changes the count through a NumberPlusSubView stepper. A change writes the new amount into
 * the item and refreshes that row with the AMOUNT_CHANGE payload, so only the count text is
 * redrawn. It then calls the registered GoodsAmountChangeListener. The callback has no arguments;
 * the new value exists only in the item.
 */
package com.lorvotia.lookback.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderPreviewBean;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.view.NumberPlusSubView;
import com.lorvotia.sku.bean.SkuAttribute;

import java.util.List;

public class OrderPreGoodsInfoAdapter extends BaseQuickAdapter<OrderPreviewBean.GoodsBean, OrderPreGoodsInfoAdapter.OrderPreGoodsViewHolder> {

    /**
     * Payload that marks a refresh as amount-only; convertPayloads acts only on this flag.
     */
    public static final String AMOUNT_CHANGE = "amount_change";
    /**
     * Optional. When it is null, amount changes still update the item and the row, but nothing
     * else is told.
     */
    private GoodsAmountChangeListener mAmountChangeListener;

    public OrderPreGoodsInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convertPayloads(OrderPreGoodsViewHolder helper, OrderPreviewBean.GoodsBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is checked; any other first payload leaves the row untouched
        // here.
        if (payloads.get(0) instanceof String) {
            String flag = (String) payloads.get(0);
            if (AMOUNT_CHANGE.equals(flag)) {
                helper.tvGoodsNumber.setText(String.format(mContext.getString(R.string.order_pre_number_format), item.getAmount()));
            }
        }
    }

    @Override
    protected void convert(OrderPreGoodsViewHolder holder, OrderPreviewBean.GoodsBean item) {
        if (item != null) {
            GlideUtils.setRoundImage(mContext, holder.ivGoodsCover, Utils.swapUrl(item.getImage()), 12,
                    R.drawable.shape_rect_12_f5f);

            // A null or empty name is shown as an empty string.
            holder.tvGoodsName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
            // Without specifications the spec text is not set, so a recycled holder keeps the
            // previous row's text.
            if (item.getSpecifications() != null) {
                StringBuilder builder = new StringBuilder();
                for (SkuAttribute attribute : item.getSpecifications()) {
                    // Values are joined with no separator, and attributes with id 1 are skipped.
                    // Example: "Red" (id 2) and "XL" (id 3) give "RedXL".
                    if (attribute.getId() != 1) {
                        builder.append(attribute.getValue());
                    }
                }
                holder.tvGoodsSku.setText(builder.toString());
            }
            holder.tvGoodsNumber.setText(String.format(mContext.getString(R.string.order_pre_number_format), item.getAmount()));
            holder.tvGoodsPrice.setText(BigDecimalUtils.formatPrice(item.getPrice()));

            // The stepper gets the item's current amount and its number before the new listener is
            // attached.
            holder.numberView.updateMaxNumber(item.getAmount(), item.getNumber());
            // Each bind replaces the listener from the previous bind. The position is read when
            // the change happens, so the refresh hits the row the holder shows at that moment.
            holder.numberView.setNumberChangeListener(value -> {
                item.setAmount(value);
                // The refresh goes through convertPayloads, which rewrites only tvGoodsNumber, so
                // the stepper in use is not bound again.
                OrderPreGoodsInfoAdapter.this.notifyItemChanged(holder.getAdapterPosition(), AMOUNT_CHANGE);
                if (mAmountChangeListener != null) {
                    mAmountChangeListener.onAmountChange();
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setAmountChangeListener(GoodsAmountChangeListener listener) {
        this.mAmountChangeListener = listener;
    }

    static class OrderPreGoodsViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_order_pre_goods_cover)
        ImageView ivGoodsCover;
        @BindView(R.id.tv_order_pre_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_order_pre_goods_sku)
        TextView tvGoodsSku;
        @BindView(R.id.tv_order_pre_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_order_pre_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.num_order_pre)
        NumberPlusSubView numberView;

        public OrderPreGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called after each stepper change, once the item's amount is set and its row refresh is
     * requested.
     */
    public interface GoodsAmountChangeListener {
        void onAmountChange();
    }
}
