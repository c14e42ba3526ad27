/*
 * Loads a page of a user's dynamics, choosing between two endpoints by type, and reports either
 * the result or an empty error to the UserDynamicContract view.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.contract.UserDynamicContract;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.UserDynamicResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class UserDynamicPresenter extends BasePresent<UserDynamicContract.View> implements UserDynamicContract.Presenter {
    @Override
    public void userDynamic(int type, long uid, int limit, int page) {
        // Parameters are gathered in HttpParams first because talkType is added on only one
        // branch.
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("limit", limit);
        params.put("page", page);

        String url = HttpApi.USER_DYNAMIC;
        // type 2 switches to USER_DYNAMIC_HIS and sends no talkType. Any other value, for example
        // type 1, uses USER_DYNAMIC with talkType 0 alongside uid, limit and page.
        if (type == 2) {
            url = HttpApi.USER_DYNAMIC_HIS;
        } else {
            params.put("talkType", 0);
        }

        OkGo.<HttpResponse<UserDynamicResult>>get(url)
                .params(params)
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
                        // After the shared handling runs, the view gets onError with an empty
                        // message.
                        if (getView() != null) {
                            getView().onError("");
                        }
                    }
                });
    }
}
