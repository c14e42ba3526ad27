/*
 * Lays out a grid of administrator avatars in which a user with uid 0 marks an empty slot that
 * shows an add icon instead of a head picture. Each avatar's height is fixed from the screen width
 * once at construction and applied on every bind. Taps on the avatar and on the delete mark reach
 * the list's child click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class SpaceAdminImageAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private int viewHeight;

    public SpaceAdminImageAdapter(int layoutResId) {
        super(layoutResId);
        // Screen width minus two 24dp insets on each side, split three ways: a 1080px screen at 3x
        // density gives (1080 - 288) / 3 = 264px.
        viewHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24) * 2 - SizeUtils.dp2px(24) * 2) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        RelativeLayout rlUserHead = helper.getView(R.id.rl_user_head);
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        RelativeLayout.LayoutParams mImageParams = (RelativeLayout.LayoutParams) ivUserHead.getLayoutParams();
        mImageParams.height = viewHeight;
        ivUserHead.setLayoutParams(mImageParams);
        ivUserHead.setVisibility(View.VISIBLE);
        if (item.uid != 0) {
            GlideUtils.setRoundImage(mContext, ivUserHead, Utils.swapHeadUrl(item.avatar), 32, R.mipmap.ic_head_16);
            helper.setVisible(R.id.iv_user_del, true);
        } else {
            // 空位显示"添加管理员"图标
            Glide.with(mContext).load(R.drawable.boss_set_manager_ic_add_manager)
                    .placeholder(R.mipmap.ic_head_16)
                    .error(R.mipmap.ic_head_16)
                    .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(32)))
                    .into(ivUserHead);
            // The delete mark is made invisible, not gone, for an empty slot, so filled and empty
            // cells keep the same layout.
            helper.setVisible(R.id.iv_user_del, false);

        }

        helper.addOnClickListener(R.id.iv_user_head);
        helper.addOnClickListener(R.id.iv_user_del);
    }
}
