/*
 * Binds each UserInfoBean to a row holding only its avatar.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class UserListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public UserListAdapter() {
        super(R.layout.item_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        ImageView image = helper.getView(R.id.iv_avatar);
        // The avatar is drawn as a circle, and the profile_head drawable is used as the default
        // image.
        GlideUtils.setCircleImage(mContext, image, Utils.swapHeadUrl(item.getAvatar()), R.drawable.profile_head);
    }
}
