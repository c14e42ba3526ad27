/*
 * Fills a user grid from a list of users. When more people are online than MAX_SIZE, it adds one
 * extra cell carrying a "+N" counter. The constructor builds the list once, and convert tells the
 * extra cell apart by its uid of -1.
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
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子用户群适配器
 */

public class CollectionUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
    private static final int MAX_SIZE = 6;

    public CollectionUserAdapter(List<UserBean> data, int onlineCount) {
        super(R.layout.item_collection_user);
        // Copies data into a new list so that appending the counter cell leaves the caller's list
        // unchanged. A null or empty input yields an empty list.
        List<UserBean> list = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(data)){
            list.addAll(data);
        }
        // The counter cell is marked with uid -1 and reuses the level field to carry onlineCount,
        // since UserBean has no dedicated count field.
        if (onlineCount > MAX_SIZE) {
            UserBean userBean = new UserBean();
            userBean.uid = -1;
            userBean.level = onlineCount;
            list.add(userBean);
        }
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBean item) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView tv_count = holder.getView(R.id.tv_count);
        tv_count.setTypeface(XConf.baronNeueFont);

        if (item.uid == -1) {
            // The counter shows the online count minus MAX_SIZE. For example, 10 online gives
            // "+4". Above 999 it shows "999+": 1010 online gives 1004, so the label is "999+".
            int count = item.level - MAX_SIZE;
            if (count > 999) {
                holder.setText(R.id.tv_count, "999+");
            } else {
                holder.setText(R.id.tv_count, "+" + count);
            }
            holder.setVisible(R.id.tv_count, true);
            Glide.with(mContext).load(R.drawable.shape_rect_10_ff3).into(iv_avatar);
        } else {
            // Normal users get a rounded avatar from the swapped head URL, and the count text is
            // hidden with setVisible(false), which makes it INVISIBLE.
            GlideUtils.setRoundImage(mContext, iv_avatar, Utils.swapHeadUrl(item.avatar), 10, R.drawable.profile_head);
            holder.setVisible(R.id.tv_count, false);
        }
    }
}
