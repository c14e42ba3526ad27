/*
 * Backs a user's home page: it loads the profile, pages through that user's dynamics, and follows
 * or unfollows the user. Each method issues one OkGo request and, while a UserHomeContract view is
 * attached, forwards the unwrapped result to a matching view method. Failures of the profile and
 * dynamics requests also notify the view with an empty onError. Follow and unfollow failures reach
 * only the shared HttpCallback handling.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.contract.UserHomeContract;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.UserDynamicResult;
import com.lorvotia.lookback.model.UserHomeResult;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class UserHomePresenter extends BasePresent<UserHomeContract.View> implements UserHomeContract.Presenter {
    @Override
    public void userHome(long uid) {
        OkGo.<HttpResponse<UserHomeResult>>get(HttpApi.USER_HOME)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<UserHomeResult>>() {

                    @Override
                    public void onSuccess(HttpResponse<UserHomeResult> response) {
                        // getView() may be null after the view detaches, and results that arrive
                        // then are discarded.
                        if (getView() != null) {
                            getView().userHomeResult(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                        if (getView() != null) {
                            getView().onError("");
                        }
                    }
                });
    }

    /**
     * Always uses USER_DYNAMIC and sends no talkType, whereas UserDynamicPresenter adds talkType 0
     * for that endpoint.
     */
    @Override
    public void userDynamic(long uid, int limit, int page) {
        OkGo.<HttpResponse<UserDynamicResult>>get(HttpApi.USER_DYNAMIC)
                .params("uid", uid)
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<UserDynamicResult>>() {

                    @Override
                    public void onSuccess(HttpResponse<UserDynamicResult> response) {
                        if (getView() != null) {
                            getView().userDynamicResult(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                        if (getView() != null) {
                            getView().onError("");
                        }
                    }
                });
    }

    /**
     * Sends a PUT. The view receives the uid captured from the argument together with the follow
     * status from the returned UserInfoBean.
     */
    @Override
    public void follow(final long uid) {
        OkGo.<HttpResponse<UserInfoBean>>put(HttpApi.FANS_FOLLOW)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<UserInfoBean>>() {


                    @Override
                    public void onSuccess(HttpResponse<UserInfoBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // The status passed here comes from response.result, so it is what the
                            // server reported rather than a value assumed after the call.
                            getView().followSuccess(uid, response.result.getFollowStatus());
                        }
                    }

                    // A failed follow leaves the view without any callback.
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                    }
                });
    }

    /**
     * The PUT returns no body (Void), so on success the view is given only the uid.
     */
    @Override
    public void unfollow(final long uid) {
        OkGo.<HttpResponse<Void>>put(HttpApi.FANS_UNFOLLOW)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<Void>>() {


                    @Override
                    public void onSuccess(HttpResponse<Void> data) {
                        super.onSuccess(data);
                        if (getView() != null) {
                            getView().unfollowSuccess(uid);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                    }
                });
    }
}
