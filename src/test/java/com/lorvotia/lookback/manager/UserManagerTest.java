/*
 * Saves logins through UserInfoDbManager, drops UserManager's cache so the next read comes from
 * the Realm store, and checks which user, token and login state come back. A second save replaces
 * the first, a logout clears the user, and a user without an avatar reads back but does not count
 * as logged in.
 */
package com.lorvotia.lookback.manager;

import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The login kept in the Realm store and read back through UserManager. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /**
     * Runs before each test so a user cached by an earlier test cannot answer getUserInfo.
     */
    @Before
    public void setUp() {
        // UserManager is a process singleton: forget what an earlier test cached.
        UserManager.getInstance().setUserInfo(null);
    }

    /**
     * Builds a LoginResult whose access and IM tokens are derived from the uid, for example
     * "token-42" for uid 42.
     */
    private static LoginResult login(long uid, String avatar) {
        LoginResult result = new LoginResult();
        result.setUid(uid);
        result.setAccessToken("token-" + uid);
        result.setImToken("im-" + uid);
        LoginResult.User user = new LoginResult.User();
        user.setName("user" + uid);
        user.setAvatar(avatar);
        user.setCertStatus(1);
        result.setUser(user);
        return result;
    }

    @Test
    public void aStoredLoginIsReadBackUntilLogout() {
        UserInfoDbManager.save(login(41, "a.png"));
        UserInfoDbManager.save(login(42, "b.png"));
        // A new start: nothing cached, the user comes from the store; the second save replaced the first.
        UserManager.getInstance().setUserInfo(null);
        UserInfo user = UserManager.getInstance().getUserInfo();
        assertEquals(Long.valueOf(42), user.getUid());
        assertEquals("token-42", user.getAccessToken());
        assertEquals("b.png", user.getAvatar());
        assertEquals(Integer.valueOf(1), user.getCertStatus());
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(UserManager.isMyself(42));

        // The store is cleared before the logout status is sent, so neither the cache nor the
        // store can give the user back.
        UserInfoDbManager.clear();
        UserManager.getInstance().notifyStatusChange(UserManager.UserStatusListener.STATUS_LOGOUT);
        assertNull(UserManager.getInstance().getUserInfo());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void aUserWithoutAvatarIsNewAndNotLoggedIn() {
        // An empty avatar still yields a stored user with uid 43, yet isLogin is false for that
        // user.
        UserInfoDbManager.save(login(43, ""));
        UserManager.getInstance().setUserInfo(null);
        assertEquals(Long.valueOf(43), UserManager.getInstance().getUserInfo().getUid());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
