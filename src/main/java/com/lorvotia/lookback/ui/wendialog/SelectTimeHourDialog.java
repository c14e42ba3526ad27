/*
 * Shows a bottom dialog holding a TimeHourPickerView from the dialog_wen_selectimehour layout.
 * Confirming reads the picker's time text, converts it to epoch milliseconds with the pattern
 * "yyyy-MM-dd HH:mm", hands that to onTime and dismisses. The close icon dismisses without calling
 * the listener.
 */
package com.lorvotia.lookback.ui.wendialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.TimeHourPickerView;

public class SelectTimeHourDialog extends AppCompatDialog implements View.OnClickListener {

    private Activity mActivity;
    private ConfirmTimeListener mSendListener;
    private LinearLayout lin_select_ok_time;
    String money;
    private TimeHourPickerView timePickerView;

    public SelectTimeHourDialog(Activity activity, ConfirmTimeListener listener) {
        super(activity, R.style.dialog_operate_message);
        this.mActivity = activity;
        this.mSendListener = listener;
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_wen_selectimehour);
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        timePickerView = (TimeHourPickerView) findViewById(R.id.timepicker);
        lin_select_ok_time = (LinearLayout) findViewById(R.id.lin_select_ok_time);
        iv_close.setOnClickListener(this);
        lin_select_ok_time.setOnClickListener(this);
        // initDefault is posted to run 300 ms later on the picker's message queue instead of
        // running inside the constructor.
        timePickerView.postDelayed(() -> timePickerView.initDefault(), 300);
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
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.lin_select_ok_time:
                String time = timePickerView.getTime();
                if (mSendListener != null) {
                    // The picker's text is parsed with the same year-month-day hour:minute pattern
                    // as SelectTimeDialog, so the result has minute precision.
                    mSendListener.onTime(TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm"));
                }
                dismiss();
                break;
        }
    }

    /**
     * onTime receives milliseconds since the epoch for the picked time.
     */
    public interface ConfirmTimeListener {
        void onTime(long date);
    }

}
