/*
 * Backs the space screen with HTTP calls for space details, note lists, leaving, voice status and
 * sign-in, each sent through OkGo with an HttpCallback. Only loadSpaceDetails,
 * loadSpaceDetailsByNote and getVoiceStatus pass data to SpaceContract.View, and only while a view
 * is attached. The other calls give the view nothing back. Several callbacks override onError with
 * an empty body, so their failures skip the base error handling and never reach the view.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SpacePresenter extends BasePresent<SpaceContract.View> implements SpaceContract.Presenter {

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

    /**
     * Reuses the space details endpoint with type fixed at 2, XConf.DEFAULT_PAGESIZE and
     * XConf.DEFAULT_PAGELAST, and keeps only the note list from the result.
     */
    public void loadSpaceDetailsByNote(String id) {
        OkGo.<HttpResponse<SpaceDetailsBean>>get(HttpApi.SPACE_DETAILS).params("id", id)
                .params("type", 2)
                .params("limit", XConf.DEFAULT_PAGESIZE)
                .params("page", XConf.DEFAULT_PAGELAST)
                .execute(new HttpCallback<HttpResponse<SpaceDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SpaceDetailsBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        SpaceDetailsBean bean = response.result;
                        // Each link in the chain is checked, so a null bean, null notes or an
                        // empty list skips the view call. The view is never handed an empty note
                        // list from here.
                        if (bean != null && bean.getNotes() != null && !CollectionUtils.isEmpty(bean.getNotes().getList())) {
                            getView().loadNoteListSuccess(bean.getNotes().getList());
                        }
                    }
                });
    }

    @Override
    public void spaceLeave(String id) {
        OkGo.<HttpResponse<Void>>get(HttpApi.SPACE_LEAVE).params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(int code, String err) {
                    }
                });
    }

    @Override
    public void getVoiceStatus(String id) {
        OkGo.<HttpResponse<VoiceBean>>get(HttpApi.TALK_GET).params("id", id)
                .execute(new HttpCallback<HttpResponse<VoiceBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<VoiceBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        getView().loadBeInvitedVoiceSuccess(response.result);
                    }

                    @Override
                    public void onError(int code, String err) {
                    }
                });
    }

    public void roomUserSignin(String id) {
        // Signs the user in to the room using the last known location, or empty strings for both
        // coordinates when no fix exists. The SigninData result is never read, and errors are
        // dropped.
        AMapLocation mAMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin).params("id", id)
                .params("latitude", mAMapLocation == null ? "" : String.valueOf(mAMapLocation.getLatitude()))
                .params("longtitude", mAMapLocation == null ? "" : String.valueOf(mAMapLocation.getLongitude()))
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(int code, String err) {
                    }
                });
    }
}
