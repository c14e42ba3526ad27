/*
 * Shows a bottom dialog with the red-envelope layout, in which the send area and the close icon
 * both just dismiss it. The listener given to the constructor is stored in a field, and onClick
 * passes nothing to it.
 */
package com.lorvotia.lookback.ui.wendialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.lorvotia.lookback.R;

public class SelectLikeDialog extends AppCompatDialog implements View.OnClickListener {

    private Activity mActivity;
    private SendRedenvelopeListener mSendListener;

    public SelectLikeDialog(Activity activity, SendRedenvelopeListener listener) {
        super(activity, R.style.dialog_operate_message);
        this.mActivity = activity;
        this.mSendListener = listener;
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        // Reuses dialog_wen_redenvelope; only lin_send_user and iv_close get click handlers here,
        // and nothing else in the layout is read or filled.
        setContentView(R.layout.dialog_wen_redenvelope);
        LinearLayout lin_send_user = findViewById(R.id.lin_send_user);
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        lin_send_user.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    /**
     * 设置dialog 大小，位置
     */
    private void setLayout() {
        // Full width, height fitted to content, at the bottom of the screen, with the keyboard
        // requested visible.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        this.setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_send_user:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
    public interface SendRedenvelopeListener {
        void onUser(long amount);
    }
}
