/*
 * Goods section that shows the first item of an order together with the order totals. refreshUI
 * returns without changes when there is no order, no order info or an empty goods list. Otherwise
 * it loads the rounded item picture and writes the name, unit price, quantity and specification
 * text. It then writes the order's goods, freight, count and actual amounts, and finally sets the
 * price font.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.OrderGoodsInfoEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class OrderDetailGoodsView extends OrderDetailBaseView {

    public OrderDetailGoodsView(Context context) {
        super(context);
    }

    public OrderDetailGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.goods_img)
    ImageView goodsImageView;
    @BindView(R.id.goods_name)
    TextView goodsNameView;
    @BindView(R.id.goods_price)
    TextView goodsPriceView;
    @BindView(R.id.goods_number)
    TextView goodsNumberView;
    @BindView(R.id.goods_total_price)
    TextView goodsTotalPriceView;
    @BindView(R.id.goods_specification)
    TextView goodsSpecificationView;
    @BindView(R.id.freight_price)
    TextView freightPriceView;
    @BindView(R.id.total_number)
    TextView totalNumberView;
    @BindView(R.id.actual_price)
    TextView actualPriceView;

    @Override
    public void refreshUI() {
        if (mOrderEntity == null || mOrderEntity.getOrderInfo() == null || CollectionUtils.isEmpty(mOrderEntity.getOrderGoods())) {
            return;
        }
        // Only the first goods entry is shown, even when the order holds several.
        OrderGoodsInfoEntity orderGoodsInfoEntity = mOrderEntity.getOrderGoods().get(0);
        OrderInfoEntity orderInfo = mOrderEntity.getOrderInfo();
        // The picture URL goes through Utils.swapUrl before loading, with corner value 8 and the
        // rounded placeholder drawable.
        GlideUtils.setRoundImage(goodsImageView.getContext(), goodsImageView, Utils.swapUrl(orderGoodsInfoEntity.getPicUrl()), 8, R.drawable.shape_rect_8_f5f_placeholder);
        goodsNameView.setText(orderGoodsInfoEntity.getGoodsName());
        goodsPriceView.setText(BigDecimalUtils.formatPrice(orderGoodsInfoEntity.getPrice()));
        // A quantity of 3 shows as x3.
        goodsNumberView.setText("x" + orderGoodsInfoEntity.getNumber());
        goodsTotalPriceView.setText(BigDecimalUtils.formatPrice(orderInfo.getGoodsPrice()));
        freightPriceView.setText(BigDecimalUtils.formatPrice(orderInfo.getFreightPrice()));
        // A total count of 3 renders as 共 3 件.
        totalNumberView.setText("共 " + orderInfo.getTotalNumber() + " 件");
        actualPriceView.setText(BigDecimalUtils.formatPrice(orderInfo.getActualPrice()));
        // Each kept specification value is followed by a space, so ids 1, 2 and 3 with values A, B
        // and C give "B C ". Null specifications set empty text, so the text from an earlier bind
        // does not remain.
        if (orderGoodsInfoEntity.getSpecifications() != null) {
            StringBuilder specificationBuilder = new StringBuilder();
            for (OrderGoodsInfoEntity.GoodsSpecificationEntity entity : orderGoodsInfoEntity.getSpecifications()) {
                // 跳过 id 为 1 的规格
                if (entity.getId() != 1) {
                    specificationBuilder.append(entity.getValue());
                    specificationBuilder.append(" ");
                }
            }
            goodsSpecificationView.setText(specificationBuilder.toString());
        } else {
            goodsSpecificationView.setText("");
        }
        // 设置字体
        goodsPriceView.setTypeface(XConf.baronNeueFont);
        // The font is reapplied to the four price fields on every refresh. Name, quantity, count
        // and specification keep the layout's font.
        goodsTotalPriceView.setTypeface(XConf.baronNeueFont);
        freightPriceView.setTypeface(XConf.baronNeueFont);
        actualPriceView.setTypeface(XConf.baronNeueFont);
    }
}
