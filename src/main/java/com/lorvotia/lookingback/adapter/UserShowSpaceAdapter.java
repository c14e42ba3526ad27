/*
 * Lists spaces for choosing which ones to show, filling each row like the edit page's list and
 * adding a selection mark driven by SpaceBean.checked. A full bind sets every view, while a
 * partial update with a payload only refreshes the mark. Views are bound by ButterKnife when the
 * holder is built.
 */
package com.lorvotia.lookingback.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.entity.SpaceBean;

import java.util.List;

/**
 * 编辑页的“我的空间–选择需要展示的空间”
 */

public class UserShowSpaceAdapter extends BaseQuickAdapter<SpaceBean, UserShowSpaceAdapter.UserShowSpaceViewHolder> {

    /**
     * Each row inflates item_user_show_space.
     */
    public UserShowSpaceAdapter() {
        super(R.layout.item_user_show_space);
    }

    @Override
    protected void convertPayloads(UserShowSpaceViewHolder holder, SpaceBean item, List<Object> payloads) {
        // Partial updates with a payload touch only the selection mark, so toggling checked does
        // not reload the cover image.
        super.convertPayloads(holder, item, payloads);
        holder.ivSpaceSelect.setSelected(item.checked);
    }

    @Override
    protected void convert(UserShowSpaceViewHolder holder, SpaceBean item) {
        // An empty images list or a null one falls back to an empty cover string, with the
        // placeholder drawable given.
        String cover = "";
        if (item.images != null && !item.images.isEmpty()) {
            cover = item.images.get(0);
        }
        GlideUtils.setCircleImage(mContext, holder.ivSpaceCover, Utils.swapUrl(cover),
                R.drawable.placeholder_space_home);

        holder.tvSpaceName.setText(item.name);

        // roomType 6 shows the group sign; any other value shows the location icon.
        holder.ivSpaceType.setImageResource(item.roomType == 6 ? R.drawable.home_ic_group_sign
                : R.drawable.space_ic_location);

        holder.ivSpacePrivate.setVisibility(item.privacy ? View.VISIBLE : View.GONE);

        // The full bind also sets the mark, so it matches the payload path when a row is rebuilt.
        holder.ivSpaceSelect.setSelected(item.checked);
    }

    /**
     * Views are bound by ButterKnife. The id for tvSpaceName comes from com.lorvotia.sku.R, not this
     * module's R.
     */
    public static class UserShowSpaceViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_space_cover)
        ImageView ivSpaceCover;

        @BindView(R.id.iv_space_private)
        ImageView ivSpacePrivate;

        @BindView(R.id.iv_space_select)
        ImageView ivSpaceSelect;

        @BindView(R.id.iv_space_type)
        ImageView ivSpaceType;

        @BindView(com.lorvotia.sku.R.id.tv_space_name)
        TextView tvSpaceName;

        public UserShowSpaceViewHolder(View view) {
            super(view);
            // Binding here fills the annotated fields before convert or convertPayloads reads
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
