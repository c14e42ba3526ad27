/*
 * Fills rows of a follow list with each user's name, round avatar, credit level and a follow
 * button. The button is hidden on the current user's own row. Its selected state and text reflect
 * the follow status. Clicks on the whole row and on the button are registered so the owner's
 * child-click listener can act on them.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.view.UserCreditLevelView;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

/**
 * 关注列表适配器
 */
public class FollowListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {


    public FollowListAdapter() {
        super(R.layout.item_contacts_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        TextView followView = helper.getView(R.id.tv_follow);
        helper.setText(R.id.tv_name, item.getName());
        //头像
        GlideUtils.setCircleImage(mContext, (ImageView) helper.getView(R.id.iv_avatar), Utils.swapUrl(item.getAvatar()), R.drawable.transparent);
        // setVisible switches between VISIBLE and INVISIBLE, so a hidden button still takes up its
        // space in the row.
        if (UserManager.isMyself(item.getUid())) {
            helper.setVisible(R.id.tv_follow, false);
        } else {
            helper.setVisible(R.id.tv_follow, true);
        }
        // 0-未关注
        if (item.getFollowStatus() == 0) {
            followView.setSelected(false);
            followView.setText(Utils.getString(R.string.unfollow));
        } else {
            followView.setSelected(true);
            followView.setText(Utils.getString(R.string.followed));
        }
        UserCreditLevelView creditLevelView = helper.getView(R.id.user_creditlevel);
        //信用等级
        creditLevelView.setCreditLevel(item.getCreditLevel());
        helper.addOnClickListener(R.id.item_layout);
        helper.addOnClickListener(R.id.tv_follow);
    }
}
