/*
 * Fills each row of the item_wenend_view list from a player entry: nickname, reward, like count,
 * credit level, and an avatar built from the entry's user info. The avatar view is also registered
 * as a child click target, so taps on it go to the adapter's item child click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;

public class WenEndListAdapter extends BaseQuickAdapter<PalTalkListResultBean.RecordsBean.PlayerListBean, BaseViewHolder> {

    String emptyStr = "";

    public WenEndListAdapter() {
        super(R.layout.item_wenend_view);
    }


    @Override
    protected void convert(BaseViewHolder helper, PalTalkListResultBean.RecordsBean.PlayerListBean item) {
        // Concatenating with emptyStr turns each field into a String, so setText receives text
        // rather than an int resource id. A null name shows as "null".
        helper.setText(R.id.tv_nickname, item.name + emptyStr);
        helper.setText(R.id.tv_reward, item.money + emptyStr);
        helper.setText(R.id.tv_user_likenum, item.agreeCount + emptyStr);
        UserCreditLevelCommonView creditLevel = helper.getView(R.id.uend_creditLevel);
        creditLevel.setCreditLevel(item.creditLevel);
        UserAvatarView avatarView = helper.getView(R.id.userAvatarView);
        // The avatar view is given a UserInfoBean converted from the player entry, not the entry
        // itself.
        avatarView.bindData(item.toUserInfoBean());
        helper.addOnClickListener(R.id.userAvatarView);
    }
}
