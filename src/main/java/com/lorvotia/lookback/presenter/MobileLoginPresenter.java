/*
 * SMS-code login with a resend countdown, plus third-party login. The countdown runs on a Timer
 * thread that ticks once a second and posts a message to mHandler. mHandler decrements
 * mMaxCodeTime and updates the view on the handler's thread, then resets and cancels at zero. Both
 * logins run in two stages: first a server login that saves the result to UserInfoDbManager and
 * LoginHelper, then LoginHelper.login with this presenter as listener. The result field holds the
 * LoginResult until onLoginSDKSuccess passes it to the view. A third-party login whose user has no
 * mobile number stops before the second stage and asks the view to add a phone.
 */
package com.lorvotia.lookback.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.LoginHelper;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.CodeBean;
import com.lorvotia.lookback.ui.LoginNewActivity;
import com.lorvotia.lookback.view.ILoginView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import java.util.Timer;
import java.util.TimerTask;

public class MobileLoginPresenter extends BasePresent<LoginNewActivity> implements ILoginView {

    // 定时器
    private int mMaxCodeTime = 6;  //倒计时时间

    /**
     * Non-null only while a countdown is running; cancelTiming stops it and sets it back to null.
     */
    private Timer mCodeTimer;
    /**
     * Replaced with a new task on every startTiming call.
     */
    private TimerTask mCodeTask;
    /**
     * Holds the LoginResult between the server login and the SDK callback; onLoginSDKSuccess reads
     * it.
     */
    private LoginResult result;

    /**
     * A Handler built with no Looper binds to the thread that constructs the presenter, so
     * handleMessage runs there and not on the Timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The counter is decremented before the test. Starting from 60, the first tick shows
            // "59" and the 59th tick shows "1". The 60th tick reaches 0, which re-enables the
            // button and stops the timer.
            mMaxCodeTime--;
            if (mMaxCodeTime > 0) {
                // 刷新内容
                if (getView() != null) {
                    getView().refreshCodeContent(String.valueOf(mMaxCodeTime), false);
                }
            } else {
                if (getView() != null) {
                    // A null text with true tells the view to restore the button to its resendable
                    // state.
                    getView().refreshCodeContent(null, true);
                }
                mMaxCodeTime = 60;
                cancelTiming();
            }
        }
    };

    /**
     * Stops the timer and always resets the counter to 60, so the next countdown starts from a
     * full minute.
     */
    public void cancelTiming() {
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
            mCodeTimer = null;
        }
        mMaxCodeTime = 60;
    }

    public void startTiming() {
        // Cancelling first keeps repeated calls from leaving two timers that both decrement the
        // shared counter.
        cancelTiming();
        mCodeTimer = new Timer();
        mCodeTask = new TimerTask() {
            @Override
            public void run() {
                // The what value is not read by handleMessage; every message counts as one tick.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        };

        // The first tick comes after 100 ms, then one every 1000 ms.
        mCodeTimer.schedule(mCodeTask, 100, 1000);
    }

    /**
     * 获取验证码
     *
     * @param mobile        手机号
     * @param deviceId      设备ID
     * @param interfaceType 接口类型
     * @param loginVersion  登录版本
     */
    public void getCode(String mobile, String deviceId, Integer interfaceType, Integer loginVersion) {
        getView();
        // The countdown starts before the request is sent, so the button locks immediately;
        // getCodeFailure unlocks it if the request fails.
        startTiming();
        OkGo.<HttpResponse<CodeBean>>post(HttpApi.SEND_SMS)
                .params("mobile", mobile)
                .params("deviceId", deviceId)
                .params("interfaceType", interfaceType)
                .params("loginVersion", loginVersion)
                .params("ct", System.currentTimeMillis())
                .execute(new HttpCallback<HttpResponse<CodeBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CodeBean> data) {
                        // A missing result or code is passed on as an empty string, so a
                        // successful response always reaches getCodeSuccess.
                        if (data.result != null && data.result.getSmscode() != null) {
                            getCodeSuccess(data.result.getSmscode());
                        } else {
                            getCodeSuccess("");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getCodeFailure(msg);
                    }
                });
    }

    public void getCodeSuccess(String smscode) {
        if (getView() != null) {
            getView().getCodeSuccess(smscode);
        }
    }

    public void getCodeFailure(String msg) {
        // Stops the countdown and resets it to 60 before the view restores the button and shows
        // the error.
        cancelTiming();
        if (getView() != null) {
            getView().refreshCodeContent(null, true);
            getView().onError(msg);
        }
    }

    public void login(String phone, String code, String deviceId, String inviteCode) {
        KLog.t(TAG).d("in login, mobile : " + phone + ", code : " + code);
        getView();
        OkGo.<HttpResponse<LoginResult>>post(HttpApi.LOGIN) // 登录
                .params("mobile", phone)
                .params("smscode", code)
                .params("deviceId", deviceId)
                .params("inviteCode", inviteCode)
                .execute(new HttpCallback<HttpResponse<LoginResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<LoginResult> data) {
                        LoginResult loginResult = data.result;
                        // The result is saved before the second login stage, so it stays stored
                        // even if that stage fails.
                        UserInfoDbManager.save(loginResult);
                        onLoginSuccess(loginResult);
                    }

                    @Override
                    public void onError(int c, String m) {
                        onLoginFailure(m);
                    }
                });
    }

    /**
     * 登录成功
     *
     * @param loginResult 登录信息
     */
    public void onLoginSuccess(LoginResult loginResult) {
        LoginHelper.getInstance().setLoginResult(loginResult); // 保存用户
        // Kept in the field so onLoginSDKSuccess can hand it to the view later.
        this.result = loginResult;
        // Must be set before LoginHelper.login so the SDK outcome comes back to this presenter.
        LoginHelper.getInstance().setLoginView(this);
        // Turns the numeric uid into text, e.g. 42 becomes "42".
        String uid = result.getUid() + "";
        LoginHelper.getInstance().login(uid, result.getImToken());
    }

    /**
     * 登录失败
     *
     * @param errorMsg 失败提示
     */
    public void onLoginFailure(String errorMsg) {
        if (getView() != null) {
            getView().dismissLoading();
            getView().loginFailure(errorMsg);
        }
    }

    /**
     * deviceId, type and provider are always sent; every other field is added only when non-null,
     * so the server sees it as absent rather than empty.
     */
    public void thirdPartyLogin(String deviceId, Integer type, Integer provider, String deviceType,
                                String code, String accessToken, Long accessTokenExpiresIn,
                                String refreshToken, Long refreshTokenExpiresIn, String openId,
                                String appVersion, String channelId, String os) {
        if (getView() != null) {
            // Loading is shown here; it is dismissed on failure, on SDK completion, or by the view
            // after needAppendPhone.
            getView().showLoading();
        }
        HttpParams params = new HttpParams();
        params.put("deviceId", deviceId);
        params.put("type", type);
        params.put("provider", provider);
        if (deviceType != null) {
            params.put("deviceType", deviceType);
        }
        if (code != null) {
            params.put("code", code);
        }
        if (accessToken != null) {
            params.put("accessToken", accessToken);
        }
        if (accessTokenExpiresIn != null) {
            params.put("accessTokenExpiresIn", accessTokenExpiresIn);
        }
        if (refreshToken != null) {
            params.put("refreshToken", refreshToken);
        }
        if (refreshTokenExpiresIn != null) {
            params.put("refreshTokenExpiresIn", refreshTokenExpiresIn);
        }
        if (openId != null) {
            params.put("openId", openId);
        }
        if (appVersion != null) {
            params.put("appVersion", appVersion);
        }
        if (channelId != null) {
            params.put("channelId", channelId);
        }
        if (os != null) {
            params.put("os", os);
        }
        OkGo.<HttpResponse<LoginResult>>post(HttpApi.THIRD_LOGIN)
                .params(params)
                .execute(new HttpCallback<HttpResponse<LoginResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<LoginResult> data) {
                        super.onSuccess(data);
                        // The result is saved locally before it is checked for a mobile number.
                        UserInfoDbManager.save(data.result);
                        onLoginSuccess2(data.result);
                    }

                    @Override
                    public void onError(int c, String m) {
                        super.onError(c, m);
                        onLoginFailure2(m);
                    }
                });
    }

    /**
     * 登录成功
     *
     * @param loginResult 登录信息
     */
    public void onLoginSuccess2(LoginResult loginResult) {
        LoginHelper.getInstance().setLoginResult(loginResult); // 保存用户
        // TextUtils.isEmpty treats both null and "" as empty. In that case only LoginHelper holds
        // the result: the field is not set and no second-stage login starts.
        if (TextUtils.isEmpty(loginResult.getUser().getMobile())) {
            if (getView() != null) {
                getView().needAppendPhone(loginResult);
            }
        } else {
            // When a mobile number exists, the flow matches onLoginSuccess.
            this.result = loginResult;
            LoginHelper.getInstance().setLoginView(this);
            String uid = result.getUid() + "";
            LoginHelper.getInstance().login(uid, result.getImToken());
        }
    }

    /**
     * 登录失败
     *
     * @param errorMsg 失败提示
     */
    public void onLoginFailure2(String errorMsg) {
        if (getView() != null) {
            getView().dismissLoading();
            getView().loginFailure(errorMsg);
        }
    }

    @Override
    public void onLoginSDKSuccess() {
        KLog.t(TAG).d("ilive sdk login success====>");
        if (getView() != null) {
            // Passes the field set by onLoginSuccess or onLoginSuccess2.
            getView().loginSuccess(result);
            getView().dismissLoading();
        }
    }

    @Override
    public void onLoginSDKFailed(int i, String s) {
        KLog.t(TAG).d("ilive sdk login error====>" + i + "======>" + s);
        if (getView() != null) {
            getView().dismissLoading();
            // The SDK code and message are only logged; the user sees a fixed network-error text.
            getView().loginFailure("网络异常，请稍后再试");
        }
    }
}
