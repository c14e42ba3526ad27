/*
 * Sends a space's note, like and screen-list requests to the server and passes the outcomes to the
 * attached view. Each method builds its parameters, fires one OkGo request with an anonymous
 * HttpCallback, and returns at once; the view is reached only from inside those callbacks, which
 * look up getView() again and skip the call when it is null. The three note-sending methods post
 * to the same add endpoint and tell the server which kind of note it is through noteType. The last
 * known device location is added when one exists. A successful screen-list edit is broadcast on
 * EventBus rather than reported to the view. The presenter keeps no state of its own beyond the
 * view held by its base class.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ArrayUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceWindowSettingContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpaceWindowSettingPresenter extends BasePresent<SpaceWindowSettingContract.View> implements SpaceWindowSettingContract.Presenter {
    /**
     * Fetches one page of a space's details with a GET, passing roomId as "id" and type, limit and
     * page through unchanged. The result object goes to loadSpaceSuccess, and any error reaches
     * loadSpaceFailed without the code or message.
     */
    @Override
    public void loadSpaceDetails(String roomId, int type, int limit, int page) {

        OkGo.<HttpResponse<SpaceDetailsBean>>get(HttpApi.SPACE_DETAILS)
                .params("id", roomId)
                .params("type", type)
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<SpaceDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SpaceDetailsBean> response) {
                        super.onSuccess(response);

                        // The callback runs after the request completes, so the view is checked
                        // for null at that moment rather than when the request was sent.
                        if (getView() != null) {
                            getView().loadSpaceSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().loadSpaceFailed();
                        }
                    }
                });
    }

    /**
     * Sets or clears a like on one note. The requested isThumb value is handed back on both
     * success and failure, so the view learns which state the finished request was aiming for.
     */
    @Override
    public void noteThumb(int noteId, boolean isThumb) {
        OkGo.<HttpResponse<Void>>post(HttpApi.NOTE_THUMB)
                .params("noteId", noteId)
                .params("value", isThumb)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().noteThumbSuccess(isThumb);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().noteThumbFailed(isThumb);
                        }
                    }
                });
    }

    @Override
    public void sendTextNote(String roomId, String note, String color, boolean multiRoom, boolean showScreen) {
        // The view is used here without a null check, so a view must be attached when this is
        // called; the matching dismissLoading happens in the finish hook below.
        getView().showLoading();

        HttpParams params=new HttpParams();
        // Coordinates are added only when the location client has a last known fix; with no fix,
        // both keys are left out of the request instead of being sent empty.
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        if (location != null){
            params.put("longtitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
        }
        params.put("roomId", roomId);
        params.put("note", note);
        // Text notes send noteType 0, image notes send 1 and video notes send 2, all to
        // SPACE_NOTE_ADD.
        params.put("noteType", 0);
        params.put("color", color);
        params.put("multiRoom", multiRoom);
        params.put("showScreen", showScreen);

        OkGo.<HttpResponse<NoteBean>>post(HttpApi.SPACE_NOTE_ADD)
                .params(params)
                .execute(new HttpCallback<HttpResponse<NoteBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<NoteBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().sendTextNoteSuccess();
                        }
                    }

                    // Loading is dismissed in the finish hook, not in onSuccess, so it is cleared
                    // by whatever path the callback class routes through finish.
                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Builds a video note with imageUrl, videoUrl and noteSize and no color. This method does not
     * call showLoading itself; only dismissLoading is called, from the finish hook.
     */
    @Override
    public void sendVideoNote(int type, String roomId, String note, int noteType, String imageUrl, String videoUrl, String noteSize, boolean multiRoom, boolean showScreen) {

        HttpParams params=new HttpParams();
        // A type of 0 means no goods are attached; any other value is sent as the single array
        // entry, for example type 5 becomes goodsIds[0]=5.
        if (type != 0) {
            params.put("goodsIds[0]", type);
        }
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        if (location != null){
            params.put("longtitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
        }
        params.put("roomId", roomId);
        params.put("note", note);
        params.put("noteType", 2);
        params.put("imageUrl", imageUrl);
        params.put("videoUrl", videoUrl);
        params.put("multiRoom", multiRoom);
        params.put("noteSize", noteSize);
        params.put("showScreen", showScreen);

        OkGo.<HttpResponse<NoteBean>>post(HttpApi.SPACE_NOTE_ADD)
                .params(params)
                .execute(new HttpCallback<HttpResponse<NoteBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<NoteBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().sendVideoNoteSuccess();
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Builds an image note with no note text and no color. A nonzero type is attached as
     * goodsIds[0] in the same way as in sendVideoNote.
     */
    @Override
    public void sendImageNote(int type, String roomId, String imageUrl,
                              boolean multiRoom, boolean showScreen) {

        HttpParams params=new HttpParams();
        if (type != 0) {
            params.put("goodsIds[0]", type);
        }
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        if (location != null){
            params.put("longtitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
        }
        params.put("roomId", roomId);
        params.put("noteType", 1);
        params.put("imageUrl", imageUrl);
        params.put("multiRoom", multiRoom);
        params.put("showScreen", showScreen);

        OkGo.<HttpResponse<NoteBean>>post(HttpApi.SPACE_NOTE_ADD)
                .params(params)
                .execute(new HttpCallback<HttpResponse<NoteBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<NoteBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().sendImageNoteSuccess();
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Loads the notes currently chosen for a space's screen and hands the list to
     * loadScreenListSuccess.
     */
    @Override
    public void loadSpaceScreenList(String roomId) {
        OkGo.<HttpResponse<List<NoteBean>>>get(HttpApi.SPACE_SCREEN_LIST)
                .params("roomId", roomId)
                .execute(new HttpCallback<HttpResponse<List<NoteBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<NoteBean>> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().loadScreenListSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            // A failure is reported through the success callback with null, so the
                            // view has to treat a null list as the error case.
                            getView().loadScreenListSuccess(null);
                        }
                    }
                });

    }

    /**
     * Saves the set of note ids chosen for a space's screen. This is sent as a GET, so every id
     * travels in the query string.
     */
    @Override
    public void editSpaceScreen(String roomId, int[] ids) {
        HttpParams params=new HttpParams();
        params.put("roomId", roomId);
        // For ids {3, 7} the request carries ids=3 and ids=7. A null or empty array sends only
        // roomId.
        if (!ArrayUtils.isEmpty(ids)) {
            for (int id : ids) {
                // append each id instead of replacing the previous value
                params.put("ids", id, false);
            }
        }
        OkGo.<HttpResponse<Void>>get(HttpApi.SPACE_SCREEN_EDIT)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        // The outcome goes out as NoteEvent.NOTE_EDITSCREEN on the default
                        // EventBus instead of a view call, so any subscriber can react to the
                        // edit.
                        EventBus.getDefault().post(NoteEvent.NOTE_EDITSCREEN);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {

                        }
                    }
                });
    }

}
