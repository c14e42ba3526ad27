/*
 * Binds one selectable user row: avatar, credit level, name, a divider and a selection state taken
 * from item.isSelect(). The follow and relieve views are hidden on every row, and taps on the
 * status icon or the content area go to the child-click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.view.UserCreditLevelView;
import com.lorvotia.lookback.weights.UserAvatarView;

public class UserSelectorAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    private int type;

    public UserSelectorAdapter(int type) {
        super(R.layout.item_user_selector);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        UserAvatarView userAvatarView = helper.getView(R.id.userAvatarView);
        userAvatarView.bindData(item);
        UserCreditLevelView userCreditLevelView = helper.getView(R.id.user_creditlevel);
        userCreditLevelView.setCreditLevel(item.getCreditLevel());

        helper.setText(R.id.tv_name, item.getName() + "");
        // setGone's flag means shown, so the divider appears on every row except the last; with 5
        // items, rows 0 to 3 show it.
        helper.setGone(R.id.v_line, helper.getLayoutPosition() != getItemCount() - 1);

        helper.setGone(R.id.tv_follow, false);
        helper.setGone(R.id.tv_relieve, false);
        helper.getView(R.id.iv_status).setSelected(item.isSelect());

        helper.addOnClickListener(R.id.iv_status);
        helper.addOnClickListener(R.id.ll_content);
    }
}
