/*
 * Renders one order row: the store cover and name, the first goods entry with its price, count and
 * specification text, the totals, and the order and refund status. The handle option flags decide
 * which action buttons and button groups are shown. Taps on the buttons, the store views and the
 * order body go to the adapter's item-child click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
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

public class BuyerOrderListAdapter extends BaseQuickAdapter<OrderInfoEntity, BaseViewHolder> {

    public BuyerOrderListAdapter() {
        super(R.layout.item_buyer_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoEntity item) {
        // Only the first goods entry is shown, so the goods list must be non-empty for get(0).
        OrderGoodsInfoEntity goodsInfoEntity = item.getGoodsList().get(0);
        OrderHandleOptionEntity optionEntity = item.getHandleOption();
        OrderInfoEntity.StoreInfo storeInfo = item.getStoreInfo();
        ImageView storeImg = (ImageView) helper.getView(R.id.store_img);
        ImageView goodsImg = (ImageView) helper.getView(R.id.goods_img);
        // CollectionUtils.isNotEmpty treats null and empty image lists alike, and both give an
        // empty URL.
        GlideUtils.setRoundImage(storeImg.getContext(), storeImg, Utils.swapUrl(CollectionUtils.isNotEmpty(storeInfo.getImages()) ? storeInfo.getImages().get(0) : ""), 8, R.drawable.shape_rect_8_f5f_placeholder);
        GlideUtils.setRoundImage(goodsImg.getContext(), goodsImg, Utils.swapUrl(goodsInfoEntity.getPicUrl()), 8, R.drawable.shape_rect_8_f5f_placeholder);
        helper.setText(R.id.store_name, item.getStoreInfo().getName());
        helper.setText(R.id.order_status, item.getOrderStatusText());
        helper.setText(R.id.goods_name, goodsInfoEntity.getGoodsName());
        helper.setText(R.id.goods_price, BigDecimalUtils.formatPrice(goodsInfoEntity.getPrice()));
        helper.setText(R.id.goods_number, "x" + goodsInfoEntity.getNumber());
        helper.setText(R.id.total_number, "共 " + item.getTotalNumber() + " 件");
        helper.setText(R.id.actual_price, BigDecimalUtils.formatPrice(item.getActualPrice()));
        ((TextView) helper.getView(R.id.goods_price)).setTypeface(XConf.baronNeueFont);
        ((TextView) helper.getView(R.id.actual_price)).setTypeface(XConf.baronNeueFont);
        // setGone shows the view when the flag is true and sets it to GONE otherwise.
        helper.setGone(R.id.handle_cancel, optionEntity.isCancel());
        helper.setGone(R.id.handle_pay, optionEntity.isPay());
        helper.setGone(R.id.handle_logistic, optionEntity.isLogistic());
        helper.setGone(R.id.handle_confirm, optionEntity.isConfirm());


        // The unpaid group is shown only when both cancel and pay are allowed; e.g. cancel true
        // with pay false hides it.
        helper.setGone(R.id.unpay_handle_layout, optionEntity.isCancel() && optionEntity.isPay());
        helper.setGone(R.id.unreceive_handle_layout, optionEntity.isConfirm());

        if (goodsInfoEntity.getSpecifications() != null) {
            StringBuilder sb = new StringBuilder();
            for (OrderGoodsInfoEntity.GoodsSpecificationEntity specificationEntity : goodsInfoEntity.getSpecifications()) {
                // Specification id 1 is skipped, and every other value gets a trailing space; e.g.
                // ids 2 and 3 with values "Red" and "XL" give "Red XL ".
                if (specificationEntity.getId() != 1) {
                    sb.append(specificationEntity.getValue());
                    sb.append(" ");
                }
            }
            helper.setText(R.id.goods_specification, sb.toString());
        } else {
            // A null specification list clears any text left from a recycled row.
            helper.setText(R.id.goods_specification, "");
        }


        /**
         * 退款状态: 1、2、3：退款中 4：退款成功
         */
        int afterSalesStatus = item.getAftersaleStatus();
        // Statuses 1 to 3 show "退款中" (refund in progress), 4 shows "退款成功" (refund succeeded), and
        // any other value hides the label, which resets recycled rows.
        switch (afterSalesStatus) {
            case 1:
            case 2:
            case 3:
                helper.setText(R.id.aftersale_status, "退款中");
                helper.setGone(R.id.aftersale_status, true);
                break;
            case 4:
                helper.setText(R.id.aftersale_status, "退款成功");
                helper.setGone(R.id.aftersale_status, true);
                break;
            default:
                helper.setGone(R.id.aftersale_status, false);
                break;
        }


        // Each registered id is delivered to the item-child click listener together with this
        // row's position.
        helper.addOnClickListener(R.id.handle_cancel);
        helper.addOnClickListener(R.id.handle_pay);
        helper.addOnClickListener(R.id.handle_logistic);
        helper.addOnClickListener(R.id.handle_confirm);
        helper.addOnClickListener(R.id.store_img);
        helper.addOnClickListener(R.id.store_name);
        helper.addOnClickListener(R.id.order_info_layout);

    }
}
