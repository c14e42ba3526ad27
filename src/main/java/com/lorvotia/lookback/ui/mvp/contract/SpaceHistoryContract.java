/*
 * Pairs a presenter that loads a space's details by type and page and likes a user with a view for
 * the details, a bare failure, and the like result with the caller's list position.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SpaceHistoryContract {
    interface Presenter extends IPresent<View> {
        void loadSpaceDetails(String roomId, int type, int page, int size);

        void likeUser(String roomId, String userId, int position);
    }

    interface View extends IView {
        void loadSpaceSuccess(SpaceDetailsBean spaceDetailsBean);

        void loadSpaceFailed();

        void likeUserSuccess(LikeReusltBean data, int position);
    }
}
