/*
 * Fills an after-sales list row for one request. The first goods entry supplies the name, image,
 * price, count and spec text, and the store supplies the cover and name. The request type and
 * status choose the label texts and colors. For statuses 1 to 3, a countdown sentence is built
 * from limitProcessSeconds and colored in three spans. Taps on the detail link, store cover and
 * store name go to the adapter's item-child click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.BuyerAfterSalesBean;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.util.SpannableStringUtils;

import java.util.stream.Collectors;

/**
 * 售后列表
 */
public class BuyerAfterSalesAdapter extends BaseQuickAdapter<BuyerAfterSalesBean.ListBean, BaseViewHolder> {
    /**
     * Multiplier from seconds to milliseconds for the value passed to
     * DateUtils.millis2FitTimeSpan; e.g. 3600 seconds become 3,600,000 ms.
     */
    int millis = 1000;

    public BuyerAfterSalesAdapter() {
        super(R.layout.item_buyeraftersales_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerAfterSalesBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.iv_space_cover);
        helper.addOnClickListener(R.id.tv_store_name);
        ImageView iv_goodscover = (ImageView) helper.getView(R.id.iv_goodscover);
        ImageView iv_space_cover = (ImageView) helper.getView(R.id.iv_space_cover);

        // For a null item only the click listeners above are set; all text and images are skipped.
        if (item != null) {
//售后类型
            switch (item.type) {
                // Types 0 and 1 share the refund label "退款", and type 2, return-and-refund, shows
                // "退货"; any other type leaves the label as it was.
                case 0:
                case 1://退款
                    helper.setText(R.id.tv_shop_state, "退款");
                    break;
                case 2://退货退款
                    helper.setText(R.id.tv_shop_state, "退货");
                    break;
            }
            // Only the first element of goodsList is shown, so the list must hold at least one
            // entry or get(0) throws.
            helper.setText(R.id.tv_goodsname, item.goodsList.get(0).goodsName + "");
            GlideUtils.setRoundImage(iv_goodscover.getContext(), iv_goodscover, Utils.swapUrl(item.goodsList.get(0).picUrl), 8, R.drawable.shape_rect_8_f5f_placeholder);
            helper.setTypeface(R.id.tv_goodsprice, XConf.baronNeueFont);

            // The price is cast to float before being formatted with the goods_price string
            // resource.
            helper.setText(R.id.tv_goodsprice, String.format(mContext.getString(R.string.goods_price), (float) item.goodsList.get(0).price));
            helper.setText(R.id.tv_goodsnum, String.format(mContext.getString(R.string.goods_num), item.goodsList.get(0).number + ""));
            // Passes an empty string to swapUrl when the store's image list is null or empty.
            GlideUtils.setRoundImage(iv_space_cover.getContext(), iv_space_cover, Utils.swapUrl(item.storeInfo.images != null && !item.storeInfo.images.isEmpty() ? item.storeInfo.images.get(0) : ""), 8, R.drawable.shape_rect_8_f5f_placeholder);
            helper.setText(R.id.tv_store_name, item.storeInfo.name);
            helper.setText(R.id.tx_as_amount, String.format(mContext.getString(R.string.goods_price), (float) item.amount));
            // Joins the value of every specification of the first goods entry with single spaces;
            // e.g. values "Red" and "XL" give "Red XL".
            String skuName = item.goodsList.get(0).specifications.stream().map(spec -> spec.value).collect(Collectors.joining(" "));
            // A lone "标准" (standard) value is shown as empty text; any other result is trimmed.
            skuName = skuName.trim().equals("标准") ? "" : skuName.trim();
            helper.setText(R.id.tv_skuname, skuName+"");

//退款状态: 1：待商家处理 2：待寄回商品 3：待商家收货 4：退款成功 5：商家已拒绝 6：退款关闭
            switch (item.aftersaleStatus) {
                // The prefix "商家将在" is 4 characters long, so indices 0 to 4 are black, the time
                // text from 4 to 4 plus its length is FF3B30, and the "内受理" tail is black. For
                // example, a 5-character time text is colored over 4 to 9, and the tail runs from
                // 9 to the end.
                case 1://用户已申请退款  待商家处理
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.FF3B30));

                    String txt = "商家将在" + DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3) + "内受理";
                    SpannableStringUtils.getInstance().setString(txt)
                            .addForeColorSpan(0, 4, mContext.getResources().getColor(R.color.black))
                            .addForeColorSpan(4, DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3).length() + 4, mContext.getResources().getColor(R.color.FF3B30))
                            .addForeColorSpan((DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3).length() + 4), txt.length(), mContext.getResources().getColor(R.color.black))
                            .loadView((TextView) helper.getView(R.id.tv_as_status_time));
                    helper.setText(R.id.tv_as_status, "待商家处理");
                    break;
                // Uses the same three-span layout as status 1, but the prefix "请您在" is 3
                // characters long, so the colored part starts at index 3.
                case 2://商家同意退款  待寄回商品
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.FF3B30));

                    String txt_p = "请您在" + DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3) + "将商品寄回";
                    SpannableStringUtils.getInstance().setString(txt_p)
                            .addForeColorSpan(0, 3, mContext.getResources().getColor(R.color.black))
                            .addForeColorSpan(3, DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3).length() + 3, mContext.getResources().getColor(R.color.FF3B30))
                            .addForeColorSpan((DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3).length() + 3), txt_p.length(), mContext.getResources().getColor(R.color.black))
                            .loadView((TextView) helper.getView(R.id.tv_as_status_time));
                    helper.setText(R.id.tv_as_status, "待寄回商品");
                    break;
                // Status 3 reuses the 4-character "商家将在" prefix, followed by a "内处理" tail.
                case 3://待商家收货
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.FF3B30));
                    helper.setText(R.id.tv_as_status, "待商家收货");

                    String time = "商家将在" + DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3) + "内处理";
                    SpannableStringUtils.getInstance().setString(time)
                            .addForeColorSpan(0, 4, mContext.getResources().getColor(R.color.black))
                            .addForeColorSpan(4, DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3).length() + 4, mContext.getResources().getColor(R.color.FF3B30))
                            .addForeColorSpan((DateUtils.millis2FitTimeSpan((item.limitProcessSeconds * millis), 3).length() + 4), time.length(), mContext.getResources().getColor(R.color.black))
                            .loadView((TextView) helper.getView(R.id.tv_as_status_time));
                    break;
                // For a completed refund, the time line shows the refunded amount instead of a
                // countdown, and the status text turns black.
                case 4://退款成功
                    helper.setText(R.id.tv_as_status_time, "退款" + String.format(mContext.getString(R.string.goods_price), (float) item.amount));
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.black));
                    helper.setText(R.id.tv_as_status, "退款成功");

                    break;
                // For a rejected request, the hint depends on the type: 0 and 1 invite a new
                // refund request, and 2 invites a new return-and-refund request.
                case 5://退款被拒绝
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.FF3B30));
                    switch (item.type) {
                        case 0:
                        case 1://退款
                            helper.setText(R.id.tv_as_status_time, "您可重新申请退款");
                            break;
                        case 2://退货退款
                            helper.setText(R.id.tv_as_status_time, "您可重新申请退货退款");
                            break;
                    }
                    helper.setText(R.id.tv_as_status, "商家已拒绝");

                    break;
                // For a closed request, the status is black and carries a type-specific note that
                // the user cancelled the request.
                case 6://退款关闭
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.black));
                    switch (item.type) {
                        case 0:
                        case 1://退款
                            helper.setText(R.id.tv_as_status_time, "您已取消退款申请");
                            break;
                        case 2://退货退款
                            helper.setText(R.id.tv_as_status_time, "您已取消退货退款申请");
                            break;
                    }
                    helper.setText(R.id.tv_as_status, "退款关闭");

                    break;

            }

        }

    }

}
