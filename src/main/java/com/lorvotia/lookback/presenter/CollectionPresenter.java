/*
 * Loads collection screens for a CollectionContract view using OkGo GET requests: a page of
 * favourites, a page of the user's own spaces, and a lookup of a single room by code. Every
 * success callback checks that the view is still attached before handing over the parsed result.
 * Both list calls route errors to the view's onError. Room lookup errors are dropped.
 */
package com.lorvotia.lookback.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.contract.CollectionContract;
import com.lorvotia.lookback.entity.CollectionEntity;
import com.lorvotia.lookback.entity.CollectionIndexData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

public class CollectionPresenter extends BasePresent<CollectionContract.View> implements CollectionContract.Presenter {

    @Override
    public void favouriteList(int page, int limit) {
        // page and limit are sent to the server unchanged, and the server's result object is
        // passed to the view as is, even when it is null.
        OkGo.<HttpResponse<CollectionIndexData>>get(HttpApi.FAVOURITE_LIST)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<CollectionIndexData>>() {

                    @Override
                    public void onSuccess(HttpResponse<CollectionIndexData> entityResult) {
                        if(getView() != null){
                            getView().favouriteListSuccess(entityResult.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Base error handling runs first, and only then is the message forwarded
                        // to the view.
                        super.onError(code, msg);
                        if(getView() != null){
                            getView().onError(msg);
                        }
                    }
                });
    }

    @Override
    public void mySpaceList(int page, int limit) {
        // Same paging as favouriteList, plus privacy=true, against the room-list endpoint.
        OkGo.<HttpResponse<CollectionIndexData>>get(HttpApi.MY_ROOM_LIST)
                .params("page", page)
                .params("limit", limit)
                .params("privacy", true)
                .execute(new HttpCallback<HttpResponse<CollectionIndexData>>() {

                    @Override
                    public void onSuccess(HttpResponse<CollectionIndexData> entityResult) {
                        if(getView() != null){
                            getView().mySpaceListSuccess(entityResult.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if(getView() != null){
                            getView().onError(msg);
                        }
                    }
                });
    }

    /**
     * Looks up a room by its code and echoes the caller's position back, so the view can tell
     * which row the data belongs to.
     */
    public void idtoRoom(String roomCode, int position) {
        OkGo.<HttpResponse<List<CollectionEntity>>>get(HttpApi.IDTO_ROOM)
                .params("id", roomCode)
                .execute(new HttpCallback<HttpResponse<List<CollectionEntity>>>() {

                    @Override
                    public void onSuccess(HttpResponse<List<CollectionEntity>> entityResult) {
                        if(getView() != null){
                            // Only the first returned entity is used. An empty or null result
                            // produces no view callback.
                            if(CollectionUtils.isNotEmpty(entityResult.result)){
                                getView().getSpaceMsgSuccess(entityResult.result.get(0), position);
                            }
                        }
                    }

                    // Failures are swallowed here, so the view gets no error for a room lookup.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
