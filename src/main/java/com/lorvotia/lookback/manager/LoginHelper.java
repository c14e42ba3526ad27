/*
 * Singleton that signs the user in and out of the IM service (TIMKit) and, after IM login, of the
 * TRTC voice and live rooms. login reports through the ILoginView set beforehand and, on success,
 * logs both rooms in with the current UserManager user. logout tears down the room, the local
 * database, IM and the analytics profile. Set the views, and the LoginResult needed for the status
 * notice, before calling login or logout, since the callbacks read whatever is set when they run.
 */
package com.lorvotia.lookback.manager;

import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.TRTCLiveRoom;
import com.lorvotia.lookback.TRTCLiveRoomCallback;
import com.lorvotia.lookback.TRTCLiveRoomDef;
import com.lorvotia.lookback.TRTCVoiceRoom;
import com.lorvotia.lookback.TRTCVoiceRoomCallback;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.conversation.ConversationManagerKit;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.view.ILoginView;
import com.lorvotia.lookback.view.ILogoutView;
import com.umeng.analytics.MobclickAgent;

/**
 * 登陆统一管理类（包含音视频房间，聊天）
 */
public class LoginHelper {
    public final String TAG = this.getClass().getSimpleName();

    // 音视频SDK的AppId
    private static final int SDK_APPID = 0;

    private static LoginHelper instance;

    private LoginResult loginResult;
    private String mCurrentAccount;//当前登录的帐号
    private ILoginView loginView;
    private ILogoutView logoutView;

    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    public void setLoginView(ILoginView loginView) {
        this.loginView = loginView;
    }

    public void setLogoutView(ILogoutView logoutView) {
        this.logoutView = logoutView;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    /**
     * 登陆IM
     *
     * @param account
     * @param sign
     */
    public void login(final String account, String sign) {
        TIMKit.login(account, sign, new TIMKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Clears the conversation manager's shared sync flag on each successful login.
                ConversationManagerKit.sycnStatus.set(false);
                if (loginView != null) {
                    loginView.onLoginSDKSuccess();
                    // Status change 1 is sent only when a login view is present and a stored
                    // LoginResult belongs to a returning (not new) user.
                    if (loginResult != null && !loginResult.getIsnew()) {
                        UserManager.getInstance().notifyStatusChange(1);//这里是之前登录并获取到loginResult
                    }
                }
                mCurrentAccount = account;
                // Room login runs after IM login succeeds and uses UserManager's user info, not
                // the account passed here.
                initVoiceRoom();
            }

            @Override
            public void onError(String module, int code, String desc) {
                if (loginView != null) {
                    loginView.onLoginSDKFailed(code, desc);
                }
            }
        });
    }

    /**
     * 登出IM
     */
    public void logout() {
        //退出房间
        LiveHelper.getInstance().exitRoom();
        //登出，清除数据库数据
        UserInfoDbManager.clear();
        //反初始化IM
        TIMKit.unInit();
        // Status 2 is announced before the IM logout finishes, right after TIMKit is
        // uninitialised.
        UserManager.getInstance().notifyStatusChange(2);
        //登出IM
        TIMKit.logout(new TIMKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The account is cleared only when the IM logout succeeds; on error it keeps the
                // old value.
                mCurrentAccount = null;
                if (logoutView != null) {
                    logoutView.onLogoutSDKSuccess();
                }
            }

            @Override
            public void onError(String module, int code, String desc) {
                if (logoutView != null) {
                    logoutView.onLogoutSDKFailed(code, desc);
                }
            }
        });
        // The analytics sign-off and onKillProcess run immediately and do not wait for the logout
        // callback.
        MobclickAgent.onProfileSignOff();
        MobclickAgent.onKillProcess(FApplication.getInstance());
    }

    /**
     * 初始化音频房间与视频房间
     */
    private void initVoiceRoom() {

        // Without user info, neither room is logged in.
        if (UserManager.getInstance().getUserInfo() != null) {

            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            TRTCVoiceRoom voiceRoom = TRTCVoiceRoom.sharedInstance(FApplication.getInstance());
            // Both room logins use SDK_APPID, the user's uid as a string and the IM token; they
            // run independently and asynchronously.
            voiceRoom.login(SDK_APPID, userInfo.getUid() + "", userInfo.getImToken(), new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // The nickname and avatar are set only after a successful login (code 0); the
                    // profile result is not acted on.
                    if (code == 0) {
                        //设置用户昵称和头像
                        voiceRoom.setSelfProfile(userInfo.getName() + "", userInfo.getAvatar(), new TRTCVoiceRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                            }
                        });
                    }
                }
            });

            TRTCLiveRoom videoRoom = TRTCLiveRoom.sharedInstance(FApplication.getInstance());
            videoRoom.login(SDK_APPID, userInfo.getUid() + "", userInfo.getImToken(), new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, ""), new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // As with the voice room, the profile is set only when the live-room login
                    // returns code 0.
                    if (code == 0) {
                        //设置用户昵称和头像
                        videoRoom.setSelfProfile(userInfo.getName() + "", userInfo.getAvatar(), new TRTCLiveRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                            }
                        });
                    }
                }
            });
        }
    }
}
