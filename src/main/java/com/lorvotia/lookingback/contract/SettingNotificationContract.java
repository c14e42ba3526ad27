/*
 * Contract for reading and writing push-notification settings. setConfig passes its type and both
 * flags back through either setConfigSuccess or setConfigError. The view therefore knows which
 * setting and which values the result refers to without keeping its own record of pending changes.
 */
package com.lorvotia.lookingback.contract;

import com.lorvotia.lookback.entity.NotificationConfigData;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SettingNotificationContract {

    interface View extends IView {

        void getConfigSuccess(NotificationConfigData configData);

        void setConfigSuccess(int type, boolean allow, boolean notifacation);

        void setConfigError(int type, boolean allow, boolean notifacation);

        void onError(String m);
    }

    interface Presenter extends IPresent<View> {
        /**
         * 获取推送配置
         */
        void getConfig();

        /**
         * 设置推送配置
         *
         * @param type
         * @param allow
         * @param notifacation
         */
        void setConfig(final int type, final boolean allow, final boolean notifacation);
    }
}
