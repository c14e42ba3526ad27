/*
 * Lists users with an avatar, credit level and name, plus an optional action button chosen by the
 * list type given at construction: type 3 shows the follow button, type 4 the relieve button, and
 * any other type shows neither.
 */
package com.lorvotia.lookback.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.view.UserCreditLevelView;
import com.lorvotia.lookback.weights.UserAvatarView;

public class ContactsUserListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; it decides which action button every row shows.
     */
    private int type;

    public ContactsUserListAdapter(int type) {
        super(R.layout.item_contacts_user);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        UserAvatarView userAvatarView = helper.getView(R.id.userAvatarView);
        userAvatarView.bindData(item);
        UserCreditLevelView ulv_level = helper.getView(R.id.user_creditlevel);
        ulv_level.setCreditLevel(item.getCreditLevel());
        helper.setText(R.id.tv_name, "" + item.getName());
        // In this library setGone(id, true) means VISIBLE. The divider therefore shows on every
        // row except the one at the last position when the row is bound.
        helper.setGone(R.id.v_line, helper.getLayoutPosition() != getItemCount() - 1);
        // Both buttons are hidden first, because holders are recycled, and then the switch shows
        // at most one.
        helper.setGone(R.id.tv_follow, false);
        helper.setGone(R.id.tv_relieve, false);
        switch (type) {
            case 3:
                helper.setGone(R.id.tv_follow, true);
                break;
            case 4:
                //移除黑名单
                helper.setGone(R.id.tv_relieve, true);
                break;
        }
        // Both clicks are registered on every row; the hidden button is GONE and gets no taps.
        helper.addOnClickListener(R.id.tv_follow);
        helper.addOnClickListener(R.id.tv_relieve);
    }
}
