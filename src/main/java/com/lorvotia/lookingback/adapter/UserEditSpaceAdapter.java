/*
 * Fills each "my spaces" row on the edit page from a SpaceBean: a circular cover from the first
 * image, the name, an icon for the room type and a private marker. Its holder's views are bound by
 * ButterKnife when the holder is built.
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

/**
 * 编辑页的“我的空间”
 */

public class UserEditSpaceAdapter extends BaseQuickAdapter<SpaceBean, UserEditSpaceAdapter.SpaceViewHolder> {

    public UserEditSpaceAdapter() {
        super(R.layout.item_user_edit_space);
    }

    @Override
    protected void convert(SpaceViewHolder holder, SpaceBean item) {
        // With no images the cover is an empty string, which still goes through swapUrl, and the
        // placeholder drawable is given.
        String cover = "";
        if (item.images != null && !item.images.isEmpty()) {
            cover = item.images.get(0);
        }
        GlideUtils.setCircleImage(mContext, holder.ivSpaceCover, Utils.swapUrl(cover),
                R.drawable.placeholder_space_home);

        holder.tvSpaceName.setText(item.name);

        // roomType 6 gets the group sign; every other value gets the location icon.
        holder.ivSpaceType.setImageResource(item.roomType == 6 ? R.drawable.home_ic_group_sign
                : R.drawable.space_ic_location);

        // GONE also frees the marker's space in the row.
        holder.ivSpacePrivate.setVisibility(item.privacy ? View.VISIBLE : View.GONE);
    }

    /**
     * Views are bound by ButterKnife. The id for tvSpaceName comes from com.lorvotia.sku.R, not this
     * module's R.
     */
    public static class SpaceViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_space_cover)
        ImageView ivSpaceCover;

        @BindView(R.id.iv_space_private)
        ImageView ivSpacePrivate;

        @BindView(R.id.iv_space_type)
        ImageView ivSpaceType;

        @BindView(com.lorvotia.sku.R.id.tv_space_name)
        TextView tvSpaceName;

        public SpaceViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the annotated fields before convert first uses
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
