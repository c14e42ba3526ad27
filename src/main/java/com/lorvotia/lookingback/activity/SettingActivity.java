/*
 * Runs the settings screen: each tappable row or label sends a click through one listener that
 * opens another screen, shows a dialog or a timed toast. On every resume the presenter fetches the
 * user, and getUserSuccess stores the result and sets the verification label; clicks on that label
 * do nothing until a result has been stored. Logout is a two-step path: the dialog asks the
 * presenter to log out, and logoutSuccess then clears local login state, closes all activities and
 * opens the login screen.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.UserGetResult;
import com.lorvotia.lookback.manager.LoginHelper;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.LoginVideoActivity;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.activity.BuyerOrderListActivity;
import com.lorvotia.lookback.weights.AlertDialog;
import com.lorvotia.lookingback.contract.SettingContract;
import com.lorvotia.lookingback.presenter.SettingPresenter;
import com.ixrotec.common.ActivityManager;
import com.ixrotec.common.util.ToastUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements View.OnClickListener, SettingContract.View {
    @BindView(R.id.iv_setting_back)
    ImageView ivSettingBack;
    @BindView(R.id.tv_state)
    TextView tvState;            //手机状态
    @BindView(R.id.lin_clan)
    LinearLayout linClan;           //清除缓存
    @BindView(R.id.lin_agreement)
    LinearLayout linAgreement;       //用户协议
    @BindView(R.id.lin_feedback)
    LinearLayout lin_feedback;       //用户反馈
    @BindView(R.id.lin_phonechange)
    LinearLayout linPhonechange;       //换手机
    @BindView(R.id.lin_settingnotice)
    LinearLayout linSettingnotice;       //通知设置

    @BindView(R.id.tv_logout)
    TextView tv_logout;                // 退出当前账号
    @BindView(R.id.tv_c)
    TextView tv_c;                     //版本信息
    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    @BindView(R.id.lin_settingorder)
    LinearLayout lin_settingorder;
    @BindView(R.id.lin_wallet)
    LinearLayout lin_wallet;
    @BindView(R.id.lin_account_security)
    LinearLayout linAccountSecurity;
    @BindView(R.id.lin_page_set)
    LinearLayout linPageSet;

    /**
     * Last user returned to getUserSuccess; stays null until the first fetch succeeds, so the
     * verification click branch checks it before reading the status.
     */
    UserGetResult userData = null;

    /**
     * Starts the screen from any Context with no extras.
     */
    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, SettingActivity.class));
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have bound ivSettingBack, since this call
        // dereferences it.
        addListener();
    }

    @Override
    public void initView() {
        super.initView();
        tvState.setOnClickListener(this);
        linClan.setOnClickListener(this);
        linAgreement.setOnClickListener(this);
        lin_feedback.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
        linPhonechange.setOnClickListener(this);
        linSettingnotice.setOnClickListener(this);
        tvAuthenticationState.setOnClickListener(this);
        lin_settingorder.setOnClickListener(this);
        lin_wallet.setOnClickListener(this);
        linAccountSecurity.setOnClickListener(this);
        linPageSet.setOnClickListener(this);

        tv_c.setText(AppUtils.getAppVersionName());
        // The phone label reads as "change" when the stored user has a non-empty mobile number,
        // otherwise as "bind"; a null user also gets "bind". Both labels open the same screen.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null && !StringUtils.isEmpty(userInfo.getMobile())) {
            tvState.setText("更换");
        } else {
            tvState.setText("绑定");
        }
    }


    private void addListener() {
        ivSettingBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.iv_setting_back:
                finish();
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            // The phone label and the phone row share one branch, so both open ChangePhoneActivity
            // with the extra "type" set to 0.
            case R.id.tv_state:
            case R.id.lin_phonechange:
                Intent changeIntent = new Intent(this, ChangePhoneActivity.class);
                changeIntent.putExtra("type", 0);
                startActivity(changeIntent);
                break;
            case R.id.lin_settingnotice:
                SettingNotificationActivity.actionStart(this);
                break;
            case R.id.lin_feedback:
                UserReportActivity.actionStartFeedBack(this);
                break;
            // The row is made unclickable while the spinner shows, so repeated taps cannot queue
            // more delayed tasks; the task below turns it back on.
            case R.id.lin_clan:
                showLoading();
                linClan.setClickable(false);
                // After 1000 ms the task hides the spinner, shows the success toast and makes the
                // row clickable again.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dismissLoading();
                        showToast("清除成功");
                        linClan.setClickable(true);
                    }
                }, 1000);
                break;
            case R.id.lin_agreement:
                WebViewActivity.actionStart(this, 0);
                break;
            case R.id.tv_authentication_state:
                // Status -2 (not verified) and -1 (failed) both open verification start; 0 shows
                // the in-review toast, 1 the completed toast, and other values do nothing.
                if (userData != null) {
                    int auth = userData.getCertStatus();
                    if (auth == -2) {
                        AuthenticationStartActivity.actionStart(this);
                    } else if (auth == 0) {
                        showToast(getString(R.string.auth_review));
                    } else if (auth == 1) {
                        showToast(getString(R.string.auth_complete));
                    } else if (auth == -1) {
                        AuthenticationStartActivity.actionStart(this);
                    }
                }
                break;
            case R.id.lin_settingorder:
                BuyerOrderListActivity.actionStart(mActivity, 0);
                break;
            case R.id.lin_wallet:
                WalletActivity.actionStart(this);
                break;
            case R.id.lin_account_security:
                SettingSecondaryActivity.actionStart(this);
                break;
            case R.id.lin_page_set:
                MainPageSetActivity.actionStart(this);
                break;
            default:
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on each resume refreshes the verification label after returning from
        // screens that can change it.
        getPresenter().userGet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showChangeDialog(String phone) {
        // Shows the first three digits, four stars, then everything from index 7; for 13812345678
        // this gives 138****5678. The number must have at least 7 characters, or substring throws.
        String label = "当前绑定的手机号为\n" + phone.substring(0, 3) + "****" + phone.substring(7);
        AlertDialog dialog = new AlertDialog(this, "更换当前手机号", label, getResources().getString(R.string.confirm), getResources().getString(com.lorvotia.sku.R.string.cancel), false, false, false, true).builder();
        dialog.setPositiveButtonDouble_left(view -> {
            Intent intent = new Intent(this, ChangePhoneActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
            dialog.dismiss();
        }).setPositiveButtonDouble_right(view -> dialog.dismiss()).show();
    }

    public void showLogoutDialog() {
        // The left button asks the presenter to log out and closes the dialog; the right button
        // only closes it. Nothing else happens until logoutSuccess.
        AlertDialog dialog = new AlertDialog(this, "退出登录", "确定要退出登录吗？", getResources().getString(R.string.confirm), getResources().getString(com.lorvotia.sku.R.string.cancel), false, false, false, true).builder();
        dialog.setPositiveButtonDouble_left(view -> {
            getPresenter().logout();
            dialog.dismiss();
        }).setPositiveButtonDouble_right(view -> dialog.dismiss()).show();
    }

    @Override
    public void getUserSuccess(UserGetResult result) {
        // Stores the result for later clicks and maps the same four status codes to label text: -2
        // not verified, 0 in review, 1 verified, -1 failed; other codes keep the previous text.
        userData = result;
        tvAuthenticationState.setEnabled(true);
        int auth = userData.getCertStatus();
        if (auth == -2) {
            tvAuthenticationState.setText("未认证");
        } else if (auth == 0) {
            tvAuthenticationState.setText("认证中");
        } else if (auth == 1) {
            tvAuthenticationState.setText("已认证");
        } else if (auth == -1) {
            tvAuthenticationState.setText("认证失败");
        }
    }

    @Override
    public void logoutSuccess(String msg) {
        ToastUtils.showToast(msg);
        // Local login state is cleared first, then after 500 ms the activity stack is emptied and
        // the login screen started, so this screen is gone when it opens.
        LoginHelper.getInstance().logout();
        //退出登录
        tv_logout.postDelayed(() -> {
            ActivityManager.getInstance().clear();
            ActivityUtils.startActivity(LoginVideoActivity.class);
        }, 500);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
