/*
 * Profile-photo screen helpers. uploadAvatar sends a local file through UploadManager and gives
 * the view the returned object name. modifyUserInfo sends avatar and name to the server and, on
 * success, mirrors them into the locally stored UserInfo. checkFace counts faces in a bitmap with
 * Android's FaceDetector, synchronously on the calling thread. This class does not chain these
 * calls; the view decides the order.
 */
package com.lorvotia.lookback.presenter;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import com.bririlio.live.upload.UploadManager;
import com.bririlio.live.upload.oss.OssCallback;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.SelectPhotoActivity;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class PhotoPresenter extends BasePresent<SelectPhotoActivity> {

    /**
     * 更新头像和昵称
     *
     * @param avatar   头像
     * @param nickname 昵称
     */
    public void modifyUserInfo(String avatar, final String nickname) {
        // This shows loading, and both callbacks dismiss it.
        if (getView() != null) {
            getView().showLoading();
        }
        OkGo.<HttpResponse<String>>put(HttpApi.USER_UPDATE)
                .params("avatar", avatar)
                .params("name", nickname)
                .execute(new HttpCallback<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> data) {
                        if (getView() != null) {
                            UserInfo userInfo = UserInfoDbManager.getUserInfo();
                            if (userInfo != null) {
                                // avatar is captured from the parameter, so the local record gets
                                // exactly what was sent to the server.
                                userInfo.setAvatar(avatar);
                                userInfo.setName(nickname);
                                // Clears the isnew flag in the local record after a successful
                                // update.
                                userInfo.setIsnew(false);
                                UserInfoDbManager.saveUserInfo(userInfo);
                            }
                            getView().dismissLoading();
                            getView().modifyInfoResult(true);
                        }
                    }

                    @Override
                    public void onError(int c, String m) {
                        super.onError(c, m);
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().modifyInfoResult(false);
                        }
                    }
                });
    }

    /**
     * 上传头像
     *
     * @param file 本地图片路径
     */
    public void uploadAvatar(String file) {
        // Loading is dismissed in both outcomes but never shown here, so the caller should show it
        // before calling.
        UploadManager.getInstance().upload(file, new OssCallback() {
            @Override
            public void uploadSuccess(String object) {
                if (getView() != null) {
                    getView().dismissLoading();
                    getView().uploadAvatarSuccess(object);
                }
            }

            @Override
            public void uploadFail(String msg) {
                if (getView() != null) {
                    getView().dismissLoading();
                    getView().uploadAvatarError();
                }
            }
        });
    }

    /**
     * 人脸检测
     *
     * @param bitmap 图片
     * @return 人脸个数
     */
    public int checkFace(Bitmap bitmap) {
        // Copies the bitmap so the caller's bitmap is left unchanged; the copy is in RGB_565 and
        // mutable.
        Bitmap bitmap1 = bitmap.copy(Bitmap.Config.RGB_565, true);// FaceDetector 需要 RGB_565 格式
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        // 最多检测的人脸数
        int faceCount = 12;
        // The array length matches the maximum passed to FaceDetector, so at most 12 faces are
        // reported.
        FaceDetector.Face[] faces = new FaceDetector.Face[faceCount];
        FaceDetector finder = new FaceDetector(width, height, faceCount);
        // Returns the number of faces found, from 0 to 12. The face details written into the array
        // are not used.
        return finder.findFaces(bitmap1, faces);// 人脸个数
    }


}
