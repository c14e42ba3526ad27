/*
 * Shows a full-width dialog anchored at the bottom of the window, with the user's avatar loaded
 * from the given URL. A tap on the root layout or on the jump button closes it. Only the jump
 * button also notifies the listener.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class RealCertDialog extends AppCompatDialog implements View.OnClickListener {
    private Context mContext;
    private String mHeadUrl;
    private RealCertListener mListener;

    public RealCertDialog(Context context, String url, RealCertListener certListener) {
        super(context, R.style.dialog_operate_message);
        mContext = context;
        mHeadUrl = url;
        mListener = certListener;
        // initView reads mContext and mHeadUrl, so the fields are assigned first, and setLayout
        // adjusts the window only after the content view is in place.
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_real_cert);
        findViewById(R.id.rl_real_cert_root).setOnClickListener(this);
        findViewById(R.id.tv_real_jump).setOnClickListener(this);
        ImageView ivHead = findViewById(R.id.iv_real_head);
        GlideUtils.setRoundImage(mContext, ivHead, Utils.swapUrl(mHeadUrl), 24, 0);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);//是否能取消
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The listener is optional; with none set, a tap on the jump button just closes the
        // dialog, the same as a tap on the root.
        if (view.getId() == R.id.tv_real_jump && mListener != null) {
            mListener.onJumpClick();
        }
        // Reached for both registered views, so every handled tap dismisses, after the listener
        // has run when it applies.
        dismiss();
    }

    /**
     * Callback for the jump button, called just before the dialog is dismissed.
     */
    public interface RealCertListener {
        /**
         * 立即认证
         */
        void onJumpClick();
    }
}
