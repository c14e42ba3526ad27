/*
 * Pairs a presenter that uploads a video file together with a frame Bitmap with a view that
 * receives progress as an int percent, then either the url, cover, width and height as strings or
 * a failure. The image-upload callbacks are empty defaults and have no Presenter request here.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import android.graphics.Bitmap;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public class VideoUploadContract {
    public interface Presenter extends IPresent<View> {
        void uploadVideo(String filePath, Bitmap frameAtTime);
    }

    public interface View extends IView {
        void uploadPercentMessage(int percent);

        void uploadVideoSuccess(String videoUrl, String cover, String width, String height);

        void uploadVideoFailed();

        default void uploadImagePercentMessage(int percent) {

        }

        default void uploadImageSuccess(String imageUrl) {

        }

        default void uploadImageFailed() {

        }
    }
}
