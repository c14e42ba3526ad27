/*
 * Stores the logged-in user's record in Realm and keeps UserManager's cached copy in step. save
 * and saveUserInfo first delete every UserInfo row through clear and then write one record, so the
 * table holds a single user after either call. getUserInfo reads the first row and returns a
 * detached copy. updateToken writes a record back without clearing. getSPKeyWithUserId builds a
 * per-user preference key from the stored uid.
 */
package com.lorvotia.lookback.manager;

import android.text.TextUtils;

import com.lorvotia.lookback.db.MRealm;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.model.UserInfo;
import com.ixrotec.common.logger.KLog;

import io.realm.Realm;

public class UserInfoDbManager {
    public static String TAG = UserInfoDbManager.class.getName();

    public UserInfoDbManager() {
    }

    /**
     * The next id is the current maximum plus one, or 1 for an empty table. Because save runs
     * clear in an earlier transaction, the table is normally empty here and the new record gets id
     * 1.
     */
    private static long setUniqueId(final Realm realm) {
        Number currentIdNum = realm.where(UserInfo.class).max("id");
        long nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = (Long) currentIdNum + 1;
        }
        return nextId;
    }

    public static void save(LoginResult result) {
        clear();
        MRealm.getInstance().getRealm().executeTransaction(realm -> {
            KLog.d(TAG, "save MRealm " + result);
            // This null check runs after clear has committed, so a null result still leaves no
            // stored user.
            if (result == null) {
                KLog.t(TAG).d("result is null");
                return;
            }
            final UserInfo info = new UserInfo();
            info.setId(setUniqueId(realm));
            info.setUid(result.getUid());
            info.setAccessToken(result.getAccessToken());
            info.setAccessExpiresIn(result.getAccessExpiresIn());
            info.setImToken(result.getImToken());
            info.setImTokenExpireIn(result.getImTokenExpireIn());
            info.setRefreshToken(result.getRefreshToken());
            info.setRefreshExpiresIn(result.getRefreshExpiresIn());
            // result.getUser() must be non-null from here on; every user field is copied from it.
            info.setName(result.getUser().getName());
            info.setMobile(result.getUser().getMobile());
            info.setStatus(result.getUser().getStatus());
            info.setAvatar(result.getUser().getAvatar());
            info.setAvatarStatus(result.getUser().getAvatarStatus());
            info.setGender(result.getUser().getGender());
            info.setBirthday(result.getUser().getBirthday());
            info.setCreateTime(result.getUser().getCreateTime());
            info.setUpdateTime(result.getUser().getUpdateTime());
            info.setCertStatus(result.getUser().getCertStatus());
            // A user with no avatar is flagged as new, and UserManager.isLogin treats new users as
            // not logged in.
            if (TextUtils.isEmpty(result.getUser().getAvatar())) {
                info.setIsnew(true);
            } else {
                info.setIsnew(false);
            }
            // The cache is updated before the Realm write, so UserManager returns the new info
            // even while the transaction is still running.
            UserManager.getInstance().setUserInfo(info);
            KLog.t(TAG).d("After set user info : " + UserManager.getInstance().getUserInfo().toString());
            realm.copyToRealmOrUpdate(info);
            KLog.t(TAG).d("After realm : " + getUserInfo().toString());
        });
    }

    public static void saveUserInfo(UserInfo info) {
        clear();
        UserManager.getInstance().setUserInfo(info);
        MRealm.getInstance().getRealm().executeTransaction(realm -> {
            KLog.t(TAG).d("After set user info : " + UserManager.getInstance().getUserInfo().toString());
            realm.copyToRealmOrUpdate(info);
            KLog.t(TAG).d("After realm : " + getUserInfo().toString());
        });
    }

    public static UserInfo getUserInfo() {
        UserInfo info = MRealm.getInstance().getRealm().where(UserInfo.class).findFirst();
        if (info != null) {
            // copyFromRealm returns a detached object, so later edits to it are not saved until it
            // is written back, for example through updateToken.
            return MRealm.getInstance().getRealm().copyFromRealm(info);
        }
        return null;
    }


    public static void clear() {
        MRealm.getInstance().getRealm().executeTransaction(realm -> {
            realm.delete(UserInfo.class);
        });
    }

    public static String updateToken(final UserInfo userInfo) {
        MRealm.getInstance().getRealm().executeTransaction(realm -> {
            if (userInfo == null) {
                return;
            }
            realm.copyToRealmOrUpdate(userInfo);
        });
        // Returns the access token of the object that was passed in, or null when it is null, in
        // which case nothing is written.
        return userInfo != null ? userInfo.getAccessToken() : null;
    }

    public static String getSPKeyWithUserId(String key) {
        UserInfo user = UserInfoDbManager.getUserInfo();
        if (user != null) {
            // The uid is appended to the key, e.g. "theme" and uid 42 give "theme42". With no
            // stored user the bare key is returned and is shared by every user.
            return key + user.getUid();
        }
        return key;
    }
}
