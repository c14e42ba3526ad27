/*
 * Shows one card per store in an order preview: cover, name, freight, a note box, a nested list of
 * the store's goods, and the item count and total price. convert fills a card and wires two paths
 * back out. The note watcher writes edits into the store bean held in the adapter's data, and the
 * nested goods adapter's amount callback requests a partial rebind with the "amount_change"
 * payload, then notifies mAmountChangeListener. convertPayloads handles that payload by recounting
 * only the two totals and leaves the rest of the card alone. mOrderFreight is read at bind time,
 * so a new value shows only on rows bound afterwards.
 */
package com.lorvotia.lookback.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.OrderPreviewBean;
import com.lorvotia.lookback.listener.SimpleTextWatcher;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.util.ToastUtils;

import java.util.List;

public class OrderPreStoreInfoAdapter extends BaseQuickAdapter<OrderPreviewBean.StoreBean, OrderPreStoreInfoAdapter.OrderStoreViewHolder> {

    /**
     * Added once to each store's total, and shown as the freight line; exactly zero shows the
     * free-freight string instead of a price.
     */
    private double mOrderFreight;
    private StoreTotalAmountChangeListener mAmountChangeListener;
    /**
     * Maximum note length in characters; longer input is cut back to this length.
     */
    private static final int MAX_LIMIT = 50;

    public void setOrderFreight(double orderFreight) {
        mOrderFreight = orderFreight;
    }

    public OrderPreStoreInfoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convertPayloads(@NonNull OrderStoreViewHolder helper, OrderPreviewBean.StoreBean item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is checked, and only the "amount_change" string triggers any work
        // here.
        if (payloads.get(0) instanceof String) {
            String s = (String) payloads.get(0);
            if ("amount_change".equals(s)) {
                double price = 0;
                int amount = 0;
                List<OrderPreviewBean.GoodsBean> goodsList = item.getGoodsList();
                if (goodsList != null) {
                    for (OrderPreviewBean.GoodsBean goodsBean : goodsList) {
                        if (goodsBean != null) {
                            amount += goodsBean.getAmount();
                            // Sums amount times price for each non-null goods through
                            // BigDecimalUtils; e.g. goods of 2 × 10.5 and 1 × 3 with freight 5
                            // give a count of 3 and a shown total of 29.
                            price = BigDecimalUtils.add(price, BigDecimalUtils.mul(goodsBean.getAmount(), goodsBean.getPrice()));
                        }
                    }
                }
                helper.tvStoreTotalNubmber.setText(String.format(mContext.getString(R.string.order_pre_total_number), amount));
                helper.tvStoreTotalPrice.setText(BigDecimalUtils.formatPrice(BigDecimalUtils.add(price, mOrderFreight)));

            }
        }
    }

    @Override
    protected void convert(OrderStoreViewHolder helper, OrderPreviewBean.StoreBean item) {
        // A null entry returns before any view is touched.
        if (item == null) {
            return;

        }
        // The cover loads only when the store has at least one image, and only the first is used;
        // with none, the ImageView is left as it was.
        if (item.getStoreImages() != null && !item.getStoreImages().isEmpty()) {
            GlideUtils.setRoundImage(mContext, helper.ivStoreCover, Utils.swapUrl(item.getStoreImages().get(0)), 12, R.drawable.shape_rect_12_f5f);
        }
        helper.tvStoreName.setText(TextUtils.isEmpty(item.getStoreName()) ? "" : item.getStoreName());
        double price = 0;
        int amount = 0;
        List<OrderPreviewBean.GoodsBean> goodsList = item.getGoodsList();
        if (goodsList != null) {
            for (OrderPreviewBean.GoodsBean goodsBean : goodsList) {
                if (goodsBean != null) {
                    amount += goodsBean.getAmount();
                    price = price + goodsBean.getAmount() * goodsBean.getPrice();
                }
            }
        }
        // The count and total set here are what convertPayloads later recomputes when a goods
        // amount changes, without rebinding the whole card.
        helper.tvStoreTotalPrice.setTypeface(XConf.baronNeueFont);
        helper.tvStoreTotalNubmber.setText(String.format(mContext.getString(R.string.order_pre_total_number), amount));
        helper.tvStoreTotalPrice.setText(BigDecimalUtils.formatPrice(BigDecimalUtils.add(price, mOrderFreight)));
        if (mOrderFreight == 0) {
            helper.tvStoreFreight.setText(mContext.getString(R.string.goods_freight_free));
        } else {
            helper.tvStoreFreight.setText(BigDecimalUtils.formatPrice(mOrderFreight));
        }
        // The old watcher must come off before setText, otherwise restoring the note would fire it
        // and watchers would pile up on the recycled EditText.
        if (helper.noteWatcher != null) {
            helper.etStoreNote.removeTextChangedListener(helper.noteWatcher);
        }
        helper.etStoreNote.setText(item.getStoreNote());
        helper.noteWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    if (s != null) {
                        // Over-limit text shows a toast, is cut to the first 50 characters and
                        // gets the cursor at its end; that setText re-enters this watcher with 50
                        // characters, which takes the else branch and stores the cut note.
                        if (s.toString().length() > MAX_LIMIT) {
                            ToastUtils.showToast(String.format(mContext.getString(R.string.lm_remind), MAX_LIMIT));
                            helper.etStoreNote.setText(s.subSequence(0, MAX_LIMIT));
                            helper.etStoreNote.setSelection(MAX_LIMIT);
                        } else {
                            // The store is looked up by the holder's current adapter position, not
                            // the item captured at bind; a position of -1 makes get throw, which
                            // the catch below swallows.
                            OrderPreviewBean.StoreBean storeBean = getData().get(helper.getAdapterPosition());
                            if (storeBean != null) {
                                storeBean.setStoreNote(s.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        helper.etStoreNote.addTextChangedListener(helper.noteWatcher);
        // A new goods adapter and layout manager are set on every bind, and the adapter gets the
        // store's own goods list, which convertPayloads later re-reads for its totals.
        OrderPreGoodsInfoAdapter amountAdapter = new OrderPreGoodsInfoAdapter(R.layout.item_order_preview_goods);
        helper.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        helper.rvGoods.setAdapter(amountAdapter);
        amountAdapter.setNewData(item.getGoodsList());
        amountAdapter.setAmountChangeListener(() -> {
            // Requests a rebind of only this row with the payload, which routes to
            // convertPayloads, then lets the outer listener react.
            this.notifyItemChanged(helper.getAdapterPosition(), "amount_change");
            if (mAmountChangeListener != null) {
                mAmountChangeListener.onAmountChange();
            }
        });


    }

    /**
     * Returns the note of the first store only, or an empty string when there is no data or that
     * entry is null; a stored note may itself be null.
     */
    public String getStoreNote() {
        if (getData().size() > 0) {
            OrderPreviewBean.StoreBean storeBean = getData().get(0);
            if (storeBean != null) {
                return storeBean.getStoreNote();
            }
        }
        return "";
    }

    static class OrderStoreViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_order_store_cover)
        ImageView ivStoreCover;
        @BindView(R.id.tv_order_store_name)
        TextView tvStoreName;
        @BindView(R.id.rv_order_goods)
        RecyclerView rvGoods;
        @BindView(R.id.tv_order_store_freight)
        TextView tvStoreFreight;
        @BindView(R.id.et_order_store_note)
        EditText etStoreNote;
        @BindView(R.id.tv_order_store_total_price)
        TextView tvStoreTotalPrice;
        @BindView(R.id.tv_order_store_total_nubmber)
        TextView tvStoreTotalNubmber;
        /**
         * Watcher currently attached to etStoreNote, kept so the next bind on this holder can
         * remove it.
         */
        SimpleTextWatcher noteWatcher;

        public OrderStoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setAmountChangeListener(StoreTotalAmountChangeListener amountChangeListener) {
        mAmountChangeListener = amountChangeListener;
    }

    /**
     * Called from the goods amount callback right after this row's payload rebind has been
     * requested.
     */
    public interface StoreTotalAmountChangeListener {
        void onAmountChange();
    }

}
