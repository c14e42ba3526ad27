/*
 * Pairs a presenter for a fans list, follow and unfollow, blacklist changes and a sync step with a
 * view that receives results for each. Presenter methods and the first two view methods must be
 * implemented.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.model.UserInfoBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface FansContract {
    interface Presenter extends IPresent<View> {
        void fansList(int fanId,long id,boolean initStatus);
        void follow(long focusId);
        void unfollow(long focusId);
        void addBlackList(long userId);
        void removeBlackList(long userId);
        void syncFans();
    }
    interface View extends IView {
        void fansListResult(int fanId,List<UserInfoBean> list);
        void onError(String msg);
        /**
         * These result callbacks default to empty bodies, so a view that ignores follow or
         * blacklist outcomes need not override them.
         */
        default void removeBlackListResult(long userId,boolean isSuccess){};
        default void addBlackListResult(long userId,boolean isSuccess){};
        default void followSuccess(long focusId,int position){};
        default void unfollowSuccess(long focusId){};
    }
}
