/*
 * A settings screen that sends each tapped row to its own screen, dialog or action through one
 * click handler. onResume asks the presenter for the current user, and the result arrives in
 * getUserSuccess, which keeps it in userData and relabels the verification row. Tapping that row
 * later acts on the stored userData. Logout goes from a confirm dialog to the presenter, then back
 * through logoutSuccess, which clears the login state and opens the login screen.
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
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.UserGetResult;
import com.lorvotia.lookback.manager.LoginHelper;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.LoginVideoActivity;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.activity.BuyerOrderListActivity;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.lorvotia.lookback.weights.AlertDialog;
import com.lorvotia.lookingback.contract.SettingContract;
import com.lorvotia.lookingback.presenter.SettingPresenter;
import com.ixrotec.common.ActivityManager;
import com.ixrotec.common.util.ToastUtils;

public class SettingSecondaryActivity extends BaseActivity<SettingPresenter> implements View.OnClickListener, SettingContract.View {
    @BindView(R.id.iv_setting_back)
    ImageView ivSettingBack;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.lin_clan)
    LinearLayout linClan;
    @BindView(R.id.lin_clientservice)
    LinearLayout linClientService;
    @BindView(R.id.lin_agreement)
    LinearLayout linAgreement;
    @BindView(R.id.lin_feedback)
    LinearLayout lin_feedback;
    @BindView(R.id.lin_phonechange)
    LinearLayout linPhonechange;
    @BindView(R.id.lin_settingnotice)
    LinearLayout linSettingnotice;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_c)
    TextView tv_c;
    /**
     * Stays null until the first getUserSuccess callback, so a tap on the verification row before
     * the user has loaded does nothing.
     */
    UserGetResult userData = null;

    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    @BindView(R.id.lin_settingorder)
    LinearLayout lin_settingorder;
    @BindView(R.id.lin_wallet)
    LinearLayout lin_wallet;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed here should be an Activity.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SettingSecondaryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_secondary;
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * addListener runs after super.onCreate, so ivSettingBack must already be bound by then or
     * setOnClickListener would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addListener();
    }

    @Override
    public void initView() {
        super.initView();
        tvState.setOnClickListener(this);
        linClan.setOnClickListener(this);
        linClientService.setOnClickListener(this);
        linAgreement.setOnClickListener(this);
        lin_feedback.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
        linPhonechange.setOnClickListener(this);
        linSettingnotice.setOnClickListener(this);
        tvAuthenticationState.setOnClickListener(this);
        lin_settingorder.setOnClickListener(this);
        lin_wallet.setOnClickListener(this);
        // The version row shows the installed app's version name.
        tv_c.setText(AppUtils.getAppVersionName());

        // 未绑定手机号时显示“绑定”，否则显示“更换”
        if(StringUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())){
            tvState.setText("绑定");
        }else{
            tvState.setText("更换");
        }
    }

    private void addListener() {
        ivSettingBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case matches a view id that was given this listener in initView or addListener; ids
        // with no case are ignored.
        switch (v.getId()) {
            case R.id.iv_setting_back:
                finish();
                break;
            // This label and the phone-change row both open ChangePhoneActivity with type 0.
            case R.id.tv_state:
                Intent intent = new Intent(SettingSecondaryActivity.this, ChangePhoneActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.lin_clan:
                showLoading();
                // Disabling the row for the one-second delay stops repeated taps from queuing
                // several delayed callbacks and toasts.
                linClan.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showToast("清除成功");
                        linClan.setClickable(true);
                    }
                }, 1000);
                break;
            case R.id.lin_clientservice:
                // The sheet has a single item, the service number, so position 0 is the only index
                // the loop produces.
                String[] stringItems = ArrayUtils.newArray("客服电话 " + XConf.SERVICE_MOBILE);
                final ActionSheetDialog dialog = new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true);
                for (int i = 0; i < stringItems.length; i++) {
                    // The index is copied into a final local so the lambda can capture the value
                    // for its own iteration.
                    final int position = i;
                    dialog.addSheetItem(stringItems[position], ActionSheetDialog.SheetItemColor.Black,
                            (which) -> {
                                if (position == 0) {
                                    // Blankj's dial opens the phone dialer with the number filled
                                    // in and does not place the call.
                                    PhoneUtils.dial(XConf.SERVICE_MOBILE);
                                }
                            });
                }
                dialog.show();

                break;
            case R.id.lin_agreement:
                WebViewActivity.actionStart(this, 0);
                break;

            case R.id.lin_feedback:
                //反馈意见
                UserReportActivity.actionStartFeedBack(this);
                break;

            case R.id.lin_phonechange:
                Intent intent2 = new Intent(SettingSecondaryActivity.this, ChangePhoneActivity.class);
                intent2.putExtra("type", 0);
                startActivity(intent2);
                break;
            case R.id.lin_settingnotice:
                SettingNotificationActivity.actionStart(this);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_authentication_state://实名认证

                // The status codes give these outcomes: -2 and -1 open the verification flow, 0
                // and 1 only show a toast, and any other value does nothing.
                if (userData != null) {
                    int certStatus = userData.getCertStatus();
                    if (certStatus == -2) {//-2 未认证
                        AuthenticationStartActivity.actionStart(SettingSecondaryActivity.this);
                    } else if (certStatus == 0) {//0 认证中
                        showToast(getString(R.string.auth_review));
                    } else if (certStatus == 1) {//1成功
                        showToast(getString(R.string.auth_complete));
                    } else if (certStatus == -1) {//-1 失败
                        AuthenticationStartActivity.actionStart(SettingSecondaryActivity.this);
                    }
                }

                break;
            case R.id.lin_settingorder:
                BuyerOrderListActivity.actionStart(mActivity, 0);
                break;
            case R.id.lin_wallet:
                WalletActivity.actionStart(this);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is fetched on every resume, so returning from the verification flow updates the
        // label through getUserSuccess.
        getPresenter().userGet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 弹出更换正在绑定的手机号弹窗
     */
    private void showChangeDialog(String mobilePhone){
        // The number is masked as its first three characters, "****", then everything from index
        // 7, so "13812345678" shows as "138****5678". Input shorter than 7 characters makes
        // substring throw.
        String mobileStr = "当前绑定的手机号为\n" + mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7);
        AlertDialog dialog = new AlertDialog(this, "更换当前手机号",
                        mobileStr,
                        getResources().getString(R.string.confirm),
                        getResources().getString(com.lorvotia.sku.R.string.cancel),
                        false, false, false, true).builder();
        // The left button opens the phone-change screen and then closes the dialog, and the right
        // button only closes it.
        dialog.setPositiveButtonDouble_left(view1 -> {
            Intent intent = new Intent(SettingSecondaryActivity.this, ChangePhoneActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
            dialog.dismiss();
        }).setPositiveButtonDouble_right(view1 ->
                dialog.dismiss()).show();
    }

    public void showLogoutDialog() {
        AlertDialog dialog = new AlertDialog(this, "退出登录",
                "确定要退出登录吗？",
                getResources().getString(R.string.confirm),
                getResources().getString(com.lorvotia.sku.R.string.cancel),
                false, false, false, true).builder();
        // Only the left button starts the presenter's logout, and the result comes back through
        // logoutSuccess.
        dialog.setPositiveButtonDouble_left(view1 -> {
            getPresenter().logout();
            dialog.dismiss();
        }).setPositiveButtonDouble_right(view1 ->
                dialog.dismiss()).show();
    }

    @Override
    public void logoutSuccess(String msg) {
        ToastUtils.showToast(msg);
        LoginHelper.getInstance().logout();
        // The follow-up is posted through a view, so it runs on the main thread half a second
        // after the toast and local logout.
        tv_logout.postDelayed(() -> {
            ActivityManager.getInstance().clear();
            ActivityUtils.startActivity(LoginVideoActivity.class);
        }, 500);
    }

    @Override
    public void getUserSuccess(UserGetResult userData) {
        this.userData = userData;

        // Enabling the label here means it is enabled once a user result has arrived.
        tvAuthenticationState.setEnabled(true);
        int certStatus = this.userData.getCertStatus();
        // A status outside -2, 0, 1 and -1 leaves the label text as it was.
        if (certStatus == -2) {//未实名
            tvAuthenticationState.setText("未认证");
        } else if (certStatus == 0) {//认证中
            tvAuthenticationState.setText("认证中");
        } else if (certStatus == 1) {//已认证
            tvAuthenticationState.setText("已认证");
        } else if (certStatus == -1) {//认证失败
            tvAuthenticationState.setText("认证失败");
        }
    }
}
