/*
 * Pairs a presenter that loads more search results and signs users in with a view receiving search
 * results, sign-in outcomes or an error message.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SearchResultListContract {
    interface Presenter extends IPresent<View>{
        /**
         * userId is a boxed Long, so callers may pass null here, unlike the primitive ids
         * elsewhere.
         */
        void search_more_space(Long userId, int position, String keyword, int flag, int definePageSize, boolean fromCollection);
        void room_user_signin(String userId, int viewAdapterPosition, boolean isOfficial);
    }
    interface View extends IView{
        void search_user_and_spaceSuccess(RoomIndexData data, boolean flag);

        /**
         * The adapter position given to room_user_signin has a matching position parameter here,
         * alongside a type and a square flag.
         */
        void roomUserSigninSuccess(SigninData signinData, int position, int type, boolean isSquage);
        void roomUserSigninFaild(int code, String msg);

        void onError(String msg);

    }
}
