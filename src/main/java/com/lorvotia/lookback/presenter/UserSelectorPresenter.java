/*
 * Sends one PUT to TALK_CONTROL_INVITE that invites all the selected users to a talk. No view
 * method is invoked on either outcome.
 */
package com.lorvotia.lookback.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.activity.UserSelectorActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

public class UserSelectorPresenter extends BasePresent<UserSelectorActivity> {
    public void inviteTalk(List<UserInfoBean> userInfoBeans, String talkId) {
        // A null or empty selection returns early, so no request is made and no callback follows.
        if (CollectionUtils.isEmpty(userInfoBeans)) {
            return;
        }
        HttpParams param = new HttpParams();
        for (UserInfoBean userInfoBean : userInfoBeans) {
            // Passing false for isReplace appends rather than replaces, so each uid becomes its
            // own inviteList value. For example, users with uids 5, 8 and 9 send inviteList three
            // times.
            param.put("inviteList", userInfoBean.getUid().longValue(), false);
        }
        param.put("talkId", talkId);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_INVITE)
                .params(param)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        getView();
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                        getView();
                    }
                });
    }
}
