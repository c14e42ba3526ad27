/*
 * Fills the rows of a goods list from GoodsBean items through BaseQuickAdapter, whose convert
 * callback receives each row's GoodsViewHolder. ButterKnife fills the holder's fields when the
 * holder is created. convert then writes the cover, id, name, stock, sales count, price and audit
 * state into those fields. A list-wide type number, fixed in the constructor, decides which of the
 * state, delete and take-down views show. Four child ids are registered for clicks so that taps
 * reach the adapter's child click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, GoodsListAdapter.GoodsViewHolder> {

    /**
     * Chosen once per adapter, not per item. -1 and 0 show the delete view; any other value shows
     * the take-down view instead.
     */
    private int mGoodsType;

    public GoodsListAdapter(int layoutResId, int goodsType) {
        super(layoutResId);
        mGoodsType = goodsType;
    }

    @Override
    protected void convert(GoodsViewHolder helper, GoodsBean item) {
        if (item != null) {
            // Only the first detail entry becomes the cover. With no entries, or a null first
            // entry, no image is loaded and the recycled cover view keeps what it showed before.
            if (item.getDetail() != null && item.getDetail().size() > 0) {
                GoodsBean.Image image = item.getDetail().get(0);
                if (image != null) {
                    GlideUtils.setRoundImage(mContext, helper.ivGoodsCover,
                            Utils.swapUrl(image.getUrl()), 8, R.drawable.shape_rect_8_f5f);
                }
            }
            helper.tvGoodsPrice.setTypeface(XConf.baronNeueFont);
            // The id is joined to an empty string, so the format receives text; for example, id 42
            // is passed as "42".
            helper.tvGoodsNumber.setText(String.format(mContext.getString(R.string.goods_number), "" + item.getId()));
            //商品名称
            helper.tvGoodsName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
            helper.tvGoodsStock.setText(String.format(mContext.getString(R.string.goods_stock), Utils.checkValueShow(item.getNumber())));
            helper.tvGoodsPrice.setText(BigDecimalUtils.formatPrice(item.getRetailPrice()));
            helper.tvGoodsSaled.setText(String.format(mContext.getString(R.string.goods_saled), Utils.checkValueShow(item.getSaleCount())));
            // Only -1 and 0 have their own labels. Every other status, including 1, reads as
            // approved.
            switch (item.getAuditStatus()) {
                case -1:
                    helper.tvGoodsState.setText(mContext.getString(R.string.goods_not_approved));
                    break;
                case 0:
                    helper.tvGoodsState.setText(mContext.getString(R.string.goods_in_review));
                    break;
                default:
                    helper.tvGoodsState.setText(mContext.getString(R.string.goods_approved));
                    break;
            }
            switch (mGoodsType) {
                case -1:
                    // In type -1 the state label is hidden only for status 1. Types 0 and others
                    // leave the label's visibility as it already was.
                    helper.tvGoodsState.setVisibility(item.getAuditStatus() == 1 ? View.GONE : View.VISIBLE);
                    helper.tvGoodsDelete.setVisibility(View.VISIBLE);
                    helper.tvGoodsDown.setVisibility(View.GONE);
                    break;
                case 0:
                    helper.tvGoodsDelete.setVisibility(View.VISIBLE);
                    helper.tvGoodsDown.setVisibility(View.GONE);
                    break;
                default:
                    helper.tvGoodsDelete.setVisibility(View.GONE);
                    helper.tvGoodsDown.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // These run even when item is null, so taps on the details area and the three action views
        // reach the child click listener. tv_goods_edit has no holder field and is referenced only
        // by id.
        helper.addOnClickListener(R.id.ll_goods_details);
        helper.addOnClickListener(R.id.tv_goods_down);
        helper.addOnClickListener(R.id.tv_goods_delete);
        helper.addOnClickListener(R.id.tv_goods_edit);
    }

    /**
     * The constructor binds the annotated fields right after the base holder is built, so they are
     * ready before convert runs.
     */
    static class GoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_goods_details)
        LinearLayout llGoodsDetails;
        @BindView(R.id.iv_goods_cover)
        ImageView ivGoodsCover;
        @BindView(R.id.tv_goods_state)
        TextView tvGoodsState;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_stock)
        TextView tvGoodsStock;
        @BindView(R.id.tv_goods_saled)
        TextView tvGoodsSaled;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_down)
        TextView tvGoodsDown;
        @BindView(R.id.tv_goods_delete)
        TextView tvGoodsDelete;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
