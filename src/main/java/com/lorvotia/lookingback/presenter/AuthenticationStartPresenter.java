/*
 * Drives a photo verification step for AuthenticationPhotoActivity. modifyAvatar runs in two
 * stages: the local file is first uploaded through UploadManager, and only the path returned by
 * that upload is then posted to the certification endpoint. A failure in either stage ends in
 * modifyAvatarError. checkFace works separately and synchronously, counting the faces in a bitmap
 * with the platform FaceDetector so the caller can decide whether the photo is usable.
 */
package com.lorvotia.lookingback.presenter;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import com.bririlio.live.upload.UploadManager;
import com.bririlio.live.upload.oss.OssCallback;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookingback.activity.AuthenticationPhotoActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class AuthenticationStartPresenter extends BasePresent<AuthenticationPhotoActivity> {

    /**
     * 上传头像
     *
     * @param path
     */
    public void modifyAvatar(String path) {
        // getView() is used here without a null check, so the activity must be attached when this
        // is called; the callbacks below do check, because the view may detach while the upload or
        // request is in flight.
        getView().showLoading();
        UploadManager.getInstance().upload(path, new OssCallback() {
            @Override
            public void uploadSuccess(String path) {
                // This path is the location returned by the upload callback and shadows the local
                // file path given to modifyAvatar; the server receives the uploaded location as
                // avatar.
                try {
                    OkGo.<HttpResponse<String>>post(HttpApi.USER_CERT_COMMIT)
                            .params("avatar", path)
                            .execute(new HttpCallback<HttpResponse<String>>() {
                                @Override
                                public void onSuccess(HttpResponse<String> response) {
                                    if (getView() != null) {
                                        getView().modifyAvatarSuccess();
                                    }
                                }

                                @Override
                                public void onError(int code, String m) {
                                    if (getView() != null) {
                                        getView().modifyAvatarError();
                                    }
                                }
                            });
                } catch (Exception e) {
                    // An exception while building or sending the request is reported to the view
                    // as the same avatar error as a failed upload.
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().modifyAvatarError();
                    }
                }
            }

            @Override
            public void uploadFail(String err) {
                // An upload failure never reaches the certification request, and the err text is
                // not passed to the view.
                if (getView() != null) {
                    getView().modifyAvatarError();
                }
            }
        });
    }

    public int checkFace(Bitmap bitmap) {
        // FaceDetector accepts only RGB_565 bitmaps, so a mutable RGB_565 copy is made and the
        // caller's bitmap is left unchanged.
        Bitmap bitmap1 = bitmap.copy(Bitmap.Config.RGB_565, true);
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        // The array length and the detector's maximum face count are both 12, because findFaces
        // fills at most that many slots.
        FaceDetector.Face[] face_all = new FaceDetector.Face[12];
        FaceDetector fd = new FaceDetector(width, height, 12);
         // Returns the number of faces found, from 0 to 12; for example, a photo showing one face
         // returns 1.
         return fd.findFaces(bitmap1, face_all);
    }
}
