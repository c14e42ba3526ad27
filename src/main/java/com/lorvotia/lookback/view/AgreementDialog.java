package com.lorvotia.lookback.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLayoutDialog;

/**
 * The user agreement shown over the intro video; it closes only by agreeing, which is stored under
 * XConf.LOGIN_AGREEMENT so that it is not shown again.
 */
public class AgreementDialog extends BaseLayoutDialog {

    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean setCancelable() {
        return false;
    }

    @Override
    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement, null);
        setContentView(view);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            SPStaticUtils.put(XConf.LOGIN_AGREEMENT, true);
            dismiss();
        });
    }
}
