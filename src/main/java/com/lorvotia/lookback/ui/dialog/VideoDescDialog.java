/*
 * Collects a video description in a bottom input dialog and hands it to VideoDescListener when the
 * dialog is dismissed. The page origin sets the limit: pageFrom 1 shows the title and the online
 * hint with a 15-character cap, and any other value hides the title with a 70-character cap. A
 * text watcher cuts off overflow as the user types. dismiss, which the keyboard's Next action
 * calls, reports the trimmed text and hides the keyboard.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lorvotia.lookback.R;
import com.ixrotec.common.util.ToastUtils;

public class VideoDescDialog extends AppCompatDialog {
    public static final int MAX_LENGTH_DEFAULT = 70;
    public static final int MAX_LENGTH_SPACE_VIDEO = 15;
    /**
     * Used as the starting text of the input, not as its hint; the hint comes from string
     * resources.
     */
    private String hintVideoDesc;
    private Context mContext;
    private EditText etInput;
    private int mPageFrom;

    private VideoDescListener mVideoDescListener;
    /**
     * Set in initView from mPageFrom before the text watcher is attached, so the watcher always
     * sees a real limit.
     */
    private int mMaxLength;

    public VideoDescDialog(@NonNull Context context, String hintVideoDesc, int pageFrom) {
        super(context, R.style.dialog_Input_message);
        mContext = context;
        this.hintVideoDesc = hintVideoDesc;
        mPageFrom = pageFrom;
        initView();
        setLayout();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_video_desc);
        TextView tvTitle = findViewById(R.id.tv_video_desc_title);
        etInput = findViewById(R.id.et_video_desc);
        etInput.setHorizontallyScrolling(false);//关闭横向滚动，使文字可以折行
        etInput.setMaxLines(Integer.MAX_VALUE);//设置该ET最大行数，达到折行显示。
        KeyboardUtils.showSoftInput(etInput);
        tvTitle.setVisibility(mPageFrom == 1 ? View.VISIBLE : View.GONE);
        if (mPageFrom == 1) {
            mMaxLength = MAX_LENGTH_SPACE_VIDEO;
            etInput.setHint(mContext.getString(R.string.video_publish_desc_hint_online));
        } else {
            mMaxLength = MAX_LENGTH_DEFAULT;
            etInput.setHint(mContext.getString(R.string.video_publish_desc_hint_default));
        }
        // The watcher is attached after this, so preset text longer than mMaxLength stays until
        // the next edit.
        if (!TextUtils.isEmpty(hintVideoDesc)) {
            etInput.setText(hintVideoDesc);
            etInput.setSelection(hintVideoDesc.length());
        }
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with a cap of 15, pasting 20 characters shows a toast, keeps the
                // first 15 and puts the cursor at 15. The setText call triggers the watcher again,
                // but the length then equals the cap, so it stops there.
                if (s != null && s.toString().length() > mMaxLength) {
                    ToastUtils.showToast(String.format(mContext.getString(R.string.video_desc_limit), mMaxLength));
                    etInput.setText(s.subSequence(0, mMaxLength));
                    etInput.setSelection(mMaxLength);
                }
            }
        });
        // Next closes the dialog, which reports the text; any other action returns false and gets
        // the default handling.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                dismiss();
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void dismiss() {
        // The listener gets the text with surrounding spaces trimmed, which may be empty; with no
        // listener set, the text is dropped.
        if (mVideoDescListener != null) {
            mVideoDescListener.onSetGroupName(etInput.getText().toString().trim());
        }
        // The keyboard is hidden before super.dismiss, while the input is still attached to the
        // window.
        KeyboardUtils.hideSoftInput(etInput);
        super.dismiss();
    }

    private void setLayout() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
        }
    }

    public void setVideoDescListener(VideoDescListener listener) {
        mVideoDescListener = listener;
    }

    /**
     * Its single callback receives the trimmed description each time dismiss runs.
     */
    public interface VideoDescListener {
        void onSetGroupName(String content);
    }
}
