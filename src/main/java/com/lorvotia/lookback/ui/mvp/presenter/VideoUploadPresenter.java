/*
 * Presenter that uploads a video with its cover bitmap through VideoUploadManager, or a single
 * image through UploadManager, and relays the outcome to the view. Upload callbacks are not
 * assumed to run on the main thread, so every result is posted to the main handler before the view
 * is touched. Each callback checks getView() before posting and again inside the posted runnable,
 * because the queued task runs later than the first check. Success and failure both dismiss the
 * loading indicator before reporting.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ThreadUtils;
import com.bririlio.live.upload.UploadManager;
import com.bririlio.live.upload.oss.OssCallback;
import com.lorvotia.lookback.manager.VideoUploadManager;
import com.lorvotia.lookback.ui.mvp.contract.VideoUploadContract;
import com.ixrotec.common.mvp.BasePresent;

public class VideoUploadPresenter extends BasePresent<VideoUploadContract.View> implements VideoUploadContract.Presenter {

    @Override
    public void uploadVideo(String path, Bitmap coverBitmap) {
        // The listener reports the uploaded video URL, cover URL, height and length as strings,
        // and they reach the view unchanged.
        VideoUploadManager.upload(path, coverBitmap, new VideoUploadManager.VideoUploadListener() {
            @Override
            public void uploadSuccess(String videoUrl, String coverUrl, String height, String length) {
                if (getView() == null) {
                    return;
                }
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the view may be gone by the time the main thread
                        // runs this task.
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoading();
                        getView().uploadVideoSuccess(videoUrl, coverUrl, height, length);
                    }
                });
            }

            @Override
            public void uploadFailed(String msg) {
                if (getView() == null) {
                    return;
                }
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoading();
                        // The failure message from the upload manager is not passed to the view.
                        getView().uploadVideoFailed();
                    }
                });
            }

            @Override
            public void uploadProgress(Integer percent) {
                if (getView() == null) {
                    return;
                }
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        // Progress updates leave the loading indicator up; it is dismissed only on
                        // success or failure.
                        getView().uploadPercentMessage(percent);
                    }
                });
            }
        });
    }

    public void uploadImage(String imgPath) {
        // Image progress callbacks are ignored, so the view hears only success with the URL or a
        // failure.
        UploadManager.getInstance().upload(imgPath, new OssCallback() {
            @Override
            public void uploadSuccess(String url) {
                if (getView() == null) {
                    return;
                }
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoading();
                        getView().uploadImageSuccess(url);
                    }
                });
            }

            @Override
            public void updateProgress(int percent) {

            }

            @Override
            public void uploadFail(String error) {
                if (getView() == null) {
                    return;
                }
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoading();
                        // As with video, the error text is dropped and the view receives only a
                        // failure signal.
                        getView().uploadImageFailed();
                    }
                });
            }
        });
    }
}
