/*
 * Bottom input dialog for a group name of at most 10 characters, prefilled with the name given to
 * the constructor. The trimmed field text goes to the listener whenever the dialog is dismissed,
 * whether by the next key, touching outside or going back, so there is no separate confirm step.
 * The listener must be set before dismissal to receive the name.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.ixrotec.common.util.ToastUtils;

/**
 * 创建羁绊组名
 */
public class CreateGroupDialog extends AppCompatDialog {
    /**
     * Names longer than this are cut back by the text watcher, with a toast.
     */
    private final int MAX_LENGTH = 10;
    private String hintGroupName;
    private String hintStr;

    private Context mContext;
    private EditText etInput;

    private GroupNameListener mGroupNameListener;

    public CreateGroupDialog(@NonNull Context context, String hintName) {
        super(context,R.style.dialog_Input_message);
        mContext = context;
        hintGroupName = hintName;
        initView();
        setLayout();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initView(){
        setContentView(R.layout.dialog_create_group);
        etInput = findViewById(R.id.tv_group_name);
        KeyboardUtils.showSoftInput(etInput);
        etInput.setTypeface(XConf.noteWatermark);
        if (!TextUtils.isEmpty(hintGroupName)) {
            etInput.setText(hintGroupName);
            etInput.setSelection(hintGroupName.length());
        }
        // hintStr is still null when the constructor runs this, so this branch has no effect then;
        // setHintStr sets the hint afterwards.
        if (!TextUtils.isEmpty(hintStr)) {
            etInput.setHint(hintStr);
        }
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing an 11th character shows the limit toast and keeps the first 10.
                // The rewrite re-runs this watcher, which then finds 10 characters and stops.
                if (editable != null && editable.toString().length() > MAX_LENGTH) {
                    ToastUtils.showToast(mContext.getString(R.string.group_name_limit));
                    etInput.setText(editable.subSequence(0, MAX_LENGTH));
                    etInput.setSelection(MAX_LENGTH);
                }
            }
        });
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            // The next action closes the dialog, and dismiss then reports the name; other actions
            // are left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                dismiss();
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * 栏目编辑框消失
     */
    public void dismiss() {
        // Runs on every close path, so the listener gets the trimmed text even when the user just
        // cancels, and the name may be empty.
        if (mGroupNameListener != null) {
            mGroupNameListener.onSetGroupName(etInput.getText().toString().trim());
        }

        KeyboardUtils.hideSoftInput(etInput);
        super.dismiss();
    }




    /**
     * Pins the window to the bottom at full width, with a height that fits its content.
     */
    private void setLayout() {
        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
    }

    public interface GroupNameListener{
        void onSetGroupName(String name);
    }

    public void setGroupNameListener(GroupNameListener groupNameListener) {
        this.mGroupNameListener = groupNameListener;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
        // the view is already built in the constructor, so apply the hint here
        if (etInput != null && !TextUtils.isEmpty(hintStr)) {
            etInput.setHint(hintStr);
        }
    }
}
