/*
 * Contract for uploading one image file by path, with the view receiving a String on success.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface GoodsFormatContract {
    interface Presenter extends IPresent<View> {
        void uploadImage(String filePath);
    }

    interface View extends IView {
        void uploadImageSuccess(String avatarUrl);
    }
}
