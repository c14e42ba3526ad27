/*
 * Shows a row of user avatars. The constructor copies the given list into a new ArrayList, so a
 * null or empty list gives an empty adapter, and adding to or removing from the caller's list
 * later does not change it. In convert a uid of -1 marks an entry that shows a fixed icon instead
 * of an avatar.
 */
package com.lorvotia.lookback.ui.adapter;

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

/**
 * 播客布局中的集体头像列表
 */
public class TalkPlayerListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public TalkPlayerListAdapter(List<UserInfoBean> list) {
        super(R.layout.item_avatar);
        List<UserInfoBean> data = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            data.addAll(list);
        }
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // A uid of -1 shows the ic_more_blue drawable; any other uid loads a circular avatar with
        // profile_head as the placeholder.
        if (item.getUid() == -1) {
            Glide.with(mContext)
                    .load(R.drawable.ic_more_blue)
                    .into(ivAvatar);
        } else {
            GlideUtils.setCircleImage(mContext, ivAvatar, Utils.swapHeadUrl(item.getAvatar()), R.drawable.profile_head);
        }
    }
}
