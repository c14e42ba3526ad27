/*
 * Runs the phone-number and SMS-code login screen, with QQ, WeChat and Sina sign-in alongside, and
 * sends each login or code request to MobileLoginPresenter. The public methods onError,
 * loginSuccess, loginFailure, getCodeSuccess and refreshCodeContent update the screen with
 * results. Typing a phone number drives a watcher that stores the stripped number and its validity
 * in shared fields, and the click handler checks those fields before asking for a code or logging
 * in. The screen flips between a phone layout and a code layout. Close and back first return from
 * the code layout before leaving. A successful login opens the next screen and posts LOGIN_FINISH
 * over EventBus, which also closes this activity.
 */
package com.lorvotia.lookback.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.entity.event.LoginEvent;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.presenter.MobileLoginPresenter;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.view.MyTextWatcher;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.umeng.analytics.MobclickAgent;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.util.SoftHideKeyBoardUtil;
import com.ixrotec.common.util.SpannableStringUtils;
import com.ixrotec.common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginNewActivity extends BaseActivity<MobileLoginPresenter> implements View.OnClickListener, ShareLoginHelper.IWXLoginChanged, ShareLoginHelper.IQQLoginChanged, ShareLoginHelper.ISinaLoginChanged {

    /**
     * Result of Utils.isMobileNO for the last 13-character input. This field and mPhoneNum keep
     * their last values when the field is edited to another length; only the two code buttons are
     * disabled then.
     */
    private boolean mMobileNO;
    /**
     * Phone number with spaces removed, set only when the watcher reports 13 characters; null
     * until then, which the click checks catch with TextUtils.isEmpty.
     */
    private String mPhoneNum;
    /**
     * Trimmed SMS code, read from the code field each time login is pressed.
     */
    private String editContentMegCode;

    private EditText mEtTel;
    private ImageView mIvQQ;
    private ImageView mIvWeChat;
    private ImageView mIvSina;
    private ImageView mIvClose;
    private TextView mTvGetCode;
    private TextView mTvLogin;
    private MNPasswordEditText mEtSecurityCode;
    private EditText mEtInvitationCode;
    private TextView mTvGetSmsCode;
    private View mMobileLayout;
    private View mCodeLayout;
    private TextView mTxUserAgreement;
    /**
     * Read from the showBack intent extra; when true, leaving the screen opens LoginActivity
     * first.
     */
    private boolean isShowBackView;
    /**
     * Filled by the ButterKnife binding class, not by findViewById in bindUI. Its selected state
     * records whether the agreement box is ticked, which both code-request branches require.
     */
    @BindView(R.id.iv_agreement)
    ImageView iv_agreement;

    /**
     * Called by MyTextWatcher with the field text. It enables the two code buttons only for a
     * 13-character value that is a valid mobile number.
     */
    private MyTextWatcher.InputPhoneNumCompleteListener telTextWatcherListener = new MyTextWatcher.InputPhoneNumCompleteListener() {
        @Override
        public void inputPhoneNumComplete(String phoneNum) {
            // A length of 13 is taken as a complete number. For example "138 0013 8000" has 13
            // characters and becomes "13800138000" once the spaces are stripped, and that string
            // is what Utils.isMobileNO checks.
            if (phoneNum.length() == 13) {
                mPhoneNum = phoneNum.replaceAll(" ", "");
                mMobileNO = Utils.isMobileNO(mPhoneNum);
                // An invalid number shows a toast but leaves the buttons in whatever state they
                // already had.
                if (!mMobileNO) {
                    showToast("请正确输入手机号");
                } else {
                    mTvGetCode.setEnabled(true);
                    mTvGetSmsCode.setEnabled(true);
                }
            } else {
                mTvGetCode.setEnabled(false);
                mTvGetSmsCode.setEnabled(false);
            }
            KLog.t(TAG).d("" + phoneNum.length());
        }
    };

    /**
     * Wires the listeners. It must run after every view field has been looked up in bindUI,
     * because it dereferences them all.
     */
    private void initClick() {
        MyTextWatcher myTextWatcher = new MyTextWatcher(mEtTel);
        mEtTel.addTextChangedListener(myTextWatcher);
        myTextWatcher.setInputPhoneNumCompleteListener(telTextWatcherListener);
        // Filling every box of the code field triggers the login button, so the user does not have
        // to tap it.
        mEtSecurityCode.setOnTextChangeListener((text, isComplete) -> {
            if (isComplete) {
                mTvLogin.performClick();
            }
        });
        mTvGetCode.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mIvQQ.setOnClickListener(this);
        mIvWeChat.setOnClickListener(this);
        mIvSina.setOnClickListener(this);
        // Needed for the ClickableSpans set on the agreement text in bindUI to receive taps.
        mTxUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mIvClose.setOnClickListener(this);
        mTvGetSmsCode.setOnClickListener(this);
        iv_agreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch validates with a toast and an early return before it calls the presenter, so
        // input rejected here is never sent.
        switch (view.getId()) {
            case R.id.bt_login:
                editContentMegCode = mEtSecurityCode.getText().toString().trim();
                String IMEI = Utils.getIMEI(this);
                // Login itself does not check the agreement box; that check happens only when a
                // code is requested.
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showToast(FApplication.getInstance(), "请输入手机号");
                    return;
                }
                if (!mMobileNO) {
                    ToastUtils.showToast(FApplication.getInstance(), "请正确输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(editContentMegCode)) {
                    ToastUtils.showToast(FApplication.getInstance(), "请输入短信验证码");
                    return;
                }
                // The code must be exactly 6 characters after trimming; for example "12345" is
                // rejected here.
                if (editContentMegCode.length() != 6) {
                    ToastUtils.showToast(FApplication.getInstance(), "请输入正确的验证码");
                    return;
                }
                // The invitation code is optional. An empty field sends null, a field holding only
                // spaces is rejected, and any other text is passed untrimmed.
                String editContent = mEtInvitationCode.getText().toString();
                if (TextUtils.isEmpty(editContent.replaceAll(" ", ""))) {
                    if (editContent.length() > 0) {
                        showToast("邀请码错误，请重新输入");
                        return;
                    }
                    editContent = null;
                }
                getPresenter().login(mPhoneNum, editContentMegCode, IMEI, editContent);
                BuriedPointUtils.sendAliCustomHitBuilder("clickLogin");
                break;
            // Also reached through performClick from the get_smscode branch, so on that path its
            // phone checks run a second time.
            case R.id.get_code: {
                if (!iv_agreement.isSelected()) {
                    showToast(getString(R.string.agreement_tips));
                    return;
                }
                String imei = Utils.getIMEI(this);
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showToast(FApplication.getInstance(), "请正确输入手机号");
                    return;
                }
                if (!mMobileNO) {
                    ToastUtils.showToast(FApplication.getInstance(), "请正确输入手机号");
                    return;
                }
                getPresenter().getCode(mPhoneNum, imei, 1, 1);
                BuriedPointUtils.sendAliCustomHitBuilder("clickSms");
                break;
            }
            // Moves from the phone layout to the code layout, then requests the code by clicking
            // get_code, which repeats the agreement and phone checks above.
            case R.id.get_smscode: {
                // 点击短信登录
                if (!iv_agreement.isSelected()) {
                    showToast(getString(R.string.agreement_tips));
                    return;
                }
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showToast(FApplication.getInstance(), "请正确输入手机号");
                    return;
                }
                if (!mMobileNO) {
                    ToastUtils.showToast(FApplication.getInstance(), "请正确输入手机号");
                    return;
                }
                // 切换发送验证码布局
                mMobileLayout.setVisibility(View.GONE);
                mCodeLayout.setVisibility(View.VISIBLE);
                // 获取验证码
                mTvGetCode.performClick();
                // 显示软键盘
                KeyboardUtils.showSoftInput(mEtSecurityCode);
                break;
            }
            // Each third-party button registers this activity for that provider's token callback
            // before it starts the login, and the callback unregisters it again. The analytics hit
            // is sent whether or not the app is installed.
            case R.id.iv_qq:
                if (Utils.isQQClientAvailable()) {
                    ShareLoginHelper.getInstance().registerQQCallback(this);
                    ShareLoginHelper.getInstance().loginWithQQ(this);
                } else {
                    showToast("QQ未安装");
                }
                BuriedPointUtils.sendAliCustomHitBuilder("clickLoginWithQQ");
                break;
            case R.id.wechat:
                if (Utils.isWeixinAvilible()) {
                    ShareLoginHelper.getInstance().registerWXCallback(this);
                    ShareLoginHelper.getInstance().loginWithWX();
                } else {
                    showToast("微信未安装");
                }
                BuriedPointUtils.sendAliCustomHitBuilder("clickLoginWithWeixin");
                break;
            case R.id.iv_sina:
                if (Utils.isWeiboInstalled()) {
                    ShareLoginHelper.getInstance().registerSinaCallback(this);
                    ShareLoginHelper.getInstance().loginWithSina(this);
                } else {
                    showToast("微博未安装");
                }
                BuriedPointUtils.sendAliCustomHitBuilder("clickLoginWithWeibo");
                break;
            // The close button and the back key in onKeyDown follow the same rule. From the code
            // layout they return to the phone layout and keep the activity. Otherwise they leave,
            // opening LoginActivity first when showBack was set.
            case R.id.rl_close:
                //关闭时进行判断，是否是验证码布局需要关闭
                if (mCodeLayout.getVisibility() == View.VISIBLE) {
                    mCodeLayout.setVisibility(View.GONE);
                    mMobileLayout.setVisibility(View.VISIBLE);
                    KeyboardUtils.showSoftInput(mEtTel);
                    return;
                }
                // 跳转到登录页面
                if (isShowBackView) {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                finish();
                break;
            case R.id.iv_agreement:
                // Toggles the agreement tick; only the code-request branches read this state.
                iv_agreement.setSelected(!iv_agreement.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * Consumes the back key itself so that the code layout can be closed without finishing the
     * activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭时进行判断，是否是验证码布局需要关闭
            if (mCodeLayout.getVisibility() == View.VISIBLE) {
                mCodeLayout.setVisibility(View.GONE);
                mMobileLayout.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(mEtTel);
                return true;
            }
            // 跳转到登录页面
            if (isShowBackView) {
                ActivityUtils.startActivity(LoginActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops the presenter's code countdown whenever the activity finishes, including from the
     * close paths and handleFinishPageEvent.
     */
    @Override
    public void finish() {
        getPresenter().cancelTiming();
        super.finish();
    }

    /**
     * Maps known server error strings to Chinese messages and shows any other string unchanged.
     * Matching is exact, so a code with extra text around it falls through to the raw message.
     */
    public void onError(String error) {
        KLog.t(TAG).d("msg==" + error);

        if (error.equals("INVALID_INPUT:IMAGE_CODE_INVALID")) {
            showToast("图片验证码无效");
        } else if (error.equals("INVALID_INPUT:VERIFY_CODE_DAY_MAX_REPEAT")) {
            showToast("获取验证码超过每日最大次数");
        } else if (error.equals("INVALID_INPUT:VERIFY_CODE_SEC_REPEAT")) {
            showToast("60S内重复请求");
        } else if (error.equals("INVALID_INPUT:EXCEED_VERIFY_CODE_INVALID_NUM")) {
            showToast("验证码错误且次数超过5次");
        } else if (error.equals("INVALID_INPUT:VERIFY_CODE_INVALID")) {
            showToast("验证码错误");
        } else if (error.equals("INVALID_INPUT:VERIFY_CODE_SEC_REPEAT")) {
            showToast("60S重复请求");
        } else if (error.equals("INVALID_INPUT:VERIFY_CODE_DAY_MAX_REPEAT")) {
            showToast("达到当日最大请求次数");
        } else {
            showToast(error);
        }
    }

    /**
     * Has no effect; a result passed here is ignored.
     */
    public void needAppendPhone(LoginResult result) {

    }

    /**
     * With a null result nothing is saved or opened, and only the log line runs. Otherwise the
     * countdown stops and the user is saved. New users then go to SelectPhotoActivity and existing
     * users go to MainActivity.
     */
    public void loginSuccess(LoginResult result) {
        if (result != null) {
            getPresenter().cancelTiming();
            //友盟统计，标记用户登录
            MobclickAgent.onProfileSignIn(String.valueOf(result.getUid()));
            // Both branches save the result; they differ only in the analytics event and the
            // screen that is opened.
            if (result.getIsnew()) {
                UserInfoDbManager.save(result);
                BuriedPointUtils.sendAliRegisterBuilder(String.valueOf(result.getUid()));
                SelectPhotoActivity.actionStart(mActivity, 1);
            } else {
                UserInfoDbManager.save(result);
                BuriedPointUtils.sendAliLoginBuilder(result.getUser().getName(), String.valueOf(result.getUid()));
                ActivityUtils.startActivity(MainActivity.class);
            }
            // 通知登录相关页面关闭
            EventBus.getDefault().post(LoginEvent.LOGIN_FINISH);
        }
        // 标记正常登陆
        KLog.t(TAG).d("login success");
    }

    /**
     * Clears the entered code and reopens the keyboard so a new code can be typed; the countdown
     * is left running.
     */
    public void loginFailure(String s) {
        showToast(s);
        mEtSecurityCode.setText("");
        KeyboardUtils.showSoftInput(mEtSecurityCode);
    }

    /**
     * Moves focus into the code field once the presenter reports that the code was sent.
     */
    public void getCodeSuccess(String code) {
        mEtSecurityCode.setFocusable(true);
        mEtSecurityCode.setFocusableInTouchMode(true);
        mEtSecurityCode.requestFocus();
        mEtSecurityCode.findFocus();
    }

    /**
     * Shows the countdown on the get-code button. For example s = "45" gives "45s " followed by
     * the get_check_code text, and an empty or null s restores the plain label. isEnable decides
     * whether the button can be tapped.
     */
    public void refreshCodeContent(String s, boolean isEnable) {
        if (TextUtils.isEmpty(s)) {
            mTvGetCode.setText(getString(R.string.get_check_code));
        } else {
            mTvGetCode.setText(s + "s " + getString(R.string.get_check_code));
        }
        mTvGetCode.setEnabled(isEnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregisters from EventBus to match the register call at the end of bindUI.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * Each provider callback unregisters itself first, so later callbacks from ShareLoginHelper no
     * longer reach this activity.
     */
    @Override
    public void onWXTokenChanged(String token, String error) {
        ShareLoginHelper.getInstance().unWXRegisterCallBack(this);
        dismissLoading();
        if (!TextUtils.isEmpty(token)) {
            KLog.t(TAG).d("onWXTokenChanged");
            String IMEI = Utils.getIMEI(this);
            // As passed here, the third argument names the provider: 1 for WeChat, 2 for QQ, 3 for
            // Sina. WeChat supplies only the token, in the fifth position.
            getPresenter().thirdPartyLogin(IMEI, 1, 1, null, token, null, null, null, null, null, null, null, null);
        } else {
            showToast(error);
        }
    }

    @Override
    public void onQQTokenChanged(String openId, String accessToken, Long expiresTime, String error) {
        ShareLoginHelper.getInstance().unQQRegisterCallBack(this);
        dismissLoading();
        // Requires a non-empty access token and openId and a positive expiry; anything else shows
        // the error text instead.
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId) && expiresTime > 0) {
            String IMEI = Utils.getIMEI(this);
            // The same expiry value is passed in two argument positions.
            getPresenter().thirdPartyLogin(IMEI, 1, 2, null, null, accessToken, expiresTime, null, expiresTime, openId, null, null, null);
        } else {
            showToast(error);
        }
    }

    @Override
    public void onSinaTokenChanged(Oauth2AccessToken token, String error) {
        ShareLoginHelper.getInstance().unSinaRegisterCallBack(this);
        dismissLoading();
        if (token != null) {
            KLog.t(TAG).d("onSinaTokenChanged");
            String IMEI = Utils.getIMEI(this);
            String accessToken = token.getToken();
            String refreshToken = token.getRefreshToken();
            Long expiresTime = token.getExpiresTime();
            String openId = token.getUid();
            // Sina also supplies a refresh token and uses the token's uid as openId.
            getPresenter().thirdPartyLogin(IMEI, 1, 3, null, null, accessToken, expiresTime, refreshToken, expiresTime, openId, null, null, null);
        } else {
            showToast(error);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        // 状态栏字体白色
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Pan mode keeps the window size fixed and shifts the content so the focused field stays
        // visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        SoftHideKeyBoardUtil.assistActivity(this);
        mMobileLayout = findViewById(R.id.mobile_layout);
        mCodeLayout = findViewById(R.id.code_layout);
        mTvGetSmsCode = (TextView) findViewById(R.id.get_smscode);
        mIvQQ = (ImageView) findViewById(R.id.iv_qq);
        mIvWeChat = (ImageView) findViewById(R.id.wechat);
        mIvSina = (ImageView) findViewById(R.id.iv_sina);
        mEtTel = (EditText) findViewById(R.id.et_tel);
        mIvClose = (ImageView) findViewById(R.id.rl_close);
        mTvLogin = (TextView) findViewById(R.id.bt_login);
        mEtSecurityCode = (MNPasswordEditText) findViewById(R.id.edit_security_code);
        mTvGetCode = (TextView) findViewById(R.id.get_code);
        mEtInvitationCode = (EditText) findViewById(R.id.et_invitation_code);
        mTxUserAgreement = (TextView) findViewById(R.id.tv_user_xy);
        //设置点击事件
        initClick();

        isShowBackView = getIntent().getBooleanExtra("showBack", false);

        // Makes two character ranges of the user_xy string clickable, 7–15 and 16–22. These
        // offsets must match that string resource, or the links land on the wrong text.
        SpannableStringUtils.getInstance().setString(getString(R.string.user_xy))
                .addClickSpan(7, 15, clickableSpan1)
                .addClickSpan(16, 22, clickableSpan2)
                .loadView(mTxUserAgreement);

        EventBus.getDefault().register(this);
    }

    @Override
    public MobileLoginPresenter createPresenter() {
        return new MobileLoginPresenter();
    }

    /**
     * Closes this screen when any screen posts LOGIN_FINISH. The isFinishing check avoids a second
     * finish and a second cancelTiming when the activity is already closing.
     */
    @Subscribe
    public void handleFinishPageEvent(LoginEvent event) {
        if (event == LoginEvent.LOGIN_FINISH) {
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Field initializers run before bindUI, so both spans exist when bindUI attaches them. This
     * one opens WebViewActivity with 0 and draws its text in the given colour without an
     * underline.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            WebViewActivity.actionStart(LoginNewActivity.this, 0);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 调用父类方法
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.string2Int("#000000"));                   // 设置文字颜色
            ds.setUnderlineText(false);    // 设置无下划线
        }
    };
    /**
     * Same as clickableSpan1, but it opens WebViewActivity with 5.
     */
    ClickableSpan clickableSpan2 = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            WebViewActivity.actionStart(LoginNewActivity.this, 5);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 调用父类方法
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.string2Int("#000000"));                   // 设置文字颜色
            ds.setUnderlineText(false);    // 设置无下划线
        }
    };
}
