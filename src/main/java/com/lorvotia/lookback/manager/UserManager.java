/*
 * Holds the current user in memory, loading it lazily from UserInfoDbManager, and passes login,
 * logout and aide-change events to registered listeners. notifyStatusChange clears the cached user
 * before calling the listeners, so their getUserInfo calls reread the database. isLogin and
 * isMyself both read through getUserInfo.
 */
package com.lorvotia.lookback.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.lorvotia.lookback.model.UserInfo;
import com.ixrotec.common.logger.KLog;

import java.util.ArrayList;
import java.util.List;

public class UserManager {
    public final String TAG = getClass().getSimpleName();

    private volatile UserInfo mUserInfo = null;

    private static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null)
                    instance = new UserManager();
            }
        }
        return instance;
    }

    /**
     * Listeners are called in registration order; addStatusListener ignores null and duplicates.
     */
    private List<UserStatusListener> statusListeners = new ArrayList<>();

    public void addStatusListener(UserStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeStatusListener(UserStatusListener listener) {
        if (listener != null) {
            statusListeners.remove(listener);
        }
    }

    public void notifyStatusChange(int status) {
        // Clearing the cache first makes listeners see the stored record rather than the previous
        // in-memory copy.
        mUserInfo = null;
        for (UserStatusListener listener : statusListeners) {
            switch (status) {
                case UserStatusListener.STATUS_LOGIN:
                    listener.onLogin();
                    break;
                case UserStatusListener.STATUS_LOGOUT:
                    listener.onLogout();
                    break;
                case UserStatusListener.STATUS_AIDE_CHANGE:
                    listener.onAideChange();
                    break;
                // An unknown status code still clears the cache but notifies no listener.
                default:
                    break;
            }
        }
    }

    /**
     * 当前登录用户的信息
     */
    public UserInfo getUserInfo() {
        // When the database has no user, the cache stays null, so each call reads the database
        // again until a user is stored.
        if (mUserInfo == null) {
            mUserInfo = UserInfoDbManager.getUserInfo();
        }
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        KLog.t(TAG).d("setUserInfo: " + userInfo);
        if (userInfo != null) {
            KLog.t(TAG).d("setUserInfo: " + userInfo.getUid());
        }
        mUserInfo = userInfo;
    }

    /**
     * 是否已经登陆
     */
    public boolean isLogin() {
        UserInfo user = getUserInfo();
        // Requires a stored user that is not flagged new (it had an avatar when saved) and has a
        // non-empty access token.
        return user != null && !user.isIsnew() && !TextUtils.isEmpty(user.getAccessToken());
    }


    /**
     * 判断是否是自己
     */
    public static boolean isMyself(long userId) {
        if (UserManager.getInstance().getUserInfo() == null) {
            return false;
        }
        // The long userId is boxed and compared with the uid through ObjectUtils.equals;
        // getUserInfo is called again here after the null check above.
        return ObjectUtils.equals(userId, UserManager.getInstance().getUserInfo().getUid());
    }

    public interface UserStatusListener {
        int STATUS_LOGIN = 1;
        int STATUS_LOGOUT = 2;
        int STATUS_AIDE_CHANGE = 3;

        void onLogin();

        void onLogout();

        void onAideChange();
    }
}
