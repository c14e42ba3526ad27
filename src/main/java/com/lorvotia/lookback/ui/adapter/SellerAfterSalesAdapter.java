/*
 * Binds each seller after-sales record into a card showing its first goods' image, name, price,
 * quantity and spec values, plus the reason, refund amount, request type and a status block.
 * Statuses 1 to 3 show a deadline sentence built from limitProcessSeconds, with the time span
 * colored red. Statuses 4 to 6 show a closing note and let setAfterSalesStateText set the shop
 * state label. Types 0 and 1 are labeled as refund only and type 2 as return and refund
 * throughout. Only the detail button is forwarded as a child click.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.AfterSalesBean;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.util.SpannableStringUtils;

import java.util.stream.Collectors;

public class SellerAfterSalesAdapter extends BaseQuickAdapter<AfterSalesBean.AfterSalesEntity, BaseViewHolder> {
    public SellerAfterSalesAdapter() {
        super(R.layout.item_aftersales_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesBean.AfterSalesEntity item) {
        // Registered before the null check, so the detail button is wired even for a null item.
        helper.addOnClickListener(R.id.tv_detail);
        ImageView iv = helper.getView(R.id.iv_shopcover);
        if (item != null) {
            // Only the first entry of goodsList is shown, so the list must hold at least one item.
            GlideUtils.setRoundImage(iv.getContext(), iv, Utils.swapUrl(item.goodsList.get(0).picUrl), 8, R.drawable.shape_rect_8_f5f_placeholder);
            helper.setText(R.id.tv_no, "退款编号:" + item.aftersaleSn);
            helper.setText(R.id.tv_goodsname, "" + item.goodsList.get(0).goodsName);
            helper.setTypeface(R.id.tv_goodsprice, XConf.baronNeueFont);
            // The goods_price format string receives the price as a float.
            helper.setText(R.id.tv_goodsprice, String.format(mContext.getString(R.string.goods_price), (float) item.goodsList.get(0).price));
            helper.setTypeface(R.id.tv_goodsnum, XConf.baronNeueFont);
            helper.setText(R.id.tv_goodsnum, String.format(mContext.getString(R.string.goods_num), "" + item.goodsList.get(0).number));
            // Spec values are joined with single spaces, so values A and B give "A B"; an empty
            // list gives an empty string.
            String skuName = item.goodsList.get(0).specifications.stream()
                    .map(i -> {
                        return i.value;
                    }).collect(Collectors.joining(" "));
            // The spec line is hidden when its trimmed text equals the compared default spec name;
            // otherwise the trimmed text is shown.
            helper.setText(R.id.tv_skuname, skuName.trim().equals("标准")? "" :skuName.trim());
            helper.setText(R.id.tv_as_reason, "" + item.reason);
            helper.setTypeface(R.id.tx_as_amount, XConf.baronNeueFont);
            helper.setText(R.id.tx_as_amount, String.format(mContext.getString(R.string.goods_price), (float) item.amount));
            // Type values other than 0, 1 and 2 set no label.
            switch (item.type) {
                case 0:
                case 1:
                    helper.setText(R.id.tv_as_type, "仅退款");
                    break;
                case 2:
                    helper.setText(R.id.tv_as_type, "退货退款");
                    break;
                default:
                    break;
            }
            String descStr;
            // Statuses outside 1 to 6 leave the status views untouched.
            switch (item.status) {
                case 1:
                    switch (item.type) {
                        case 0:
                        case 1:
                            helper.setText(R.id.tv_as_status, "申请退款");
                            break;
                        case 2:
                            helper.setText(R.id.tv_as_status, "申请退货");
                            break;
                        default:
                            break;
                    }
                    
                    // limitProcessSeconds is multiplied by millis to get milliseconds before
                    // formatting; 3600 seconds becomes 3,600,000.
                    descStr = "请在" + DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3) + "内受理";

                    // The span offsets assume the two-character prefix. If the formatted time is 5
                    // characters, black covers 0 to 2, red 2 to 7 and black 7 to the end. Changing
                    // the prefix text means changing these offsets.
                    SpannableStringUtils.getInstance()
                            .setString(descStr)
                            .addForeColorSpan(0, 2, mContext.getResources().getColor(R.color.black))
                            .addForeColorSpan(2, DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3).length() + 2, mContext.getResources().getColor(R.color.FF3B30))
                            .addForeColorSpan(DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3).length() + 2, descStr.length(), mContext.getResources().getColor(R.color.black))
                            .loadView((TextView)helper.getView(R.id.tv_as_status_time));
                    // Status 1 clears the shop state label and resets its color, since a recycled
                    // card may hold the red label set for statuses 2 and 3.
                    helper.setText(R.id.tv_shop_state, "");
                    helper.setTextColor(R.id.tv_shop_state, mContext.getResources().getColor(R.color.color_maintext));
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.FF3B30));
                    break;
                case 2:
                    helper.setText(R.id.tv_as_status, "待买家退货");
                    descStr = "买家将在" + DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3) + "内退货";

                    // Same three spans as status 1, shifted to the four-character prefix of this
                    // sentence.
                    SpannableStringUtils.getInstance()
                            .setString(descStr)
                            .addForeColorSpan(0, 4, mContext.getResources().getColor(R.color.black))
                            .addForeColorSpan(4, DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3).length() + 4, mContext.getResources().getColor(R.color.FF3B30))
                            .addForeColorSpan(DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3).length() + 4, descStr.length(), mContext.getResources().getColor(R.color.black))
                            .loadView((TextView)helper.getView(R.id.tv_as_status_time));

                    helper.setText(R.id.tv_shop_state, "商品寄回");
                    helper.setTextColor(R.id.tv_shop_state, mContext.getResources().getColor(R.color.FF3B30));
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.FF3B30));
                    break;
                case 3:
                    helper.setText(R.id.tv_as_status, "买家已退货");
                    descStr = "请在" + DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3) + "内受理";

                    // Same sentence and spans as status 1.
                    SpannableStringUtils.getInstance()
                            .setString(descStr)
                            .addForeColorSpan(0, 2, mContext.getResources().getColor(R.color.black))
                            .addForeColorSpan(2, DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3).length() + 2, mContext.getResources().getColor(R.color.FF3B30))
                            .addForeColorSpan(DateUtils.millis2FitTimeSpan(item.limitProcessSeconds * millis, 3).length() + 2, descStr.length(), mContext.getResources().getColor(R.color.black))
                            .loadView((TextView)helper.getView(R.id.tv_as_status_time));
                    helper.setText(R.id.tv_shop_state, "待退款");
                    helper.setTextColor(R.id.tv_shop_state, mContext.getResources().getColor(R.color.FF3B30));
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.FF3B30));
                    break;
                case 4:
                    // Type 2 gets the return-success text and every other type the refund-success
                    // text; the time line shows the refunded amount instead of a deadline.
                    helper.setText(R.id.tv_as_status, item.type== 2?"退货成功":"退款成功");
                    helper.setText(R.id.tv_as_status_time, "退款" + String.format(mContext.getString(R.string.goods_price), (float) item.amount));
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.black));
                    setAfterSalesStateText(helper, item);
                    break;
                case 5:
                    helper.setText(R.id.tv_as_status, "交易关闭");
                    switch (item.type) {
                        case 0:
                        case 1:
                            // The refusal note depends on type; other types leave it unset.
                            helper.setText(R.id.tv_as_status_time, "您已拒绝买家退款");
                            break;
                        case 2:
                            helper.setText(R.id.tv_as_status_time, "您已拒绝买家退货退款");
                            break;
                        default:
                            break;
                    }

                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.black));
                    setAfterSalesStateText(helper, item);
                    break;
                // Status 6 shows a fixed cancellation note regardless of type.
                case 6:
                    helper.setText(R.id.tv_as_status, "交易关闭");
                    helper.setText(R.id.tv_as_status_time, "用户取消申请");
                    helper.setTextColor(R.id.tv_as_status, mContext.getResources().getColor(R.color.black));
                    setAfterSalesStateText(helper, item);
                    break;
            }
        }
    }

    /**
     * Resets the shop state color to the main text color, which statuses 2 and 3 change to red. It
     * then labels refund for types 0 and 1 and return for type 2.
     */
    private void setAfterSalesStateText(BaseViewHolder helper, AfterSalesBean.AfterSalesEntity item) {
        helper.setTextColor(R.id.tv_shop_state, mContext.getResources().getColor(R.color.color_maintext));
        switch (item.type) {
            case 0:
            case 1:
                helper.setText(R.id.tv_shop_state, "退款");
                break;
            case 2:
                helper.setText(R.id.tv_shop_state, "退货");
                break;
            default:
                break;
        }
    }

    /**
     * Milliseconds per second; as an instance field it is set before any bind, even though it is
     * declared after the methods.
     */
    int millis = 1000;
}
