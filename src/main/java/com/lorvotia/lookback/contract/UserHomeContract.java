/*
 * Pairs a presenter that loads a user's home page and dynamic entries, and can follow or unfollow,
 * with a view receiving each result or an error.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.model.UserDynamicResult;
import com.lorvotia.lookback.model.UserHomeResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface UserHomeContract {
    interface Presenter extends IPresent<View>{
        void userDynamic(long currentUserId, int flag, int status);
        void userHome(long id);
        /**
         * Follow and unfollow default to doing nothing, so a presenter without these actions
         * compiles unchanged, and their view callbacks likewise default to empty.
         */
        default void follow(long focusId){};
        default void unfollow(long focusId){};
    }
    interface View extends IView{
        void onError(String msg);
        void userDynamicResult(UserDynamicResult result);
        void userHomeResult(UserHomeResult result);
        default void followSuccess(long focusId,int type){};
        default void unfollowSuccess(long focusId){};
    }
}
