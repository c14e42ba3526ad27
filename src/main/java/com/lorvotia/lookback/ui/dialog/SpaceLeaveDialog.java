/*
 * Shows a full-width confirmation dialog whose single close view first notifies an optional
 * listener and then dismisses it. Touches outside the dialog don't close it, so that view is the
 * only in-dialog way out.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import androidx.appcompat.app.AppCompatDialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvotia.lookback.R;

public class SpaceLeaveDialog extends AppCompatDialog {

    private SpaceLeaveListener mListener;

    public SpaceLeaveDialog(Context context) {
        super(context, R.style.dialog_operate_message);
        // initView must run first, because it sets the content view that its findViewById lookup
        // depends on.
        initView();
        setLayout();
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        setContentView(R.layout.dialog_leave_space);
        findViewById(R.id.tv_space_leave_close).setOnClickListener(v -> {
            if(mListener != null) {
                // The listener is optional; without one, a tap only closes the dialog.
                mListener.onSpaceLeave();
            }
            dismiss();
        });
    }

    private void setLayout() {
        Window window = getWindow();
        // getWindow() may be null, and then the default dialog size is kept.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public void setSpaceLeaveListener(SpaceLeaveListener listener) {
        mListener = listener;
    }

    public interface SpaceLeaveListener {
        void onSpaceLeave();
    }
}
