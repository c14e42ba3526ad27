/*
 * Binds a user into item_sq_user, showing the avatar, credit level and name, and reports avatar
 * taps through the base adapter's child-click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.weights.UserAvatarView;

public class SalonUserdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    public SalonUserdapter() {
        super(R.layout.item_sq_user);
    }
    String emptyStr = "";
    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInfoBean userInfoBean) {
        baseViewHolder.addOnClickListener(R.id.userAvatarView);
        UserAvatarView userAvatarView = baseViewHolder.getView(R.id.userAvatarView);
        userAvatarView.bindData(userInfoBean);
        UserCreditLevelSingleView userCreditLevelSingleView = baseViewHolder.getView(R.id.useCreditView);
        userCreditLevelSingleView.setCreditLevel(String.valueOf(userInfoBean.getCreditLevel()));
        // Appending the empty string turns a null name into the text "null" instead of passing
        // null to setText.
        baseViewHolder.setText(R.id.tvName, userInfoBean.getName()+ emptyStr);
    }
}
