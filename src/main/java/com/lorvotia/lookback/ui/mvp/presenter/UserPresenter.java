/*
 * Loads a user's profile, notes and spaces, and sends like, role, note-like and sign-in requests,
 * passing each result to the attached view. Each method fires one OkGo request and reports to the
 * view from its callback after a null check on getView(). The presenter keeps one flag,
 * isUserInfoUpdate, so that profile details reach the view only on the first successful details
 * load, while notes are delivered on every page. Where a location is sent, the last known fix is
 * used, and empty strings are sent when there is none.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.UserDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookback.ui.mvp.contract.UserContract;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class UserPresenter extends BasePresent<UserContract.View> implements UserContract.Presenter {

    /**
     * Starts false and is set to true by the first successful loadUserDetails. Nothing shown here
     * resets it, so it holds for the life of this presenter instance.
     */
    private boolean isUserInfoUpdate;

    /**
     * Requests one page of a user's details with a fixed page size of 10. The same response
     * carries both the profile and that page of notes.
     */
    @Override
    public void loadUserDetails(final long uid,final String roomId,final int page) {
        getView().showLoading();
        OkGo.<HttpResponse<UserDetailsBean>>get(HttpApi.USER_DETAILS)
                .params("uid", uid)
                .params("roomId", roomId)
                .params("limit", 10)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<UserDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserDetailsBean> response) {
                        super.onSuccess(response);
                        if (getView() != null)
                        {
                            // With page 1 followed by page 2, the first success delivers the
                            // profile and the notes, and the second delivers only the notes.
                            if (!isUserInfoUpdate) {
                                isUserInfoUpdate = true;
                                getView().loadUserDetialsSuccess(response.result);
                            }

                            getView().loadUserNoteSuccess(response.result.getNotes());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null)
                            getView().dismissLoading();
                    }
                });
    }

    /**
     * Lists the spaces for a uid near the last known location, with XConf.MAX_PAGESIZE as the page
     * size. Only dismissLoading is called here, in onFinish.
     */
    @Override
    public void loadSpaceList(long uid, final int page) {
        AMapLocation aMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        // When no location fix exists, latitude and longtitude are sent as empty strings rather
        // than left out.
        OkGo.<HttpResponse<HttpModelWrapper<SpaceBean>>>get(HttpApi.INDEX_ROOM_LIST)
                .params("uid", uid)
                .params("latitude", aMapLocation==null?"":String.valueOf(aMapLocation.getLatitude()))
                .params("longtitude",aMapLocation==null?"":String.valueOf(aMapLocation.getLongitude()))
                .params("page", page)
                .params("limit", XConf.MAX_PAGESIZE)
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper<SpaceBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper<SpaceBean>> response) {
                        super.onSuccess(response);
                        if (getView() != null)
                            getView().loadUserSpaceSuccess(response.result);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null)
                            getView().dismissLoading();
                    }
                });
    }

    /**
     * Likes another user within a space and passes the server's result to likeUserSuccess. Errors
     * reach likeUserFailed without the code or message.
     */
    @Override
    public void likeUser(String roomId, String  toUid) {

        AMapLocation location=FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<LikeReusltBean>>post(HttpApi.LIKE_USER)
                .params("longtitude",location==null?"":String.valueOf(location.getLongitude()))
                .params("latitude",location==null?"":String.valueOf(location.getLatitude()))
                .params("roomId",roomId)
                .params("toUid",String.valueOf(toUid))
                .execute(new HttpCallback<HttpResponse<LikeReusltBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LikeReusltBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().likeUserSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().likeUserFailed();
                        }
                    }
                });
    }

    /**
     * Changes a user's role in a space. The request is built first so that inviteMoney can be
     * added only when isEndRoom is true, and only then is loading shown and the request executed.
     */
    @Override
    public void updateUserRole(String roomId, long uid, final int level, double money, boolean isEndRoom) {
        final PostRequest<HttpResponse<Void>> request = OkGo.<HttpResponse<Void>>post(HttpApi.USER_ROLE)
                .params("roomId", roomId)
                .params("uid", uid)
                .params("role", level);
        if (isEndRoom) {
            request.params("inviteMoney", money);
        }
        getView().showLoading();
        request.execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                // Loading is dismissed explicitly on both success and error, and the requested
                // level is echoed back so the view can show the new role.
                if (getView() != null) {
                    getView().dismissLoading();
                    getView().updateUserRoleSuccess(level);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (getView() != null) {
                    getView().dismissLoading();
                }
            }
        });
    }

    /**
     * Likes or unlikes a note. The list position is carried through the callback so the view can
     * update that row. There is no error handler, so a failure produces no view call.
     */
    @Override
    public void noteThumb(int noteId,final int position, final boolean isThumb) {
        OkGo.<HttpResponse<Void>>post(HttpApi.NOTE_THUMB)
                .params("noteId", noteId)
                .params("value", isThumb)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().noteThumbSuccess(position,isThumb);
                        }
                    }
                });
    }

    /**
     * Signs the current user in to a space by id, sending the last known coordinates or empty
     * strings, and passes the sign-in data to the view. Loading is shown only if a view is
     * attached and is dismissed in onFinish.
     */
    @Override
    public void roomUserSignin(String id) {
        if (getView()!=null)
            getView().showLoading();
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin)
                .params("id", id)
                .params("latitude", location == null ? "" : String.valueOf(location.getLatitude()))
                .params("longtitude", location == null ? "" : String.valueOf(location.getLongitude()))
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().roomUserSigninSuccess(response.result);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });

    }
}
