/*
 * Bottom dialog that lists the questions of one voice/video room, page by page, and lets
 * non-anchors ask a new one. initView builds the list over mQaList and requests the first page.
 * loadQuestionList fetches page loadLast, converts each record with toVoiceQa, and works out
 * whether more pages remain. Refresh, load-more and questionAdd share loadLast. After a successful
 * question post, questionAdd resets it so the list reloads from the first page.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLayoutDialog;
import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;
import com.lorvotia.lookback.databinding.DialogVoiceQaBinding;
import com.lorvotia.lookback.entity.VoiceQaBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.QuestionResult;
import com.lorvotia.lookback.ui.adapter.VoiceQaAdapter;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音/视频房间的问答：列出本场的问题，观众可以提问
 */
public class VoiceQaDialog extends BaseLayoutDialog implements View.OnClickListener {

    private DialogVoiceQaBinding binding;
    private VoiceQaAdapter mAdapter;
    /**
     * Handed to the adapter once in initView; it is only cleared and appended to, then followed by
     * notifyDataSetChanged.
     */
    private final List<VoiceQaBean> mQaList = new ArrayList<>();

    private final boolean isAnchor;
    // 问题属于这场语音/视频房间(talk)
    private final String mVoiceRoomId;

    /**
     * Page to request next; DEFAULT_PAGELAST marks the first page, whose result replaces the list.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;

    /**
     * spaceId names the space the room is in; the questions belong to the room itself.
     */
    public VoiceQaDialog(@NonNull Context context, boolean isAnchor, String spaceId, String voiceRoomId) {
        super(context, R.style.dialog_operate_message);
        this.isAnchor = isAnchor;
        mVoiceRoomId = voiceRoomId;
    }

    @Override
    public void initView() {
        binding = DialogVoiceQaBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        binding.tvDialogVoiceTitle.setText("问答");
        binding.ivDialogClose.setOnClickListener(this);
        // 主播只看问题，观众可以提问
        binding.llDialogQa.setVisibility(isAnchor ? View.GONE : View.VISIBLE);
        binding.tvDialogQaContent.setHint(R.string.voice_qa_send_hint);
        binding.tvDialogQaContent.setOnClickListener(this);
        binding.ivDialogQaSend.setOnClickListener(this);

        mAdapter = new VoiceQaAdapter(R.layout.item_voice_room_qa);
        binding.rvDialogQaList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvDialogQaList.setAdapter(mAdapter);
        mAdapter.setNewData(mQaList);

        // Pull-to-refresh restarts from the first page; load-more fetches the next page loadLast
        // points at.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            loadLast = XConf.DEFAULT_PAGELAST;
            loadQuestionList();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadQuestionList());
        // The first page is requested as soon as the view is built.
        loadQuestionList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_dialog_close) {
            dismiss();
        } else if (id == R.id.tv_dialog_qa_content || id == R.id.iv_dialog_qa_send) {
            SendMessageDialog dialog = new SendMessageDialog(mContext, SendMessageDialog.MESSAGE_TYPE_VOICE_QUESTION);
            // Both the hint text and the send icon open the same input dialog; only its message
            // text is passed on.
            dialog.setSendMessageListener((messageContent, isChain, isSyncScreen) -> questionAdd(messageContent));
            dialog.show();
        }
    }

    /**
     * 问题列表，按页加载
     */
    private void loadQuestionList() {
        OkGo.<HttpResponse<QuestionResult>>get(HttpApi.QUESTION_LIST)
                .params("id", mVoiceRoomId)
                .params("page", loadLast)
                .params("limit", XConf.MAX_PAGESIZE)
                .execute(new HttpCallback<HttpResponse<QuestionResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<QuestionResult> response) {
                        super.onSuccess(response);
                        QuestionResult result = response.result;
                        // A first-page result replaces the list; later pages append.
                        if (loadLast == XConf.DEFAULT_PAGELAST) {
                            mQaList.clear();
                        }
                        // Starts true, so a missing or empty page turns load-more off.
                        boolean end = true;
                        if (result != null && result.records != null && !result.records.isEmpty()) {
                            loadLast++;
                            for (TalkQuestionElem elem : result.records) {
                                mQaList.add(toVoiceQa(elem));
                            }
                            // The end is reached when the collected count reaches the server
                            // total. Example: total 25, and pages of 20 and 5 give 25 items, so
                            // end is true.
                            end = mQaList.size() >= result.total;
                        }
                        mAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Re-enabled after a refresh whenever more questions remain.
                        binding.refreshLayout.setEnableLoadMore(!end);
                        binding.tvQaEmpty.setVisibility(mQaList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the list and page stay as they were, so the next pull asks for
                        // the same page again.
                        super.onError(code, msg);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 观众提问，成功后刷新列表
     */
    private void questionAdd(String question) {
        OkGo.<HttpResponse<Object>>post(HttpApi.QUESTION_ADD)
                .params("talkId", mVoiceRoomId)
                .params("question", question)
                .execute(new HttpCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("提问成功");
                        // Reset to the first page so the reloaded list includes the new question.
                        loadLast = XConf.DEFAULT_PAGELAST;
                        loadQuestionList();
                    }
                });
    }

    private static VoiceQaBean toVoiceQa(TalkQuestionElem elem) {
        VoiceQaBean bean = new VoiceQaBean();
        // The (int) casts keep only the low 32 bits of the element's ids.
        bean.id = (int) elem.id;
        bean.talkId = (int) elem.talkId;
        bean.question = elem.question;
        bean.status = elem.status;
        bean.hotCount = elem.hotCount;
        bean.addTime = elem.addTime;
        // Without a user, uid, name, avatar and certStatus keep their defaults; a null uid becomes
        // 0.
        if (elem.user != null) {
            bean.uid = elem.user.getUid() == null ? 0 : elem.user.getUid();
            bean.name = elem.user.getName();
            bean.avatar = elem.user.getAvatar();
            bean.certStatus = elem.user.getCertStatus();
        }
        return bean;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
