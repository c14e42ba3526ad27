/*
 * Loads space details for the settings screen and switches whether a room is a favorite. Results
 * go to SpaceSettingContract.View only while a view is attached.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceSettingContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SpaceSettingPresenter extends BasePresent<SpaceSettingContract.View> implements SpaceSettingContract.Presenter {

    @Override
    public void loadSpaceDetails(String id, int type, int limit, final int page) {
        OkGo.<HttpResponse<SpaceDetailsBean>>get(HttpApi.SPACE_DETAILS).params("id", id)
                .params("type", type)
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<SpaceDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SpaceDetailsBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        getView().loadSpaceSuccess(response.result);
                    }
                });
    }

    @Override
    public void favorite(String roomId, boolean favorite) {
        String url = favorite ? HttpApi.SPACE_FAVORITE_REMOVE : HttpApi.SPACE_FAVORITE_ADD;
        OkGo.<HttpResponse<Void>>post(url)
                .params("roomId", roomId)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        if (getView() == null) {
                            return;
                        }
                        getView().favoriteResult(!favorite);
                    }
                });
    }
}
