/*
 * Contract for uploading an image by file path; the view hears uploadSuccess with a String, or
 * uploadFailure with no details.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface ImageUploadContract {
    interface Presenter extends IPresent<View> {
        void uploadImage(String filePath);
    }

    interface View extends IView{
        void uploadSuccess(String avatarUrl);

        void uploadFailure();
    }
}
