/*
 * Fills each row of a seller's order list from an order entity: the order number, the pay time,
 * the first goods line with its specifications and price, the total count and the paid amount.
 * Which optional views appear depends on the order's pay time, the showType given at construction
 * and the order's handling options. Taps on the detail, ship and order views are passed on through
 * the base adapter's child click mechanism.
 */
package com.lorvotia.lookback.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.OrderGoodsInfoEntity;
import com.lorvotia.lookback.entity.OrderHandleOptionEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class SellerOrderListAdapter extends BaseQuickAdapter<OrderInfoEntity, BaseViewHolder> {
    /**
     * Display mode fixed at construction; only the value 5 makes the per-order status text appear.
     */
    int showType;

    public SellerOrderListAdapter(int showType) {
        super(R.layout.item_seller_order_list);
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoEntity item) {
        // Only the first goods entry is shown, so each order must carry a non-empty goods list or
        // this get throws.
        OrderGoodsInfoEntity goodsItem = item.getGoodsList().get(0);
        OrderHandleOptionEntity handleOption = item.getHandleOption();

        ImageView img = helper.getView(R.id.goods_img);
        GlideUtils.setRoundImage(img.getContext(), img, Utils.swapUrl(goodsItem.getPicUrl()), 8, R.drawable.shape_rect_8_f5f_placeholder);

        helper.setText(R.id.order_sn, "订单编号: " + item.getOrderSn());
        helper.setText(R.id.order_paytime, "支付时间: " + item.getPayTime());

        helper.setText(R.id.goods_name, goodsItem.getGoodsName());
        helper.setText(R.id.goods_price, BigDecimalUtils.formatPrice(goodsItem.getPrice()));
        helper.setText(R.id.goods_number, "x" + goodsItem.getNumber());

        helper.setText(R.id.total_number, "共 " + item.getTotalNumber() + " 件");
        helper.setText(R.id.actual_price, BigDecimalUtils.formatPrice(item.getActualPrice()));

        ((TextView) helper.getView(R.id.goods_price)).setTypeface(XConf.baronNeueFont);
        ((TextView) helper.getView(R.id.actual_price)).setTypeface(XConf.baronNeueFont);

        // An order with no pay time hides the pay time row with GONE, so the header takes no space
        // for it.
        if (TextUtils.isEmpty(item.getPayTime())) {
            helper.setGone(R.id.order_paytime, false);
        } else {
            helper.setGone(R.id.order_paytime, true);
        }

        if (goodsItem.getSpecifications() != null) {
            StringBuilder s = new StringBuilder();
            // Each kept value gets a trailing space, so specs with ids 1, 2 and 3 and values A,
            // Red and L give "Red L ".
            for (OrderGoodsInfoEntity.GoodsSpecificationEntity specification : goodsItem.getSpecifications()) {
                // 跳过 id 为 1 的规格
                if (specification.getId() != 1) {
                    s.append(specification.getValue()).append(" ");
                }
            }
            helper.setText(R.id.goods_specification, s.toString());
        } else {
            helper.setText(R.id.goods_specification, "");
        }

        if (showType == 5) {
            helper.setText(R.id.order_status, item.getOrderStatusText());
            helper.setGone(R.id.order_status, true);
        } else {
            helper.setGone(R.id.order_status, false);
        }

        // 当前状态 配置操作
        helper.setGone(R.id.handle_sendout, handleOption != null && handleOption.isShip());

        // When the ship button is shown the placeholder is removed; otherwise the placeholder is
        // made invisible rather than gone, so it keeps its space in the action row.
        if (helper.getView(R.id.handle_sendout).getVisibility() == View.VISIBLE) {
            helper.setGone(R.id.handle_placeholder, false);
        } else {
            helper.setVisible(R.id.handle_placeholder, false);
        }

        // Registering these ids lets the list's child click listener tell the detail, ship and
        // whole-order taps apart by view id.
        helper.addOnClickListener(R.id.handle_detail);
        helper.addOnClickListener(R.id.handle_sendout);
        helper.addOnClickListener(R.id.order_info_layout);
    }
}
