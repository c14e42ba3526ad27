/*
 * Sets up the gateway SDK's one-click phone-number login page for one activity. The constructor
 * keeps the activity, its application context and a PhoneNumberAuthHelper created elsewhere.
 * configAuthPage installs a tap listener, replaces any previously registered custom views with a
 * centered "切换账号" label built by initSwitchView, and applies the full AuthUIConfig. Taps then come
 * back through that listener: the back button closes both the SDK page and the activity, and a
 * login tap with the agreement unchecked shows the app's own toast.
 */
package com.lorvotia.lookback.manager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.http.HttpManager;
import com.lorvotia.lookback.ui.LoginNewActivity;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.sunfusheng.marqueeview.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneAuthManager {

    public BaseActivity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper; // sdk对象。

    /**
     * The activity is used to finish the screen, show toasts and create the custom view. Only its
     * application context is kept in mContext, which initSwitchView uses to convert the top margin
     * from dp to pixels.
     */
    public PhoneAuthManager(BaseActivity activity, PhoneNumberAuthHelper mAuthHelper) {
        this.mActivity = activity;
        this.mContext = mActivity.getApplicationContext();
        this.mAuthHelper = mAuthHelper;
    }

    /**
     * 配置一键登录界面
     */
    public void configAuthPage() {
        //设置授权页点击事件的监听器
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = TextUtils.isEmpty(jsonObj) ? null : new JSONObject(jsonObj);
                } catch (JSONException exception) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    //点击授权页返回按钮。
                    case "700000":
                        // Closing only the SDK page would leave the host activity open underneath,
                        // so both are dismissed.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    // 点击授权页一键登录按钮，协议未勾选时提示。
                    case "700002":
                        // setLogBtnToastHidden(true) below suppresses the SDK's own prompt, so
                        // this toast is the only hint when the box is unchecked. When the box is
                        // checked, nothing is done here.
                        if (!jsonObject.optBoolean("isChecked")) {
                            mActivity.showToast(
                                    FApplication.getInstance().getResources().getString(R.string.agreement_tips));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        //以下为配置授权页面
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // The SDK's own switch-account entry is hidden by setSwitchAccHidden(true). This custom
        // label, under the key "switch_msg", takes its place in the page body at the same 355
        // offset used for setSwitchOffsetY, and a tap on it opens LoginNewActivity.
        mAuthHelper.addAuthRegistViewConfig("switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(initSwitchView(355))
                        .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context) {
                                ActivityUtils.startActivity(LoginNewActivity.class);
                            }
                        })
                        .build());


        // Vertical offsets are measured from the top: logo at 65 (100 tall), slogan at 195, number
        // at 215, login button at 285 and switch label at 355. The privacy bar is placed 16 from
        // the bottom instead. Both agreement links are built from HttpManager.getServerUrl() at
        // call time, so they follow whichever server is configured then.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //设置协议页导航栏的背景颜色
                .setWebNavColor(Color.parseColor("#FFFFFF"))
                //设置协议页导航栏标题颜色
                .setWebNavTextColor(Color.parseColor("#000000"))
                //设置状态栏背景颜色
                .setStatusBarColor(ColorUtils.string2Int("#FFFFFF"))
                //设置通过代码改变状态栏字体颜色
                .setLightColor(true)
                //设置导航栏颜色
                .setNavColor(ColorUtils.string2Int("#FFFFFF"))
                //设置导航栏文字
                .setNavText("")
                //设置导航栏是否隐藏
                .setNavHidden(false)
                //设置授权页导航返回按钮是否隐藏
                .setNavReturnHidden(false)
                //设置导航栏返回按钮图标
                .setNavReturnImgPath("ic_back_arrow_phoneauth")
                //设置授权页logo图片
                .setLogoImgPath("login_logo")
                //设置授权页logo的宽高
                .setLogoWidth(100)
                .setLogoHeight(100)
                //设置授权页logo头部的偏移
                .setLogoOffsetY(65)
                //隐藏授权页logo
                .setLogoHidden(false)
                //设置授权页号码栏头部的偏移
                .setNumFieldOffsetY(215)
                //设置授权页号码字体的颜色
                .setNumberColor(ColorUtils.string2Int("#000000"))
                //设置授权页号码字体的大小
                .setNumberSizeDp(36)
                // 设置授权页slogan字体颜色
                .setSloganTextColor(Color.parseColor("#787878"))
                // 设置授权页slogan字号
                .setSloganTextSizeDp(11)
                // 设置授权页slogan的偏移
                .setSloganOffsetY(195)
                //设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                //设置登录按钮背景图片
                .setLogBtnBackgroundPath("radius_000000_bg")
                //设置登录按钮字号
                .setLogBtnTextSizeDp(16)
                //设置登录按钮字体颜色
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                //设置授权页头部登录按钮的偏移
                .setLogBtnOffsetY(285)
                //隐藏授权页底栏切换账号
                .setSwitchAccHidden(true)
                //设置切换账号文字
                .setSwitchAccText("切换账号")
                //设置切换账号字体颜色
                .setSwitchAccTextColor(Color.parseColor("#8C8C8C"))
                //设置切换账号字体大小
                .setSwitchAccTextSizeDp(15)
                //设置切换账号字体偏移
                .setSwitchOffsetY(355)
                //协议栏默认是否勾选
                .setPrivacyState(false)
                //协议栏复选框是否隐藏设置
                .setCheckboxHidden(false)
                //隐藏协议未勾选时点击登录按钮的toast提示
                .setLogBtnToastHidden(true)
                //设置服务条款未勾选状态的图标
                .setUncheckedImgPath("ic_ysxy_off")
                //设置服务条款勾选状态的图标
                .setCheckedImgPath("ic_ysxy_on")
                //设置服务条款的字体大小
                .setPrivacyTextSize(12)
                //设置协议栏距底部的Y偏移
                .setPrivacyOffsetY_B(16)
                //设置运营商协议前缀符号
                .setVendorPrivacyPrefix("《")
                //设置运营商协议后缀符号
                .setVendorPrivacySuffix("》")
                // 设置隐私条款连接符
                .setPrivacyConectTexts(ArrayUtils.newArray("、", "、", "、"))
                //设置协议文字颜色
                .setAppPrivacyColor(Color.parseColor("#BEBEBE"), Color.parseColor("#000000"))
                //设置协议前的文字
                .setPrivacyBefore("登录即表示同意")
                .setAppPrivacyOne("《交往用户协议》", HttpManager.getServerUrl() + WebViewActivity.aggreementUrl)
                .setAppPrivacyTwo("《隐私政策》", HttpManager.getServerUrl() + WebViewActivity.privateUrl)
                .create());
    }

    /**
     * Builds the custom switch-account label as a TextView sized to its content and 50 dp tall. It
     * is centered horizontally through RelativeLayout rules, with marginTop dp of top margin; for
     * example, 355 dp becomes 1065 px on a density-3 screen. Its grey 15 dp text matches the
     * hidden SDK switch entry's color and size settings.
     */
    protected View initSwitchView(int marginTop) {

        TextView switchView = new TextView(mActivity);
        RelativeLayout.LayoutParams mqlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, Utils.dip2px(mActivity, 50));
        mqlp.setMargins(0, Utils.dip2px(mContext, marginTop), 0, 0);
        mqlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchView.setText("切换账号");
        switchView.setTextColor(Color.parseColor("#8C8C8C"));
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        switchView.setLayoutParams(mqlp);

        return switchView;
    }
}
