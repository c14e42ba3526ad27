/*
 * Lists Sku entries with cover, price, stock and attribute values through BaseQuickAdapter, but
 * leaves out every Sku that has an attribute whose id is 1. getItemCount and getItem apply the
 * same haveSize test, so visible position k maps to the k-th kept Sku in getData. convert then
 * fills the ButterKnife-bound FormatViewHolder for that Sku.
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
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;

import java.util.List;

public class GoodsProductAdapter extends BaseQuickAdapter<Sku, GoodsProductAdapter.FormatViewHolder> {

    public GoodsProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(FormatViewHolder helper, Sku item) {
        if (item != null) {
            // A missing url hides the cover rather than showing a placeholder. Visibility is set
            // on both branches because rows are recycled.
            if (TextUtils.isEmpty(item.getUrl())) {
                helper.ivCover.setVisibility(View.GONE);
            } else {
                helper.ivCover.setVisibility(View.VISIBLE);
                // Any exception while loading the image is printed and ignored, so the rest of the
                // row is still filled.
                try {
                    GlideUtils.setRoundImage(mContext, helper.ivCover, Utils.swapUrl(item.getUrl()),
                            8, R.mipmap.ic_head_default);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            helper.tvPrice.setText(BigDecimalUtils.formatPrice(item.getPrice()));
            // The stock count is formatted with a fixed unit string as the second argument.
            helper.tvStock.setText(String.format(mContext.getString(R.string.edit_goods_stock_format),
                    item.getNumber(), "件"));
            // Attribute values are joined with no separator; for example, values "Red" and "XL"
            // give "RedXL". Null specifications leave the name empty.
            StringBuffer stringBuffer = new StringBuffer();
            List<SkuAttribute> attribute = item.getSpecifications();
            if (attribute != null) {
                for (SkuAttribute att : attribute) {
                    stringBuffer.append(att.getValue());
                }
            }
            helper.tvName.setText(stringBuffer);
        }


    }

    static class FormatViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods_product_cover)
        ImageView ivCover;
        @BindView(R.id.tv_goods_product_name)
        TextView tvName;
        @BindView(R.id.tv_goods_product_price)
        TextView tvPrice;
        @BindView(R.id.tv_goods_product_stock)
        TextView tvStock;

        public FormatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // only SKUs without an attribute of id 1 are counted
    @Override
    public int getItemCount() {
        // The whole data list is scanned on every call, so the cost grows with the number of Sku
        // entries.
        int size = 0;
        List<Sku> skuLists = getData();
        for (Sku spec : skuLists) {
            if (!haveSize(spec)) {
                size += 1;
            }
        }
        return size;
    }

    // positions count only SKUs without an attribute of id 1, matching getItemCount
    @Override
    public Sku getItem(int position) {
        int index = 0;
        for (Sku spec : getData()) {
            // Because of the && check, index advances only for kept entries. For example, with
            // data [A (has id 1), B, C], position 0 returns B and position 1 returns C. Any
            // position past the kept count returns null.
            if (!haveSize(spec) && index++ == position) {
                return spec;
            }
        }
        return null;
    }

    // whether the SKU has an attribute of id 1; null specifications have none
    private static boolean haveSize(Sku spec) {
        // Stops at the first attribute whose id is 1.
        List<SkuAttribute> skuAttributes = spec.getSpecifications();
        if (skuAttributes != null)
            for (SkuAttribute skuAttribute : skuAttributes) {
                if (skuAttribute.getId() == 1) {
                    return true;
                }
            }
        return false;
    }
}
