/*
 * Shows GoodsBean items as rows with a name, a formatted retail price, a rounded cover image and a
 * choice marker. The marker shows only on the row whose goods id equals an id read from shared
 * preferences once, when the adapter is built. A later change to that stored value is not seen by
 * an adapter that already exists. A click on a row goes to the item-child click listener, with the
 * whole row as the view.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class NoteGoodsAdapter extends BaseQuickAdapter<GoodsBean, NoteGoodsAdapter.GoodsViewHolder> {

    /**
     * Id of the goods marked as chosen; convert compares each item's id with it.
     */
    private int lastChoiceGoodsId;

    public NoteGoodsAdapter(int layoutResId) {
        super(layoutResId);
        lastChoiceGoodsId = SPUtils.getInstance().getInt("note_goods_choice_id");
    }

    @Override
    protected void convert(GoodsViewHolder holder, final GoodsBean item) {
        if (item != null) {
            //添加数据
            holder.tvGoodsName.setText(item.getName());
            holder.tvGoodsPrice.setText(BigDecimalUtils.formatPrice(item.getRetailPrice()));
            List<GoodsBean.Image> detail = item.getDetail();
            // With no detail image the cover is not loaded, so a recycled holder keeps whatever
            // image it showed before.
            if (null != detail && !detail.isEmpty()) {
                // The first detail image serves as the cover, drawn with corner value 8 and
                // R.mipmap.ic_head_default.
                GlideUtils.setRoundImage(mContext, holder.ivGoodsCover, Utils.swapUrl(detail.get(0).getUrl()),
                        8, R.mipmap.ic_head_default);
            }

            // A new listener is attached on every bind. The position is read when the click
            // happens, so it is still right after items move.
            holder.itemView.setOnClickListener(v -> {
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(NoteGoodsAdapter.this, holder.itemView,
                            holder.getAdapterPosition());
                }
            });

            // Both branches set the visibility because holders are recycled; without the else, a
            // reused row could keep another row's marker.
            if (item.getId() == lastChoiceGoodsId) {
                holder.ivGoodsChoice.setVisibility(View.VISIBLE);
            } else {
                holder.ivGoodsChoice.setVisibility(View.GONE);
            }
        }
    }

    static class GoodsViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_goods_cover)
        ImageView ivGoodsCover;
        @BindView(R.id.iv_goods_choice)
        ImageView ivGoodsChoice;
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
