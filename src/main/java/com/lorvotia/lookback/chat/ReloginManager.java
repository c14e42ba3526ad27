/*
 * Shows a modal re-login dialog and acts on its two buttons. builder must be called before show,
 * because builder inflates the layout, wires both buttons to this listener and creates the dialog.
 * Both buttons dismiss the dialog and call ActivityManager's clear; the re-login button then also
 * starts LoginActivity.
 */
package com.lorvotia.lookback.chat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.LoginActivity;
import com.ixrotec.common.ActivityManager;

public class ReloginManager implements View.OnClickListener {

    private Context context;
    private Dialog mReloginDialog;
    private View cancelbutton;
    private View reloginButton;



    public ReloginManager(Context context) {
        this.context = context;

    }


    public ReloginManager builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_relogin, null);

        // 获取自定义Dialog布局中的控件
        cancelbutton = view.findViewById(R.id.button_cancel);
        reloginButton = view.findViewById(R.id.button_relogin);

        cancelbutton.setOnClickListener(this);
        reloginButton.setOnClickListener(this);

        // 定义Dialog布局和参数
        mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mReloginDialog.setContentView(view);
        // With back and outside-touch cancelling both turned off, the two buttons are the only way
        // to close the dialog.
        mReloginDialog.setCanceledOnTouchOutside(false);
        mReloginDialog.setCancelable(false);
        return this;
    }



    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.button_relogin) {
            dimiss();
            // clear runs before LoginActivity is started, so the new login screen is started only
            // after clear has finished.
            ActivityManager.getInstance().clear();
            ActivityUtils.startActivity(LoginActivity.class);
        }

        if (v.getId() == R.id.button_cancel) {
            dimiss();
            ActivityManager.getInstance().clear();
        }
    }

    public void show() {
        if (!mReloginDialog.isShowing()) {
            mReloginDialog.show();
        }
    }

    /**
     * After dismissing, the dialog reference is dropped, so showing it again needs another builder
     * call.
     */
    public void dimiss() {
        if (mReloginDialog != null && mReloginDialog.isShowing()) {
            mReloginDialog.dismiss();
            mReloginDialog = null;
        }
    }
}
