/*
 * Shows a short row of user avatars. setNewData caps the list it is given and sums up the rest in
 * a trailing count cell. setNewData builds the list actually shown, and convert recognizes the
 * count cell by its uid of -1. For that cell it draws a shape with the "+N" text instead of an
 * avatar.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 最多显示4个头像，超出的人数以+N显示
 */
public class WenUserListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    private static final int MAX_SIZE = 4;

    public WenUserListAdapter() {
        super(R.layout.item_wen_user);
    }

    @Override
    public void setNewData(List<UserInfoBean> data) {
        List<UserInfoBean> showData = new ArrayList<>();
        // For example, 7 users give the first 4 plus a marker named "3", which is shown as "+3".
        // Four users or fewer are shown unchanged, and null gives an empty list.
        if (CollectionUtils.isNotEmpty(data) && data.size() > MAX_SIZE) {
            showData.addAll(data.subList(0, MAX_SIZE));
            UserInfoBean last = new UserInfoBean();
            // A uid of -1 marks the synthetic count entry, and convert depends on it, so a real
            // user with uid -1 would be drawn as a count cell.
            last.setUid(-1L);
            last.setName("" + (data.size() - MAX_SIZE));
            showData.add(last);
        } else if (data != null) {
            showData.addAll(data);
        }
        // The parent always receives the newly built list, never the caller's list.
        super.setNewData(showData);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        ImageView avatarView = helper.getView(R.id.iv_avatar);
        TextView countView = helper.getView(R.id.tv_count);
        // The typeface is set on every bind, including avatar cells where the count view is then
        // hidden.
        countView.setTypeface(XConf.baronNeueFont);

        if (item.getUid() == -1) {
            helper.setText(R.id.tv_count, "+" + item.getName());
            helper.setVisible(R.id.tv_count, true);
            Glide.with(mContext).load(R.drawable.shape_rect_16_ff3).into(avatarView);
        } else {
            GlideUtils.setCircleImage(mContext, avatarView, Utils.swapHeadUrl(item.getAvatar()), R.drawable.profile_head);
            // Hiding the count here clears it on a recycled holder that last showed the count
            // cell.
            helper.setVisible(R.id.tv_count, false);
        }
    }
}
