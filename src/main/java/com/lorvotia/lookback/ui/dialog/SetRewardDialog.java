/*
 * Collects a reward amount from a text field and hands it to the listener set through
 * addRewardListener. The close and complete buttons both go through one click handler.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lorvotia.lookback.R;

public class SetRewardDialog extends AppCompatDialog implements View.OnClickListener {
    private SetRewardListener rewardListener;
    private EditText etAmount;

    public SetRewardDialog(Context context) {
        super(context, R.style.dialog_Input_message);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_set_reward);
        findViewById(R.id.iv_reward_close).setOnClickListener(this);
        findViewById(R.id.tv_reward_complete).setOnClickListener(this);
        etAmount = findViewById(R.id.et_reward_amount);
        // Requests the soft keyboard for the amount field as soon as the dialog is built.
        KeyboardUtils.showSoftInput(etAmount);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reward_close:
                dismiss();
                break;
            case R.id.tv_reward_complete:
                String amount = etAmount.getText().toString();
                // With empty text or no listener, the complete tap does nothing and the dialog
                // stays open. Otherwise the keyboard is hidden, the parsed amount is passed on and
                // the dialog closes.
                if (!TextUtils.isEmpty(amount) && null != rewardListener) {
                    KeyboardUtils.hideSoftInput(etAmount);
                    rewardListener.rewardSeted(Integer.parseInt(amount));
                    dismiss();
                }
                break;
        }
    }

    public void addRewardListener(SetRewardListener listener) {
        this.rewardListener = listener;
    }

    public interface SetRewardListener {
        void rewardSeted(int amount);
    }
}
