/*
 * Declares the calls between the space-details screen and its presenter: loading details, posting
 * a text note, liking a user, sending a danmu and thumbing a note. It also declares the results
 * sent back to the view.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SpaceDetailsContract {

    public interface Presenter extends IPresent<View> {

        /**
         * Arguments are sent unchanged as the id, type, limit and page request parameters.
         */
        void loadSpaceDetails(String id, int type, int limit, int page);

        void leaveMessage(double longtitude, double latitude, String id, String message, String color);

        /**
         * position is passed back in likeUserSuccess, so the view knows which row to update.
         */
        void likeUser(String roomId, String toUid, int position);

        void danmuSend(String roomId, String content);

        void noteThumb(int noteId, boolean thumb);
    }

    public interface View extends IView {
        void loadSpaceSuccess(SpaceDetailsBean spaceDetailsBean);

        void loadSpaceFailed();

        void leaveMessageSuccess();

        void likeUserSuccess(LikeReusltBean likeReusltBean, int position);

        void noteThumbSuccess(boolean thumb);

        void noteThumbFailed(boolean thumb);

    }
}
