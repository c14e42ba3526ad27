/*
 * Pairs a presenter that pages space groups by keyword and oneLevel and signs a user into a room
 * with a view that receives the page, an error, or the sign-in result.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceGroupData;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SpaceGroupContract {
    interface Presenter extends IPresent<View> {
        void my_index(String keyword, int oneLevel, int page, boolean refresh);
        /**
         * roomUserSigninSuccess takes a ListBean next to the SigninData, matching the item given
         * here.
         */
        void room_user_signin(SpaceGroupData.ListBean item, String roomId);
    }

    interface View extends IView {
        void myIndexSuccess(SpaceGroupData data, boolean refresh);

        void onError(String e);

        void roomUserSigninSuccess(SpaceGroupData.ListBean complete, SigninData data);

        void roomUserSigninFaild(int code, String message);
    }
}
