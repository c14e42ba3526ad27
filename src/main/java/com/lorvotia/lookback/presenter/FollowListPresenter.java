/*
 * Backs FollowListFragment. list fetches one page of a user's relation list by GET. follow and
 * unfollow send PUT requests for a single uid. Results reach the fragment only while it is
 * attached. A failed list call triggers followListFail, while failed follow and unfollow calls
 * stop at the base callback.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.FansUserListResult;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.fragment.FollowListFragment;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class FollowListPresenter extends BasePresent<FollowListFragment> {

    /**
     * Arguments map to request parameters: followUid is sent as uid, sourceParam as type, fmp as
     * page, and limit unchanged.
     */
    public void list(long followUid, String sourceParam, int fmp, int limit) {
        OkGo.<HttpResponse<FansUserListResult>>get(HttpApi.FANS_USER_LIST)
                .params("uid", followUid)
                .params("type", sourceParam)
                .params("page", fmp)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<FansUserListResult>>() {

                    @Override
                    public void onSuccess(HttpResponse<FansUserListResult> result) {
                        super.onSuccess(result);
                        if (getView() != null) {
                            // The parsed page is passed as is and may be null.
                            getView().followListSuccess(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            // A failure triggers followListFail, which carries no code or message.
                            getView().followListFail();
                        }
                    }
                });
    }

    public void follow(long uid){
        OkGo.<HttpResponse<UserInfoBean>>put(HttpApi.FANS_FOLLOW)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<UserInfoBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<UserInfoBean> result) {
                        super.onSuccess(result);
                        if(getView() != null){
                            // Echoes the uid with the server's follow status, so the fragment can
                            // update the matching row.
                            getView().followSuccess(uid, result.result.getFollowStatus());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed follow gives the fragment no feedback.
                        super.onError(code, msg);
                    }
                });
    }

    public void unfollow(long uid){
        OkGo.<HttpResponse<Void>>put(HttpApi.FANS_UNFOLLOW)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<Void>>() {

                    @Override
                    public void onSuccess(HttpResponse<Void> result) {
                        super.onSuccess(result);
                        if(getView() != null){
                            // The response has no body, so success only echoes the uid.
                            getView().unfollowSuccess(uid);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed unfollow gives the fragment no feedback.
                        super.onError(code, msg);
                    }
                });
    }
}
