/*
 * Drives a profile-edit screen. It fetches the signed-in user's details, pages through that user's
 * spaces, and lets the user replace the avatar or change the name. getUserInfo keeps the returned
 * user in mUserBean and, on success, chains into loadSpaceList(true), whose onFinish hides the
 * loading indicator, so the first load shows one spinner across two requests. An avatar change
 * runs in this order: picker, Glide bitmap decode, upload through UploadManager, PUT of the new
 * URL, then a local database save. A failing upload or request step ends in modifyAvatarError,
 * which restores the avatar from mUserBean when it has been loaded.
 */
package com.lorvotia.lookingback.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bririlio.live.upload.UploadManager;
import com.bririlio.live.upload.oss.OssCallback;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.lorvotia.lookingback.contract.EditUserInfoContract;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

public class EditUserInfoPresenter extends BasePresent<EditUserInfoContract.View> implements EditUserInfoContract.Presenter {
    /**
     * Page index for the next space request. It is reset to XConf.DEFAULT_PAGELAST on refresh and
     * raised by one after each non-empty page, so equality with DEFAULT_PAGELAST marks a
     * first-page response.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * Spaces gathered across pages. It is cleared when a first-page response arrives and grows
     * with each later non-empty page.
     */
    private List<SpaceBean> mSpaceList = new ArrayList<>();
    /**
     * Used to launch the picker and to read the toast strings.
     */
    private Activity mActivity;
    /**
     * Read once at construction; loadSpaceList takes its uid from here, while getUserInfo rereads
     * the database on every call.
     */
    private UserInfo mUserInfo = UserInfoDbManager.getUserInfo();
    /**
     * Server-side user from the last successful getUserInfo. While it is null, editUserHeadPhoto
     * does nothing and modifyAvatarError cannot put the old avatar back.
     */
    private UserBean mUserBean;

    public EditUserInfoPresenter(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public List<SpaceBean> getSpaceList() {
        // Returns the live list itself, so the caller sees later pages appended and a refresh
        // clearing it.
        return mSpaceList;
    }

    @Override
    public void getUserInfo() {
        getView().showLoading();

        UserInfo userInfo = UserInfoDbManager.getUserInfo();
        // Page and limit are fixed at 0 for this details call; paging of spaces is done separately
        // by loadSpaceList.
        GetRequest getRequest = (GetRequest) OkGo.get(HttpApi.USER_DETAILS)
                .params("uid", userInfo.getUid().longValue(), new boolean[0])
                .params("page", 0, new boolean[0])
                .params("limit", 0, new boolean[0]);
        getRequest.execute(new HttpCallback<HttpResponse<UserDetailsBean>>() {

            @Override
            public void onSuccess(HttpResponse<UserDetailsBean> response) {
                super.onSuccess(response);
                // mUserBean is only captured while the view is attached; a null result is still
                // passed on to getUserInfoSuccess.
                if (getView() != null) {
                    if (response.result != null) {
                        mUserBean = response.result.getUser();
                    }
                    getView().getUserInfoSuccess(response.result);
                }
                // Starts the first space page even if the view is gone; the loading indicator
                // shown above is hidden by that request's onFinish, not here.
                loadSpaceList(true);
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

    @Override
    public void loadSpaceList(boolean isRefresh) {
        // A refresh restarts at the first page; a load-more reuses loadLast as advanced by the
        // previous non-empty page.
        if (isRefresh) {
            loadLast = XConf.DEFAULT_PAGELAST;
        }
        GetRequest getRequest = (GetRequest) OkGo.get(HttpApi.INDEX_ROOM_LIST)
                .params("uid", mUserInfo.getUid().longValue(), new boolean[0])
                .params("page", loadLast, new boolean[0])
                .params("limit", XConf.MAX_PAGESIZE, new boolean[0]);
        getRequest.execute(new HttpCallback<HttpResponse<HttpModelWrapper<SpaceBean>>>() {
            @Override
            public void onSuccess(HttpResponse<HttpModelWrapper<SpaceBean>> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    loadSpaceSuccess(response.result);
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

    /**
     * Merges one page into mSpaceList and reports it, using loadLast before it is incremented to
     * choose refresh or load-more. Example with DEFAULT_PAGELAST = d: a first page of 10 items
     * clears the list, adds them, calls refreshSpaceSuccess and leaves loadLast at d+1. The next
     * call then requests page d+1 and reports through loadMoreSpaceSuccess.
     */
    private void loadSpaceSuccess(HttpModelWrapper<SpaceBean> wrapper) {
        // The clear comes before the emptiness check, so an empty first page also empties the
        // list.
        if (loadLast == XConf.DEFAULT_PAGELAST) {
            mSpaceList.clear();
        }
        // A null wrapper, null list or empty list is treated as the end: the view gets null with
        // isEnd true and loadLast stays put, so a later load-more asks for the same page again.
        if (wrapper != null && wrapper.getList() != null && !wrapper.getList().isEmpty()) {
            mSpaceList.addAll(wrapper.getList());
            if (loadLast == XConf.DEFAULT_PAGELAST) {
                getView().refreshSpaceSuccess(wrapper.getList(), wrapper.isEnd());
            } else {
                getView().loadMoreSpaceSuccess(wrapper.getList(), wrapper.isEnd());
            }
            loadLast++;
        } else {
            if (loadLast == XConf.DEFAULT_PAGELAST) {
                getView().refreshSpaceSuccess(null, true);
            } else {
                getView().loadMoreSpaceSuccess(null, true);
            }
        }
    }

    @Override
    public void editUserHeadPhoto() {
        if (mUserBean != null) {
            // A certStatus of 1 shows a dialog instead of the picker; any other status opens the
            // album directly.
            if (mUserBean.getCertStatus() == 1) {
                //展示提示对话框
                getView().showEditHeadDialog();
            } else {
                showPhotoAlbum();
            }
        }
    }

    /**
     * Opens the album for one image. The picker returns right after the pick, forces a fixed 1:1
     * crop without rotation, and compresses at quality 80. Its result goes to HeadResultCallback.
     */
    @Override
    public void showPhotoAlbum() {
        //启动图片选择器
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .synOrAsy(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new HeadResultCallback(mActivity));
    }

    /**
     * Receives the picked media; as an inner class it reaches the presenter's view and
     * modifyAvatar.
     */
    private class HeadResultCallback implements OnResultCallbackListener<LocalMedia> {
        private Context mContext;

        public HeadResultCallback(Context context) {
            this.mContext = context;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            //埋点
            BuriedPointUtils.sendAliCustomHitBuilder("clickMineHeadEditEnd");
            // Each entry starts its own decode and upload; the single-selection mode set in
            // showPhotoAlbum limits this to one pick.
            for (LocalMedia media : result) {
                String path;
                // Use the cropped file when cropping happened, otherwise the original path.
                if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }

                //更新头像并上传到OSS
                String finalPath = path;
                //check 裁剪后的图片是否人脸
                Glide.with(mContext).asBitmap()
                        .load(path)
                        .into(new SimpleTarget<Bitmap>() {
                            // Runs only after Glide has decoded the file into a Bitmap. The new
                            // picture is shown before the upload starts, and modifyAvatarError
                            // puts the server's one back if a later step fails.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (getView() != null) {
                                    getView().showLoading();
                                    int faceNum = checkFace(resource);
                                    KLog.d("face=" + faceNum);
                                    getView().updateUserHeadPhoto(finalPath);
                                    modifyAvatar(finalPath);
                                }
                            }
                        });
            }
        }

        /**
         * Cancelling the picker leaves the avatar and loading state as they were.
         */
        @Override
        public void onCancel() {

        }
    }

    /**
     * Changes the avatar in two steps: upload the local file, then PUT the returned URL. Only
     * after the server accepts it is the cached UserInfo updated. An upload failure, a PUT error
     * or an exception while building the request all end in modifyAvatarError.
     */
    private void modifyAvatar(String path) {
        if (getView() != null) {
            getView().showLoading();
        }

        UploadManager.getInstance().upload(path, new OssCallback() {
            @Override
            public void uploadSuccess(String url) {
                try {
                    PutRequest putRequest = (PutRequest) OkGo.put(HttpApi.USER_UPDATE)
                            .params("avatar", url, new boolean[0]);
                    putRequest.execute(new HttpCallback<HttpResponse<String>>() {
                        @Override
                        public void onSuccess(HttpResponse<String> response) {
                            if (getView() != null) {
                                // Reloads the stored UserInfo and changes only its avatar before
                                // saving, so other stored fields stay as they are.
                                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                                userInfo.setAvatar(url);
                                UserInfoDbManager.saveUserInfo(userInfo);

                                modifyAvatarSuccess();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            modifyAvatarError();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    modifyAvatarError();
                }
            }

            @Override
            public void uploadFail(String msg) {
                modifyAvatarError();
            }
        });
    }

    /**
     * 检查图片中的人脸数
     */
    private int checkFace(Bitmap bitmap) {

        // Android's FaceDetector works on RGB_565 bitmaps, so a mutable RGB_565 copy is made and
        // the Glide bitmap is left untouched.
        Bitmap bitTemp = bitmap.copy(Bitmap.Config.RGB_565, true);

        int width = bitTemp.getWidth();
        int height = bitTemp.getHeight();

        FaceDetector.Face[] fullResults = new FaceDetector.Face[12];
        // Looks for at most 12 faces; findFaces returns how many it found, so the result ranges
        // from 0 to 12.
        FaceDetector detector = new FaceDetector(width, height, 12);
        return detector.findFaces(bitTemp, fullResults);
    }

    /**
     * Only reports to the user; the database save has already happened in the PUT callback.
     */
    public void modifyAvatarSuccess() {
        if (getView() != null) {
            getView().showToast(mActivity.getString(R.string.edit_photo_success));
            getView().dismissLoading();
        }
    }

    /**
     * Shared failure path: it toasts, reverts the shown avatar to the server one via Utils.swapUrl
     * when mUserBean is known, and hides loading.
     */
    public void modifyAvatarError() {
        if (getView() != null) {
            getView().showToast(mActivity.getString(R.string.edit_photo_failed));
            if (mUserBean != null) {
                getView().updateUserHeadPhoto(Utils.swapUrl(mUserBean.avatar));
            }
            getView().dismissLoading();
        }
    }

    /**
     * PUTs only the name. On success the cached UserInfo gets the new name before the view is
     * told.
     */
    public void updateUserInfo(String name) {
        PutRequest put = (PutRequest) OkGo.put(HttpApi.USER_UPDATE).params("name", name, new boolean[0]);
        put.execute(new HttpCallback<HttpResponse<String>>() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                if (getView() != null) {
                    UserInfo userInfo = UserInfoDbManager.getUserInfo();
                    userInfo.setName(name);
                    UserInfoDbManager.saveUserInfo(userInfo);
                    getView().setUserNameSuccess(name);
                }
            }

            @Override
            public void onError(int code, String message) {
                modifyAvatarError();
            }
        });
    }
}
