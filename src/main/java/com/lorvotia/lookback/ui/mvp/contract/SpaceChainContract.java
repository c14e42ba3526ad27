/*
 * Pairs a presenter for a room's paged chain list, setting its cover and signing a user in with a
 * view for each outcome. coverSetSuccess takes a position like cover_set along with the url and a
 * message, and a sign-in failure carries a code, the roomId and a message.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceChainBean;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SpaceChainContract {
    interface Presenter extends IPresent<View> {
        void chainList(String roomId, int page, int size);

        void cover_set(String roomId, String url, int position, boolean isCover, boolean isVideo);

        void room_user_signin(String roomId);
    }

    interface View extends IView {
        void chainListSuccess(HttpModelWrapper2<SpaceChainBean> t);

        void coverSetSuccess(String url, String message, int position);

        void modifyCoverError();

        void roomUserSigninRemindFaild(int code, String roomId, String message);

        void roomUserSigninRemindSuccess(SigninData data);
    }
}
