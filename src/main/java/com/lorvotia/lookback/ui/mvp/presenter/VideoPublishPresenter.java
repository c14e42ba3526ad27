/*
 * Connects a video-publish view to two asynchronous jobs. The first uploads a local video file and
 * a bitmap through VideoUploadManager. The second posts a location note carrying image and video
 * URLs to HttpApi.SPACE_NOTE_ADD. Each callback checks getView() again when it fires and skips the
 * update if the view is null, so a detached view receives no calls.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.graphics.Bitmap;

import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.VideoUploadManager;
import com.lorvotia.lookback.ui.mvp.contract.VideoPublishContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

/**
 * @Description: 视频发布 presenter
 */
public class VideoPublishPresenter extends BasePresent<VideoPublishContract.View> implements VideoPublishContract.Presenter {

    @Override
    public void uploadVideo(String filePath, Bitmap bitmap) {
        VideoUploadManager.upload(filePath, bitmap, new VideoUploadManager.VideoUploadListener() {
            @Override
            public void uploadSuccess(String videoUrl, String videoImageUrl, String extra1, String extra2) {
                // Only the video and image URLs reach the view; extra1 and extra2 are dropped
                // here.
                if (getView() != null) {
                    getView().uploadVideoSuccess(videoUrl, videoImageUrl);
                }
            }

            @Override
            public void uploadFailed(String failedMsg) {
                // The failure message is not forwarded, so the view learns only that the upload
                // failed.
                if (getView() != null) {
                    getView().uploadVideoFailed();
                }
            }

            @Override
            public void uploadProgress(Integer percent) {
                if (getView() != null) {
                    // The percent value is passed to the view unchanged, once per progress event.
                    getView().uploadPercentMessage(percent);
                }
            }
        });
    }

    @Override
    public void sendVideoNote(double longtitude, double latitude, String roomId, String note, int type, String imageUrl, String videoUrl) {
        // The noteType field is always sent as 2, independent of the type argument. The key
        // longtitude keeps that spelling.
        OkGo.<HttpResponse<NoteBean>>post(HttpApi.SPACE_NOTE_ADD)
                .params("longtitude", longtitude)
                .params("latitude", latitude)
                .params("roomId", roomId)
                .params("note", note)
                .params("noteType", 2)
                .params("imageUrl", imageUrl)
                .params("videoUrl", videoUrl)
                .execute(new HttpCallback<HttpResponse<NoteBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<NoteBean> response) {
                        // The base handling runs first, then the view is told the note was sent.
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().sendVideoNoteSuccess();
                        }
                    }

                    @Override
                    public void finish() {
                        // Loading is dismissed here rather than in onSuccess, so it is cleared on
                        // every path that HttpCallback routes through finish.
                        super.finish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                });
    }

}
