/*
 * Runs one-tap phone-number login through PhoneNumberAuthHelper and hands the resulting token to
 * LoginPresenter. initView starts the SDK with its info string, configures the authorization page
 * through PhoneAuthManager and requests a token while a Lottie loading animation plays. The token
 * listener either forwards the token to the presenter or, on failure, opens LoginNewActivity or
 * simply closes. loginSuccess, loginFailure and a LOGIN_FINISH event from EventBus all close the
 * SDK page, detach the listener and finish this activity.
 */
package com.lorvotia.lookback.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.entity.event.LoginEvent;
import com.lorvotia.lookback.manager.PhoneAuthManager;
import com.lorvotia.lookback.presenter.LoginPresenter;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.analytics.MobclickAgent;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.logger.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity<LoginPresenter> {

  private static final String TAG = LoginActivity.class.getSimpleName();

  @BindView(R.id.loading_view)
  LottieAnimationView animationView;

  private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
  private TokenResultListener mTokenResultListener;
  // 配置授权页参数
  private PhoneAuthManager mUIConfig;

  /**
   * 方法描述：初始化SDK
   */
  public void sdkInit(String secretInfo) {
    // The listener must exist before getInstance below, which receives it.
    mTokenResultListener = new TokenResultListener() {
      @Override
      public void onTokenSuccess(String s) {
        // Loading is hidden on every success callback, whatever the code.
        dismissLoading();
        try {
          TokenRet tokenRet = TokenRet.fromJson(s);
          // Both codes are checked separately: per the logs, 600001 only reports that the auth
          // page opened, and only 600000 carries the token that goes to the presenter.
          if ("600001".equals(tokenRet.getCode())) {
            KLog.t(TAG).d("唤起授权页成功：" + s);
          }
          if ("600000".equals(tokenRet.getCode())) {
            KLog.t(TAG).d("获取token成功：" + s);
            getPresenter().login(tokenRet.getToken());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onTokenFailed(String s) {
        KLog.t(TAG).e("获取token失败：" + s);
        dismissLoading();
        try {
          TokenRet tokenRet = TokenRet.fromJson(s);
          // Code 700000 finishes without opening another screen; every other failure code opens
          // LoginNewActivity, closes the SDK page and finishes.
          if ("700000".equals(tokenRet.getCode())) {
            mPhoneNumberAuthHelper.setAuthListener(null);
            finish();
          } else {
            ActivityUtils.startActivity(LoginNewActivity.class);

            // 销毁页面
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.setAuthListener(null);
            finish();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    // Order matters: the helper is given the SDK info before oneKeyLogin requests a token.
    mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
    mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
    mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    oneKeyLogin();
  }

  /**
   * 方法描述：一键登录方法
   */
  private void oneKeyLogin() {
    mUIConfig = new PhoneAuthManager(this, mPhoneNumberAuthHelper);
    mUIConfig.configAuthPage();
    getLoginToken(5000);
  }

  public void getLoginToken(int timeOut) {
    mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    // The animation starts right after the request is issued; the listener dismisses it when a
    // result arrives.
    showLoading();
  }

  @Override
  public LoginPresenter createPresenter() {
    return new LoginPresenter();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_transition;
  }

  @Override
  public void initView() {
    super.initView();
    String secretInfo = "YOUR_AUTH_SDK_SECRET";
    sdkInit(secretInfo);
    // Registered after sdkInit, so a LOGIN_FINISH posted during SDK setup is not received;
    // onDestroy unregisters.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void showLoading() {
    // Repeated calls while the animation is already visible and playing return early instead of
    // restarting it.
    if(animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()){
      return;
    }
    animationView.setVisibility(View.VISIBLE);
    animationView.cancelAnimation();
    /// 动画未播放或者已经结束
    animationView.setAnimation("phone_auth/data.json");
    animationView.playAnimation();
  }

  @Override
  public void dismissLoading() {
    animationView.cancelAnimation();
    animationView.setVisibility(View.GONE);
  }

  public void loginSuccess(LoginResult loginResult) {
    KLog.t(TAG).d("login success");
    MobclickAgent.onProfileSignIn(String.valueOf(loginResult.getUid()));
    // New users are reported as registrations and sent to SelectPhotoActivity with 1; returning
    // users are reported as logins with their name and go to MainActivity.
    if (loginResult.getIsnew()) {
      BuriedPointUtils.sendAliRegisterBuilder(String.valueOf(loginResult.getUid()));
      SelectPhotoActivity.actionStart(mActivity, 1);
    } else {
      BuriedPointUtils.sendAliLoginBuilder(loginResult.getUser().getName(), String.valueOf(loginResult.getUid()));
      ActivityUtils.startActivity(MainActivity.class);
    }
    // Same teardown as loginFailure and handleFinishPageEvent: hide the SDK loading, close its
    // page, drop the listener, finish.
    mPhoneNumberAuthHelper.hideLoginLoading();
    mPhoneNumberAuthHelper.quitLoginPage();
    mPhoneNumberAuthHelper.setAuthListener(null);
    finish();
  }

  public void loginFailure(String message) {
    showToast(message);
    mPhoneNumberAuthHelper.hideLoginLoading();
    mPhoneNumberAuthHelper.quitLoginPage();
    mPhoneNumberAuthHelper.setAuthListener(null);
    finish();
  }

  @Subscribe
  public void handleFinishPageEvent(LoginEvent event) {
    if (event == LoginEvent.LOGIN_FINISH) {
      mPhoneNumberAuthHelper.hideLoginLoading();
      mPhoneNumberAuthHelper.quitLoginPage();
      mPhoneNumberAuthHelper.setAuthListener(null);
      // The check keeps finish from running again if the activity is already finishing.
      if(!isFinishing()) {
        finish();
      }
    }
  }
}
