/*
 * Handles sign-out and refreshing the user's record for a settings screen. logout sends the logout
 * request and reports success to the view at once. userGet passes the fetched user to the view and
 * copies its certification status into the locally stored UserInfo.
 */
package com.lorvotia.lookingback.presenter;

import com.lorvotia.lookback.entity.UserGetResult;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookingback.contract.SettingContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SettingPresenter extends BasePresent<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void logout() {
        // The callback takes no action on either outcome; the view is updated below instead.
        OkGo.<HttpResponse<String>>get(HttpApi.USER_LOGOUT).execute(new HttpCallback<HttpResponse<String>>() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                super.onSuccess(response);
            }

            @Override
            public void onError(int code, String message) {
            }
        });

        // Runs right after the request is queued, before any response, so the view carries on with
        // logout whatever the server replies.
        if (getView() != null) {
            getView().dismissLoading();
            getView().logoutSuccess("退出成功");
        }
    }

    public void userGet() {
        OkGo.<HttpResponse<UserGetResult>>get(HttpApi.USER_GET).execute(new HttpCallback<HttpResponse<UserGetResult>>() {
            @Override
            public void onSuccess(HttpResponse<UserGetResult> response) {
                if (getView() != null) {
                    getView().getUserSuccess(response.result);

                    UserInfo userInfo = UserInfoDbManager.getUserInfo();
                    // With no stored user nothing is saved, though the view has already received
                    // the result.
                    if(userInfo==null){
                        return;
                    }
                    // Only certStatus is refreshed in the local copy; the other stored fields are
                    // kept.
                    userInfo.setCertStatus(response.result.getCertStatus());
                    UserInfoDbManager.saveUserInfo(userInfo);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        });
    }
}
