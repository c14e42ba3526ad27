/*
 * Shows a row of avatars from a list of users. The constructor copies the given list, treating
 * null as empty, and hands the copy to the adapter. Each row loads a circular avatar, except a uid
 * of -1, which gets a fixed drawable instead.
 */
package com.lorvotia.lookback.chat.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    private static final int MAX_SIZE = 6;

    public UserListAdapter(List<UserInfoBean> data) {
        super(R.layout.item_avatar);

        // The adapter works on its own copy, so later adapter edits do not change the caller's
        // list.
        List<UserInfoBean> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(data)) {
            list.addAll(data);
        }

        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        // A uid of -1 skips the URL load and shows the local drawable.
        if (item.getUid() == -1) {
            Glide.with(mContext).load(R.drawable.shape_rect_10_ff3).into(avatar);
        } else {
            GlideUtils.setCircleImage(mContext, avatar, Utils.swapHeadUrl(item.getAvatar()), R.drawable.profile_head);
        }
    }
}
