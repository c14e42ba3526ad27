/*
 * Builds a centered dialog where the user writes a short comment about another user in a talk room
 * and sends it to the server. Building the dialog inflates the layout, sizes the window and wires
 * the views. It also starts a request for suggested comment tags, which appear as tappable chips
 * that add their text to the input. Submitting posts the text together with the room id and target
 * user id. An atomic flag stops a second submit while one is still running, and a successful post
 * closes the dialog.
 */
package com.lorvotia.lookback.ui.wendialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.UserCommentBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.util.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WenCommentDialog extends AppCompatDialog implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Target user id, sent as toUid by both the tag-list request and the submit request.
     */
    private String uid;
    /**
     * Room id, sent as talkId by both requests.
     */
    private String mRoomId;
    private boolean isMaster;
    ImageView iv_close;
    EditText et_content;
    TextView tv_tips;
    TextView tv_length;
    TextView tv_submit;
    TagFlowLayout tagFlowLayout;
    private int min = 1;
    /**
     * Length where the tips text appears and the denominator of the counter; this code shows the
     * tip but does not stop input past this length.
     */
    private int max = 10;
    /**
     * Set before a submit request goes out and cleared in the callback's finish, so taps made
     * while a post is running are ignored.
     */
    private AtomicBoolean isRequesting = new AtomicBoolean(false);

    public WenCommentDialog(Activity activity, String uid, String roomId, boolean isMaster) {
        super(activity, R.style.dialog_operate_message);
        this.mActivity = activity;
        this.uid = uid;
        this.mRoomId = roomId;
        this.isMaster = isMaster;
        // The content view has to be set before initView, because findViewById returns views only
        // from the inflated layout.
        setContentView(R.layout.dialog_wenuser_comment);
        setCanceledOnTouchOutside(true);
        setLayout();
        // The suggestion request begins here, at construction, even if show is never called.
        initView();
    }

    private void initView(){
        iv_close = findViewById(R.id.iv_close);
        et_content = findViewById(R.id.et_content);
        tv_tips = findViewById(R.id.tv_tips);
        tv_length = findViewById(R.id.tv_length);
        tv_submit = findViewById(R.id.tv_submit);
        tagFlowLayout = findViewById(R.id.tagFlowLayout);
        iv_close.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = "";
                if (editable.length() > 0) {
                    // For example, with max at 10 and 3 characters typed, the counter reads
                    // "(3/10)". When the field is empty the counter is cleared.
                    input = "(" + editable.length() + "/" + max + ")";
                }
                tv_length.setText(input);
                tv_tips.setVisibility(editable.length() >= max ? View.VISIBLE : View.INVISIBLE);
                // Submit stays disabled until at least one character is present, so an empty
                // comment cannot be sent from the button.
                tv_submit.setEnabled(editable.length() >= 1);
            }
        });
        getCommentList();
    }

    private void setLayout(){
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // MATCH_PARENT stretches the dialog across the full screen width, while its height follows
        // the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        // Asks for the soft keyboard to open when the dialog window gets focus, so typing can
        // start right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void bindTagLayout(List<UserCommentBean> datas) {
        // A null or empty list returns before any adapter is set, so no tags are shown.
        if (CollectionUtils.isEmpty(datas)) {
            return;
        }
        TagAdapter tagAdapter = new TagAdapter(datas) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                UserCommentBean userCommentBean = (UserCommentBean) o;
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_talk_user_tag, tagFlowLayout, false);
                textView.setText(userCommentBean.getContent());
                return textView;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // Tapping a suggested tag appends its text to the input
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            UserCommentBean item = (UserCommentBean) tagFlowLayout.getAdapter().getItem(position);
            // Adds the tag text after whatever the user has already typed instead of replacing it.
            // This fires the TextWatcher, so the counter and submit state update.
            et_content.setText(et_content.getText().toString() + item.getContent());
            // Puts the cursor at the end of the combined text so that more typing continues after
            // the tag.
            et_content.setSelection(et_content.getText().length());
            return true;
        });
        tagFlowLayout.setMaxSelectCount(1);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_submit) {
            submitComment();
        }
    }

    private void getCommentList() {
        HttpParams params = new HttpParams();
        params.put("talkId", mRoomId);
        params.put("toUid", uid);
        // Only onSuccess is overridden, so a failed load leaves the tag area unfilled and the
        // dialog still usable.
        OkGo.<HttpResponse<List<UserCommentBean>>>post(HttpApi.TALK_CONTROL_COMMENT_LIST)
                .params(params)
                .execute(new HttpCallback<HttpResponse<List<UserCommentBean>>>() {

                    @Override
                    public void onSuccess(HttpResponse<List<UserCommentBean>> response) {
                        bindTagLayout(response.result);
                    }
                });
    }

    public void submitComment() {
        // Protects against double taps, so the same comment is not posted twice while a request is
        // running.
        if (isRequesting.get()) {
            return;
        }
        isRequesting.set(true);
        HttpParams params = new HttpParams();
        params.put("talkId", mRoomId);
        params.put("toUid", uid);
        params.put("comment", et_content.getText().toString());
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CONTROL_COMMENT)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        ToastUtils.showToast("提交成功");
                        // The dialog closes only on success. After an error it stays open with the
                        // text kept, so the user can try again.
                        dismiss();
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        super.onError(errCode, msg);
                    }

                    @Override
                    public void finish() {
                        isRequesting.set(false);
                    }
                });
    }

}
