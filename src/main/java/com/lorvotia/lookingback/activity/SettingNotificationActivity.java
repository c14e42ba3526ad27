/*
 * Shows two notification switches and saves each change through the presenter. The current
 * settings are loaded once in onCreate and written to both switches. isShow1 and isShow2 tell a
 * user toggle from one made in code: each is set false before the code calls setChecked, so the
 * listener ignores that change. A delayed task turns the flag back on 400 ms later. Turning a
 * switch off first asks for confirmation; cancelling puts the switch back on without saving
 * anything.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.NotificationConfigData;
import com.lorvotia.lookback.weights.AlertDialog;
import com.lorvotia.lookingback.contract.SettingNotificationContract;
import com.lorvotia.lookingback.presenter.SettingNotificationPresenter;
import com.suke.widget.SwitchButton;

/**
 * 设置
 */
public class SettingNotificationActivity extends BaseActivity<SettingNotificationPresenter> implements View.OnClickListener, SettingNotificationContract.View {
    @BindView(R.id.iv_setting_back)
    ImageView ivSettingBack;

    @BindView(R.id.switch_button1)
    SwitchButton switch_button1;
    @BindView(R.id.switch_button2)
    SwitchButton switch_button2;
    /**
     * When a flag is false, the next listener call for its switch only sets the flag true and
     * sends nothing to the presenter.
     */
    boolean isShow1 = false, isShow2 = false;

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, SettingNotificationActivity.class));
    }

    @Override
    public SettingNotificationPresenter createPresenter() {
        return new SettingNotificationPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addListener();
        // The listeners are already attached by this point, so the flags must suppress the
        // setChecked calls made when the config arrives.
        getPresenter().getConfig();
    }

    @Override
    public void initView() {
        super.initView();
    }


    private void addListener() {
        ivSettingBack.setOnClickListener(this);
        switch_button1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Trace for a user change: switching 1 off opens the confirm dialog; switching it
                // on saves at once with setConfig(1, true, current state of switch 2).
                if (isShow1) {
                    if (!isChecked) {
                        showCloseDialog("关闭后，小伙伴将看不见你向\nTA发送的“暗号”", 1);
                    } else {
                        // Each save sends both values: the switch that changed, plus the other
                        // switch's present state.
                        getPresenter().setConfig(1, true, switch_button2.isChecked());
                    }
                }
                isShow1 = true;
            }
        });
        switch_button2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isShow2) {
                    if (!isChecked) {
                        showCloseDialog("关闭后，将看不见小伙伴给你的“暗号”", 2);
                    } else {
                        getPresenter().setConfig(2, switch_button1.isChecked(), true);
                    }
                }
                isShow2 = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back:
                finish();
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The type argument (1 or 2) picks which switch the dialog is about; other values only close
     * the dialog.
     */
    private void showCloseDialog(String label, int type) {
        AlertDialog dialog = new AlertDialog(this, "提示", label, getResources().getString(R.string.confirm), getResources().getString(com.lorvotia.sku.R.string.cancel), false, false, false, true).builder();
        // Confirm saves the switch as off and keeps the other switch's present state.
        dialog.setPositiveButtonDouble_left(view -> {
            if (type == 1) {
                getPresenter().setConfig(type, false, switch_button2.isChecked());
            }
            if (type == 2) {
                getPresenter().setConfig(type, switch_button1.isChecked(), false);
            }
            dialog.dismiss();
        }).setPositiveButtonDouble_right(view -> {
            // Cancel clears the flag before setChecked(true), so turning the switch back on does
            // not start a new save; setbtn1show lets user toggles through again after 400 ms.
            if (type == 1) {
                isShow1 = false;
                switch_button1.setChecked(true);
                setbtn1show();
            }
            if (type == 2) {
                isShow2 = false;
                switch_button2.setChecked(true);
                setbtn2show();
            }

            dialog.dismiss();
        }).show();
    }


    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void getConfigSuccess(NotificationConfigData data) {
        isShow1 = false;
        isShow2 = false;
        switch_button1.setChecked(data.cfg1);
        switch_button2.setChecked(data.cfg2);
        setbtn1show();
        setbtn2show();
    }

    @Override
    public void setConfigSuccess(int type, boolean cfg1, boolean cfg2) {
        if (type == 1) {
            isShow1 = false;
            switch_button1.setChecked(cfg1);
            setbtn1show();
        }
        if (type == 2) {
            isShow2 = false;
            switch_button2.setChecked(cfg2);
            setbtn2show();
        }
    }

    @Override
    public void setConfigError(int type, boolean cfg1, boolean cfg2) {
        if (type == 1) {
            isShow1 = false;
            switch_button1.setChecked(!cfg1);
            setbtn1show();
        }
        if (type == 2) {
            isShow2 = false;
            switch_button2.setChecked(!cfg2);
            setbtn2show();
        }
    }

    private void setbtn1show() {
        // The 400 ms delay turns the flag back on even if setChecked fired no listener call to use
        // it up, so later user toggles are never ignored for good.
        switch_button1.postDelayed(new Runnable() {

            @Override
            public void run() {
                isShow1 = true;
            }
        }, 400);
    }

    private void setbtn2show() {
        switch_button2.postDelayed(new Runnable() {
            @Override
            public void run() {
                isShow2 = true;
            }
        }, 400);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settingnotification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
