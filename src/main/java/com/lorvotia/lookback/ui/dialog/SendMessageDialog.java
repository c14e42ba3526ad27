/*
 * Shows a bottom-anchored text input dialog whose hint, length limit, input filter and extra
 * controls depend on the message type given to the constructor. The constructor first builds the
 * views and window layout, then applies the settings for that type, partly based on the
 * "user_is_boss" and "space_is_chain" flags read through SPUtils. A text watcher caps the input at
 * maxLimit and enables the confirm button only while there is text. Confirming a message that is
 * not all spaces passes the text and both checkbox states to the listener, clears the input and
 * dismisses, and every dismiss hides the soft keyboard.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.util.ToastUtils;

public class SendMessageDialog extends AppCompatDialog {

    public static final int MESSAGE_TYPE_NOTE = 0;
    public static final int MESSAGE_TYPE_COMMENT = 1;
    public static final int MESSAGE_TYPE_REPLY = 2;
    public static final int MESSAGE_TYPE_CHAT = 3;
    public static final int MESSAGE_TYPE_DANMU_AD = 4;
    public static final int MESSAGE_TYPE_VOICE_QUESTION = 5;
    public static final int MESSAGE_TYPE_SETUSERNAME = 6;
    public static final int MESSAGE_TYPE_NOTE_SYNCSCREEN = 7;
    /**
     * These are the character limits per type; the constructor copies one of them into maxLimit,
     * and the voice question type reuses the live-room danmu limit.
     */
    private static int CHAT_MAX_LENGTH = 500;//聊天评论长度
    private static int COMMENT_MAX_LENGTH = 120;//评论长度
    private static int REPLY_MAX_LENGTH = 120;//回复长度
    private static int NOTE_MAX_LENGTH = 70;//空间弹幕长度
    private static int DANMU_MAX_LENGTH = 30;//直播间弹幕
    private static int SETUSERNAME_MAX_LENGTH = 12;//设置用户名称长度
    private Context mContext;
    private EditText etInput;
    private LinearLayout llMessageReply, llSetUsername;
    private ImageView ivReplyHead, ivBossDanmu;
    private CheckBox cbSpaceChain, cbSyncscreen;
    /**
     * The text watcher enforces this limit; it stays at the note limit for any type the
     * constructor does not match.
     */
    private int maxLimit = NOTE_MAX_LENGTH;
    /**
     * Drops an insertion only when it is exactly one space: returning an empty string discards it
     * and null keeps the edit as typed, so a pasted run such as "a b" still passes.
     */
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ")) {
            return "";
        }
        return null;
    };
    private SendMessageListener mListener;
    private int messageType;

    public SendMessageDialog(Context context, int messageType) {
        this(context, R.style.dialog_Input_message, messageType, "");
    }

    public SendMessageDialog(Context context, int messageType, String userIcon) {
        this(context, R.style.dialog_Input_message, messageType, userIcon);
    }

    public SendMessageDialog(Context context, int type, int messageType) {
        this(context, type, messageType, "");
    }


    public SendMessageDialog(Context context, int type, int messageType, String userIcon) {
        super(context, type);
        mContext = context;
        // initView has to run first because it looks up every view field used below.
        initView();
        setLayout();
        this.messageType = messageType;
        if (messageType == MESSAGE_TYPE_NOTE) {
            etInput.setHint(context.getString(R.string.message_hint_note));
            maxLimit = NOTE_MAX_LENGTH;
            // The chain checkbox is shown and pre-checked only when both preference flags are
            // true; otherwise it is only unchecked, and its visibility stays as the layout set it.
            if (SPUtils.getInstance().getBoolean("user_is_boss") && SPUtils.getInstance().getBoolean("space_is_chain")) {
                cbSpaceChain.setVisibility(View.VISIBLE);
                cbSpaceChain.setChecked(true);
            } else {
                cbSpaceChain.setChecked(false);
            }
            cbSyncscreen.setChecked(false);
            // For notes, sync-screen starts unchecked and is shown only to a boss user; the
            // sync-screen type below instead forces it checked.
            if (SPUtils.getInstance().getBoolean("user_is_boss")){
                cbSyncscreen.setVisibility(View.VISIBLE);
            }

        } else if (messageType == MESSAGE_TYPE_NOTE_SYNCSCREEN) {
            etInput.setHint(context.getString(R.string.message_hint_note_syncscreen));
            maxLimit = NOTE_MAX_LENGTH;
            cbSyncscreen.setChecked(true);
            cbSpaceChain.setChecked(false);
        } else if (messageType == MESSAGE_TYPE_COMMENT) {
            etInput.setHint(context.getString(R.string.message_hint_comment));
            maxLimit = COMMENT_MAX_LENGTH;
        } else if (messageType == MESSAGE_TYPE_REPLY) {
            etInput.setHint(context.getString(R.string.message_hint_reply));
            llMessageReply.setVisibility(View.VISIBLE);
            GlideUtils.setRoundImage(context,ivReplyHead, Utils.swapHeadUrl(userIcon),8,R.mipmap.ic_head_default);
            maxLimit = REPLY_MAX_LENGTH;
        } else if (messageType == MESSAGE_TYPE_CHAT) {
            String inputText = context.getString(R.string.message_input_chat);
            etInput.setHint(inputText);
            // Prefilling the text fires the watcher, so the confirm button is enabled at once, and
            // the cursor is placed at the end.
            etInput.setText(inputText);
            etInput.setSelection(inputText.length());
            maxLimit = CHAT_MAX_LENGTH;
        } else if (messageType == MESSAGE_TYPE_DANMU_AD) {
            etInput.setHint(context.getString(R.string.danmu_ad_send_hint));
            if (SPUtils.getInstance().getBoolean("space_is_chain")) {
                cbSpaceChain.setVisibility(View.VISIBLE);
            }
            maxLimit = DANMU_MAX_LENGTH;
        } else if (messageType == MESSAGE_TYPE_VOICE_QUESTION) {
            etInput.setHint(context.getString(R.string.voice_qa_send_hint));
            maxLimit = DANMU_MAX_LENGTH;
            // setFilters replaces the field's filter list, so the single-space filter becomes its
            // only filter.
            etInput.setFilters(new InputFilter[]{filter});
        } else if (messageType == MESSAGE_TYPE_SETUSERNAME) {
            etInput.setHint(context.getString(R.string.set_username_hint));
            maxLimit = SETUSERNAME_MAX_LENGTH;
            etInput.setFilters(new InputFilter[]{filter});
            llSetUsername.setVisibility(View.VISIBLE);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_send_message);
        etInput = findViewById(R.id.et_input_message);
        llMessageReply = findViewById(R.id.ll_message_reply);
        llSetUsername = findViewById(R.id.ll_set_username);
        ivReplyHead = findViewById(R.id.iv_reply_head);
        ivBossDanmu = findViewById(R.id.iv_boss_danmu);
        cbSpaceChain = findViewById(R.id.cb_space_chain);
        cbSyncscreen = findViewById(R.id.cb_space_syncscreen);
        ImageView ivConfim = findViewById(R.id.iv_confirm);
        KeyboardUtils.showSoftInput(etInput);
        // Starts disabled because the field is empty; afterTextChanged keeps it in step with the
        // length.
        ivConfim.setEnabled(false);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != editable) {
                    int length = editable.toString().length();
                    ivConfim.setEnabled(length > 0);
                    // Text over the limit is cut back to maxLimit. Example with a limit of 30:
                    // pasting up to 35 characters shows the toast, keeps the first 30 and puts the
                    // cursor at 30. The setText call re-enters this watcher, which then sees
                    // exactly 30 and stops.
                    if (length > maxLimit) {
                        ToastUtils.showToast(String.format(mContext.getString(R.string.lm_remind), maxLimit));
                        etInput.setText(editable.subSequence(0, maxLimit));
                        etInput.setSelection(maxLimit);
                    }
                }
            }
        });
        ivConfim.setOnClickListener(v -> {
            String content = etInput.getText().toString();
            // If no listener is set, a valid message is neither sent nor cleared, and the dialog
            // stays open.
            if (checkSendMessage(content)) {
                if (null != mListener) {
                    mListener.onMessageConfirm(etInput.getText().toString(), cbSpaceChain.isChecked(), cbSyncscreen.isChecked());
                    // Clears the field before dismissing, so a reused dialog opens empty.
                    etInput.setText("");
                    dismiss();
                }
            } else {
                ToastUtils.showToast(mContext.getString(R.string.message_not_empty));
            }
        });
        ivBossDanmu.setOnClickListener(v -> {
            // Only a listener that also implements SendDanmuListenter reacts; with a plain
            // listener the tap does nothing and the dialog stays open.
            if (null != mListener && mListener instanceof SendDanmuListenter) {
                ((SendDanmuListenter) mListener).onDanmuList();
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Hides the keyboard on every dismissal, including the confirm and danmu paths above.
        KeyboardUtils.hideSoftInput(etInput);
        super.dismiss();
    }

    private void setLayout() {
        Window window = this.getWindow();
        if (null != window) {
            // Pins the window to the bottom edge at full width and content height.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

    }

    /**
     * Returns true once any character is not a Unicode space separator. Example: "   " gives false
     * and " a" gives true. Tabs and newlines are not space separators, so "\n" alone counts as
     * sendable.
     */
    private boolean checkSendMessage(String str) {
        boolean canSend = false;
        if (!TextUtils.isEmpty(str)) {
            char[] sendContents = str.toCharArray();
            for (char c : sendContents) {
                if (!Character.isSpaceChar(c)) {
                    canSend = true;
                    break;
                }
            }
        }
        return canSend;
    }

    public void setBoss(boolean isBoss) {
        if (null != ivBossDanmu) {
            ivBossDanmu.setVisibility(isBoss ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Replaces the input and moves the cursor to the end; the watcher cuts back any text longer
     * than maxLimit.
     */
    public void setMessageContent(String replyCommentContent) {
        if (null != etInput) {
            etInput.setText(replyCommentContent);
            etInput.setSelection(etInput.getText().length());
        }
    }

    /**
     * Returns the trimmed text and empties the field as a side effect, so a second call returns an
     * empty string.
     */
    public String getMessageContent() {
        if (null != etInput) {
            String messageContent = etInput.getText().toString().trim();
            etInput.setText("");
            return messageContent;
        } else {
            return "";
        }
    }


    public void setSendMessageListener(SendMessageListener listener) {
        mListener = listener;
    }

    public interface SendMessageListener {
        /**
         * Receives the untrimmed text, together with the chain and sync-screen checkbox states at
         * the moment of confirming.
         */
        void onMessageConfirm(String messageContent, boolean isChain, boolean isSyncScreen);
    }

    public interface SendDanmuListenter extends SendMessageListener {
        void onDanmuList();
    }
}
