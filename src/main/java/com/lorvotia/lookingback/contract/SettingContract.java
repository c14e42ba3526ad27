/*
 * Contract for a settings screen whose presenter exposes only logout. The view is told when logout
 * succeeds, with a device id, when user info has been fetched, and when an error occurs, as a
 * message string.
 */
package com.lorvotia.lookingback.contract;

import com.lorvotia.lookback.entity.UserGetResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SettingContract {

    interface View extends IView {

        /**
         * 退出登录成功
         *
         * @param device_id
         */
        void logoutSuccess(String device_id);

        /**
         * 获取用户信息
         *
         * @param userGetResult
         */
        void getUserSuccess(UserGetResult userGetResult);

        void onError(String m);
    }

    interface Presenter extends IPresent<View> {
        /**
         * 退出登录
         */
        void logout();
    }
}
