/*
 * Shows a goods row with its name, formatted retail price and first detail image, using a
 * ButterKnife-bound view holder. A tap on the whole row is forwarded as an item-child click, with
 * the tapped goods placed in the row's tag.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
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
import com.lorvotia.lookback.view.SquareImageView;

import java.util.List;

public class BuyerGoodsListAdapter extends BaseQuickAdapter<GoodsBean, BuyerGoodsListAdapter.GoodsViewHolder> {

    /**
     * The layout is supplied by the caller, so it must contain the three ids the holder binds.
     */
    public BuyerGoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(GoodsViewHolder helper, GoodsBean item) {
        if (item != null) {
            helper.tvGoodsPrice.setTypeface(XConf.baronNeueFont);
            helper.tvGoodsName.setText(item.getName());
            helper.tvGoodsPrice.setText(BigDecimalUtils.formatPrice(item.getRetailPrice()));
            List<GoodsBean.Image> images = item.getDetail();
            // Without detail images, the cover shows the plain shape drawable instead of loading a
            // URL.
            if (images != null && !images.isEmpty()) {
                GlideUtils.setRoundImage(mContext, helper.ivGoodsCover, Utils.swapUrl(images.get(0).getUrl()), 8, R.drawable.shape_rect_8_f5f);
            } else {
                helper.ivGoodsCover.setImageResource(R.drawable.shape_rect_8_f5f);
            }

            // The listener reads the adapter position at tap time, not the item captured here, so
            // a row that has moved since binding reports its current data.
            helper.itemView.setOnClickListener(v -> {
                // Does nothing when no item-child listener is set or when the position is not
                // below the data size.
                if (getOnItemChildClickListener() != null && getData().size() > helper.getAdapterPosition()) {
                    GoodsBean dataBean = getData().get(helper.getAdapterPosition());

                    // The goods is stored as the view's tag so the listener can read it from the
                    // view argument.
                    helper.itemView.setTag(dataBean);
                    getOnItemChildClickListener().onItemChildClick(BuyerGoodsListAdapter.this, helper.itemView, helper.getAdapterPosition());

                }
            });
        }
    }

    /**
     * As a static nested class, it needs no outer adapter instance to be created, and its
     * constructor fills the annotated view fields at once.
     */
    static class GoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods_cover)
        SquareImageView ivGoodsCover;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
