/*
 * Binds each store to a shop list row: a round cover from the first image, the name through a
 * format string, and either an audit badge or a qualification icon chosen by audit status. The
 * holder fills its view fields by binding annotated fields in its constructor, so convert uses
 * them directly instead of looking views up by id. Every management entry in the row is registered
 * for child clicks.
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
import com.lorvotia.lookback.entity.StoreBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class ShopListAdapter extends BaseQuickAdapter<StoreBean, ShopListAdapter.ShopViewHolder> {


    public ShopListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(ShopViewHolder helper, StoreBean item) {

        // A null item leaves the row's views as they were from their last use, but its click
        // targets are still registered below.
        if (item != null){
            // With no images the cover view is reset to the placeholder colour.
            if (item.getImages() != null && !item.getImages().isEmpty()){
                GlideUtils.setCircleImage(mContext,helper.ivStoreCover, Utils.swapUrl(item.getImages().get(0)),R.color.color_f5f);
            } else {
                helper.ivStoreCover.setImageResource(R.color.color_f5f);
            }
            // A missing or empty name is swapped for an empty string so the format never prints
            // the word null.
            helper.tvStoreName.setText(String.format(mContext.getString(R.string.shop_title_format), TextUtils.isEmpty(item.getName()) ? "" : item.getName()));
            // Status -1 shows a failure badge and 0 shows an in-review badge; any other value
            // hides the badge and shows the qualification icon instead, though the success text
            // and background are still set on the hidden badge.
            switch (item.getAuditStatus()) {
                case -1:
                    helper.ivStoreQualification.setVisibility(View.GONE);
                    helper.tvStoreAuditState.setVisibility(View.VISIBLE);
                    helper.tvStoreAuditState.setText(mContext.getString(R.string.shop_audit_failure));
                    helper.tvStoreAuditState.setBackgroundResource(R.drawable.shape_rect_8_99f);
                    break;
                case 0:
                    helper.ivStoreQualification.setVisibility(View.GONE);
                    helper.tvStoreAuditState.setVisibility(View.VISIBLE);
                    helper.tvStoreAuditState.setText(mContext.getString(R.string.shop_under_audit));
                    helper.tvStoreAuditState.setBackgroundResource(R.drawable.shape_rect_8_black);
                    break;
                default:
                    helper.ivStoreQualification.setVisibility(View.VISIBLE);
                    helper.tvStoreAuditState.setVisibility(View.GONE);
                    helper.tvStoreAuditState.setText(mContext.getString(R.string.shop_audit_success));
                    helper.tvStoreAuditState.setBackgroundResource(R.drawable.shape_rect_8_black);
            }

        }

        // These are registered outside the null check, so every row reports taps on its QR code,
        // badge, icon and the four management entries.
        helper.addOnClickListener(R.id.iv_store_qrcode);
        helper.addOnClickListener(R.id.iv_store_qualification);
        helper.addOnClickListener(R.id.tv_store_audit_state);
        helper.addOnClickListener(R.id.ll_shop_goods_manager);
        helper.addOnClickListener(R.id.ll_shop_order_manager);
        helper.addOnClickListener(R.id.ll_shop_after_sale);
        helper.addOnClickListener(R.id.ll_shop_capital_manager);

    }

    static class ShopViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_store_cover)
        ImageView ivStoreCover;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.iv_store_qualification)
        ImageView ivStoreQualification;
        @BindView(R.id.tv_store_audit_state)
        TextView tvStoreAuditState;

        /**
         * Binding here fills the four annotated fields before convert reads them.
         */
        public ShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
