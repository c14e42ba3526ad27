/*
 * Shows a bottom dialog for sending a red envelope to one user. It shows the recipient's avatar,
 * filters the typed money as it changes, and mirrors that money into a "¥" label. Pressing the
 * send area checks that the money is above zero, then passes the recipient id, the money text, the
 * trimmed message and the talk id to the listener, and dismisses. The talk id, recipient id and
 * avatar are set only through the constructor.
 */
package com.lorvotia.lookback.ui.wendialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

/**
 * 发红包
 */
public class RedenvelopeDialog extends AppCompatDialog implements View.OnClickListener {

    private Activity mActivity;
    private SendRedenvelopeListener mSendListener;
    private ImageView iv_send_head;
    private EditText edtMoney;
    private EditText et_content;
    private String avatar;
    private String toUid;
    private String talkId;

    public RedenvelopeDialog(Activity activity, String talk_id, String uid, String heard, SendRedenvelopeListener listener) {
        super(activity, R.style.dialog_operate_message);
        this.mActivity = activity;
        this.mSendListener = listener;
        this.talkId = talk_id;
        this.toUid = uid;
        this.avatar = heard;
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_wen_redenvelope);
        iv_send_head = (ImageView) findViewById(R.id.iv_send_head);
        edtMoney = (EditText) findViewById(R.id.edt_money);
        et_content = (EditText) findViewById(R.id.et_content);
        LinearLayout lin_send_user = findViewById(R.id.lin_send_user);
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        final TextView tv_confirm_money = (TextView) findViewById(R.id.tv_confirm_money);
        lin_send_user.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // The avatar URL passes through Utils.swapUrl and loads as a circle, with
        // ic_wen_default_head_c as the placeholder.
        GlideUtils.setCircleImage(mActivity, iv_send_head, Utils.swapUrl(avatar), R.drawable.ic_wen_default_head_c);

        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "3.456" is cut to "3.45"; each setText below fires this watcher again
                // with the corrected text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {// 不能点不能超过小数点后2位
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        edtMoney.setText(s);
                        edtMoney.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {// 第一个不能点
                    s = "0" + s;
                    edtMoney.setText(s);
                    edtMoney.setSelection(2);
                }

                // Typing "7" after "0" gives "07", which is reset to "0". The return skips the
                // label update here, and the re-fired watcher then updates the label for "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {// 0之后一个只能点
                        edtMoney.setText(s.subSequence(0, 1));
                        edtMoney.setSelection(1);
                        return;
                    }
                }

                // An empty field shows "¥0.00"; otherwise the text is shown as typed, so "12.5"
                // becomes "¥12.5" with no padding to two decimals.
                String money = StringUtils.isEmpty(edtMoney.getText().toString().trim()) ? "¥0.00" : String.format("¥%s", edtMoney.getText());
                tv_confirm_money.setText(money);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
                String money = edtMoney.getText().toString().trim();
                // Empty text and values of zero or below get the same toast and keep the dialog
                // open.
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入金额大于0");
                    return;
                }
                double amount = Double.parseDouble(money);
                if (amount <= 0) {
                    ToastUtils.showShort("请输入金额大于0");
                    return;
                }
                if (mSendListener != null) {
                    // The money goes out as the trimmed text, not as the parsed double.
                    mSendListener.onUser(toUid, money, et_content.getText().toString().trim(), talkId);
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Arguments arrive in the order recipient id, money text, message, talk id.
     */
    public interface SendRedenvelopeListener {
        void onUser(String uid, String money, String content, String talkId);
    }
}
