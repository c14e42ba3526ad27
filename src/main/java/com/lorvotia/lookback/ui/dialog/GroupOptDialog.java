/*
 * A bottom, full-width action sheet for one group member. Tapping the remove entry notifies the
 * caller's listener, and a tap on the root, remove or cancel view closes the sheet. The
 * constructor stores the listener before initView wires the click targets, and the window is sized
 * after the content view is set.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.lorvotia.lookback.R;

/**
 * desc :   群成员操作弹框
 */
public class GroupOptDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Listener given at construction. It may be null, in which case a removal tap only closes the
     * dialog.
     */
    private GroupOptClickListener mOptClickListener;

    public GroupOptDialog(Context context, GroupOptClickListener listener) {
        super(context, R.style.dialog_operate_message);
        mOptClickListener = listener;
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_group_opt);
        RelativeLayout rlGroupRoot = findViewById(R.id.rl_group_opt_root);
        TextView tvRemove = findViewById(R.id.tv_group_remove);
        TextView tvCancel = findViewById(R.id.tv_group_cancel);

        // Root taps go through onClick as well, so they reach the default branch and dismiss the
        // sheet.
        rlGroupRoot.setOnClickListener(this);
        tvRemove.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void setLayout() {
        // Bottom gravity with MATCH_PARENT width places the content as a full-width strip at the
        // foot of the screen, and WRAP_CONTENT keeps its height to the layout.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_group_remove: // 移除群成员
                if (mOptClickListener != null) {
                    mOptClickListener.onGroupRemoveClick();
                }
                break;
            default:
                break;
        }
        // Runs after every branch, so any wired click closes the dialog, after the listener has
        // been called.
        dismiss();
    }

    public interface GroupOptClickListener {
        /**
         * 移除群成员
         */
        void onGroupRemoveClick();
    }
}
