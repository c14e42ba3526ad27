/*
 * Declares the calls between the image-note screen and its presenter: posting an image note, and
 * the success and error results.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface ImageNoteContract {
    public interface Presenter extends IPresent<View> {

         void leaveMessage(double longtitude, double latitude, String roomNo, String imageUrl);

    }

    public interface View extends IView {
        void leaveMessageSuccess();
        void modifyCoverError();

    }
}
