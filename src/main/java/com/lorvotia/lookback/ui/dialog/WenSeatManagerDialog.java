/*
 * Shows a bottom dialog with two tabs for a talk room. The apply tab lists users who asked for a
 * seat and is fetched from the server page by page; the entered tab lists the seated users passed
 * in by the caller. Tapping a row toggles its selection, and the complete button sends one request
 * per selected user of the visible tab, then closes. Per-row accept, reject and seat-down buttons
 * act on one user at once and remove that row. The lists, selected lists and counters are state
 * shared by the listeners, adapters and HTTP callbacks, and each successful accept, reject or
 * seat-down is passed on to WenVideoRoomHelper.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLayoutDialog;
import com.lorvotia.lookback.entity.event.HandupListResult;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.entity.event.SeatUserHandUpBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WenSeatManagerDialog extends BaseLayoutDialog implements View.OnClickListener {

    @BindView(R.id.iv_dialog_close)
    ImageView ivClose;
    @BindView(R.id.tv_dialog_voice_apply_tab)
    TextView tvApplyTab;
    @BindView(R.id.tv_dialog_voice_entered_tab)
    TextView tvEnteredTab;
    @BindView(R.id.tv_dialog_complete)
    TextView tvComplete;
    @BindView(R.id.rl_apply_manager)
    RelativeLayout rlApplyManager;
    @BindView(R.id.rv_dialog_apply_seat)
    RecyclerView rvApplyList;
    @BindView(R.id.tv_apply_empty)
    TextView tvApplyEmpty;
    @BindView(R.id.rl_seat_manager)
    RelativeLayout rlSeatManager;
    @BindView(R.id.rv_dialog_seat_manager)
    RecyclerView rvEnteredList;
    @BindView(R.id.tv_seat_empty)
    TextView tvEnteredEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cancleView)
    View cancleView;

    /**
     * After setNewData the apply adapter holds this same list object, so the adapter's addData and
     * remove change it too, and a tap position indexes it directly.
     */
    private List<SeatUserBean> mApplyUserList = new ArrayList<>();
    /**
     * Holds the beans picked on the apply tab; applyClickListener keeps mApplySelectedNum equal to
     * its size, and that count only feeds the complete label.
     */
    private List<SeatUserBean> mApplySelectedList = new ArrayList<>();
    private SeatManangerAdapter mApplyUserAdapter;
    private int mApplySelectedNum;
    /**
     * Holds a copy of the caller's seated users and is also the entered adapter's data; its uids
     * are used to drop applicants who already hold a seat.
     */
    private List<SeatUserBean> mEnteredUserList = new ArrayList<>();
    private List<SeatUserBean> mEnteredSelectedList = new ArrayList<>();
    private SeatManangerAdapter mEnterUserAdapter;
    private int mEnteredSelectedNum;
    /**
     * Sets the most applicants that may be invited at once, fixed at construction from the seated
     * count.
     */
    private int mMaxApplySelectedNum;
    /**
     * Gives the page number sent with the next apply-list request; it is reset to
     * XConf.DEFAULT_PAGELAST on refresh and advanced after each page that has records.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * Is true while the apply tab is shown, and decides what the complete button checks and sends.
     */
    private boolean mIsCurrentApplySeat;
    private String mVoiceRoomId;
    private boolean isVideo;

    /**
     * Delegates with isVideo set to false.
     */
    public WenSeatManagerDialog(Context context, String roomId, List<SeatUserBean> entredList) {
        this(context, false, roomId, entredList);
    }

    public WenSeatManagerDialog(Context context, boolean isVideo,String roomId, List<SeatUserBean> entredList) {
        super(context, R.style.dialog_operate_message);
        this.mVoiceRoomId = roomId;
        this.isVideo = isVideo;
        // The list is copied but its beans are not, so isSelect flags changed here also show on
        // the caller's beans.
        mEnteredUserList.addAll(entredList);
        // For example, with 5 users seated the cap is 19 - 5 = 14; with 19 or more seated it is
        // zero or negative, so any apply selection is refused.
        mMaxApplySelectedNum = 19 - mEnteredUserList.size();
    }

    @Override
    public void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_wen_seat_manager, null);
        setContentView(inflate);
        // Binding must come before the listener calls below, because the annotated view fields are
        // null until then.
        ButterKnife.bind(this, inflate);
        ivClose.setOnClickListener(this);
        tvApplyTab.setOnClickListener(this);
        tvEnteredTab.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        cancleView.setOnClickListener(this);

        // Both adapters share the row layout and mItemClickListener. The boolean makes rows on the
        // apply list show accept and reject buttons, and rows on the entered list show a seat-down
        // button.
        mApplyUserAdapter = new SeatManangerAdapter(R.layout.item_seat_wenmanager, true, mVoiceRoomId, mItemClickListener);
        rvApplyList.setLayoutManager(new LinearLayoutManager(mContext));
        rvApplyList.setAdapter(mApplyUserAdapter);
        mApplyUserAdapter.setNewData(mApplyUserList);

        mEnterUserAdapter = new SeatManangerAdapter(R.layout.item_seat_wenmanager, false, mVoiceRoomId, mItemClickListener);
        rvEnteredList.setLayoutManager(new LinearLayoutManager(mContext));
        rvEnteredList.setAdapter(mEnterUserAdapter);
        mEnterUserAdapter.setNewData(mEnteredUserList);

        // Pull to refresh restarts from the first page, while load more asks for the page in
        // loadLast.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadLast = XConf.DEFAULT_PAGELAST;
            loadVoiceApplyList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadVoiceApplyList();
        });

        mApplyUserAdapter.setOnItemChildClickListener(applyClickListener);
        mEnterUserAdapter.setOnItemChildClickListener(enteredClickListener);

        // A zero count shows the empty text and hides refreshLayout until the first page arrives.
        updateApplyState(0);
        updateEnteredState(mEnteredUserList.size());
        loadVoiceApplyList();
        // Opens on the apply tab; this call also sets the complete label.
        updateUserListShow(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.cancleView:
                dismiss();
                break;
            case R.id.tv_dialog_voice_apply_tab:
                updateUserListShow(true);
                break;
            case R.id.tv_dialog_voice_entered_tab:
                updateUserListShow(false);
                break;
            case R.id.tv_dialog_complete:
                // On the apply tab, at least one user must be picked and no more than
                // mMaxApplySelectedNum. For example, with 14 allowed, picking 15 shows a toast and
                // sends nothing.
                if (mIsCurrentApplySeat){
                    if (mApplySelectedList.isEmpty()) {
                        ToastUtils.showToast(mContext.getString(R.string.select_apply_seat));
                        return;
                    }
                    if (mApplySelectedList.size() > mMaxApplySelectedNum) {
                        ToastUtils.showToast(String.format(mContext.getString(R.string.voice_kick_seat_max), 20));
                        return;
                    }
                }else{
                    // On the entered tab, only an empty selection is checked.
                    if (mEnteredSelectedList.isEmpty()){
                        ToastUtils.showToast(mContext.getString(R.string.select_enter_seat));
                        return;
                    }
                }
                doComplete();
                break;
        }
    }

    /**
     * Toggles the tapped applicant in and out of mApplySelectedList and moves the counter with it.
     * The bounds check returns early when the position no longer fits the list, and remove finds
     * the bean through its equals.
     */
    private BaseQuickAdapter.OnItemChildClickListener applyClickListener = (adapter, view, position) -> {
        if (mApplyUserList == null || mApplyUserList.size() <= position) {
            return;
        }
        SeatUserBean currentUser = mApplyUserList.get(position);
        if (!currentUser.isSelect) {
            mApplySelectedNum = mApplySelectedNum + 1;
            mApplySelectedList.add(currentUser);
            currentUser.isSelect = !currentUser.isSelect;
        } else {
            mApplySelectedNum = mApplySelectedNum - 1;
            mApplySelectedList.remove(currentUser);
            currentUser.isSelect = !currentUser.isSelect;
        }
        // Redraws that row, then the count on the complete label.
        mApplyUserAdapter.notifyItemChanged(position, 0);
        updateCurrentUserSelected();
    };

    /**
     * Works like applyClickListener but ignores rows whose isUsed is false, and flips isSelect
     * first so that the new value decides between add and remove.
     */
    private BaseQuickAdapter.OnItemChildClickListener enteredClickListener = (adapter, view, position) -> {
        if (mEnteredUserList == null || mEnteredUserList.size() <= position) {
            return;
        }
        SeatUserBean currentUser = mEnteredUserList.get(position);
        if (!currentUser.isUsed)
            return;
        currentUser.isSelect = !currentUser.isSelect;
        if (currentUser.isSelect){
            mEnteredSelectedNum = mEnteredSelectedNum + 1;
            mEnteredSelectedList.add(currentUser);
        }else {
            mEnteredSelectedNum = mEnteredSelectedNum - 1;
            mEnteredSelectedList.remove(currentUser);
        }

        mEnterUserAdapter.notifyItemChanged(position, 0);
        updateCurrentUserSelected();
    };

    /**
     * Puts the count in the apply tab title and swaps between the empty text and the list; callers
     * pass the adapter's current data size.
     */
    private void updateApplyState(int size) {
        tvApplyTab.setText(String.format(mContext.getString(R.string.voice_seat_apply_title), size));
        tvApplyEmpty.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Does the same as updateApplyState for the entered tab, but hides the list itself rather than
     * a refresh layout.
     */
    private void updateEnteredState(int size) {
        tvEnteredTab.setText(String.format(mContext.getString(R.string.voice_seat_enter_title), size));
        tvEnteredEmpty.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        rvEnteredList.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches one page of raised hands for the room, holding up to XConf.MAX_PAGESIZE records, and
     * the callback merges it into the apply list. A page with records that was requested as the
     * first page replaces the list, while a later page is appended; the matching refresh or
     * load-more spinner is stopped.
     */
    private void loadVoiceApplyList() {
        OkGo.<HttpResponse<HandupListResult>>get(HttpApi.TALK_CONTROL_HANDUP_LIST)
                .params("talkId", mVoiceRoomId)
                .params("page", loadLast)
                .params("limit", XConf.MAX_PAGESIZE)
                .execute(new HttpCallback<HttpResponse<HandupListResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<HandupListResult> data) {
                        super.onSuccess(data);
                        List<SeatUserBean> seatUserBeans = new ArrayList<>();
                        if (data.result != null && !CollectionUtils.isEmpty(data.result.records)){
                            if (loadLast == XConf.DEFAULT_PAGELAST){
                                mApplyUserList.clear();
                                mApplyUserAdapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                            }else {
                                refreshLayout.finishLoadMore();
                            }
                            // Converts each raised-hand record into the row bean type that both
                            // adapters use.
                            for (SeatUserHandUpBean item : data.result.records) {
                                seatUserBeans.add(SeatUserBean.copyFromSeatUserHandUpBean(item));
                            }

                            if (!seatUserBeans.isEmpty()) {
                                loadLast++; //加载成功才会增加
                                // filter removes in place every item whose evaluate returns false,
                                // keeping only applicants with no seated user of the same uid. For
                                // example, records for uids 7 and 9 with uid 9 seated leave only
                                // 7.
                                CollectionUtils.filter(seatUserBeans, new CollectionUtils.Predicate<SeatUserBean>() {
                                    @Override
                                    public boolean evaluate(SeatUserBean item) {
                                        return !CollectionUtils.exists(mEnteredUserList, new CollectionUtils.Predicate<SeatUserBean>() {
                                            @Override
                                            public boolean evaluate(SeatUserBean bean) {
                                                return item.uid == bean.uid;
                                            }
                                        });
                                    }
                                });
                                mApplyUserAdapter.addData(seatUserBeans);
                                // Counts after filtering, so users who are already seated do not
                                // add to the apply tab title.
                                updateApplyState(mApplyUserAdapter.getData().size());
                            }
                        }else {
                            // A missing result or an empty page stops both spinners, because which
                            // one started is not recorded; loadLast stays unchanged.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        // loadLast is left unchanged, so the next load more asks for the same page
                        // again.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Sends an accept for each selected applicant, or a seat-down for each selected seated user,
     * clearing isSelect on each one. It closes at once without waiting for the replies.
     */
    private void doComplete() {
        if (mIsCurrentApplySeat){
            for (SeatUserBean currentUser : mApplySelectedList) {
                currentUser.isSelect = false;
                talkControlHandProcess(mVoiceRoomId, String.valueOf(currentUser.uid), true);
            }
        }else {
            for (SeatUserBean currentUser : mEnteredSelectedList) {
                currentUser.isSelect = false;
                talkControlSeatDown(mVoiceRoomId, String.valueOf(currentUser.uid));
            }
        }
        dismiss();
    }

    /**
     * Switches the visible panel and the selected and bold state of the two tabs, then refreshes
     * the complete label, whose text depends on the tab.
     */
    private void updateUserListShow(boolean isCurrentApplySeat) {
        mIsCurrentApplySeat = isCurrentApplySeat;
        rlApplyManager.setVisibility(mIsCurrentApplySeat ? View.VISIBLE : View.GONE);
        rlSeatManager.setVisibility(mIsCurrentApplySeat ? View.GONE : View.VISIBLE);
        tvApplyTab.setSelected(mIsCurrentApplySeat);
        tvEnteredTab.setSelected(!mIsCurrentApplySeat);
        tvApplyTab.setTypeface(null, mIsCurrentApplySeat ? Typeface.BOLD : Typeface.NORMAL);
        tvEnteredTab.setTypeface(null, !mIsCurrentApplySeat ? Typeface.BOLD : Typeface.NORMAL);
        updateCurrentUserSelected();
    }

    /**
     * Formats the complete label with the selection count of the visible tab.
     */
    private void updateCurrentUserSelected() {
        if (mIsCurrentApplySeat)
            tvComplete.setText(String.format(mContext.getString(R.string.voice_seat_invite), mApplySelectedNum));
        else
            tvComplete.setText(String.format(mContext.getString(R.string.voice_seat_kick), mEnteredSelectedNum));
    }

    /**
     * Binds one row per SeatUserBean. The same adapter class serves both tabs, with isApplySeat
     * choosing which buttons show and the listener receiving the row's bean.
     */
    static class SeatManangerAdapter extends BaseQuickAdapter<SeatUserBean, SeatManagerViewHolder> {
        private boolean isApplySeat;
        private ItemClickListener mItemClickListener;
        private String mVoiceRoomId;

        public SeatManangerAdapter(@LayoutRes int contentView, boolean isApplySeat,String  mVoiceRoomId, ItemClickListener listener) {
            super(contentView);
            this.isApplySeat = isApplySeat;
            this.mVoiceRoomId = mVoiceRoomId;
            this.mItemClickListener = listener;
        }

        @Override
        protected void convert(SeatManagerViewHolder helper, SeatUserBean item) {
            // Makes the row root a child click target, so a tap reaches applyClickListener or
            // enteredClickListener through setOnItemChildClickListener.
            helper.addOnClickListener(R.id.ll_seat_manager_root);
            helper.iv_accept.setVisibility(isApplySeat ? View.VISIBLE : View.GONE);
            helper.iv_reject.setVisibility(isApplySeat ? View.VISIBLE : View.GONE);
            helper.tv_seat_down.setVisibility(!isApplySeat ? View.VISIBLE : View.GONE);
            helper.addOnClickListener(R.id.ll_seat_manager_root);
            helper.userAvatarView.bindData(item.toUserInfoBean());
            helper.tv_nickname.setText(""+item.name);
            helper.user_creditlevel.setCreditLevel(item.creditLevel);
            // Each button ignores repeat taps within 1000 ms. The position is read with
            // getLayoutPosition at tap time, so it reflects earlier removals rather than the
            // position at bind.
            ClickUtils.applySingleDebouncing(helper.tv_seat_down, 1000, view -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onSeatDownClick(item, helper.getLayoutPosition());
                }
            });
            ClickUtils.applySingleDebouncing(helper.iv_accept, 1000, view -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onAcceptClick(item, helper.getLayoutPosition());
                }
            });
            ClickUtils.applySingleDebouncing(helper.iv_reject, 1000, view -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onRejectClick(item, helper.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Fills its view fields through ButterKnife.bind in the constructor.
     */
    static class SeatManagerViewHolder extends BaseViewHolder {

        @BindView(R.id.userAvatarView)
        UserAvatarView userAvatarView;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.user_creditlevel)
        UserCreditLevelCommonView user_creditlevel;
        @BindView(R.id.tv_seat_down)
        TextView tv_seat_down;
        @BindView(R.id.iv_accept)
        ImageView iv_accept;
        @BindView(R.id.iv_reject)
        ImageView iv_reject;


        public SeatManagerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Handles the per-row buttons. Each handler sends its request at once, then removes the
     * clicked row from the adapter and updates that tab's count without waiting for the reply.
     */
    private ItemClickListener mItemClickListener = new ItemClickListener() {
        @Override
        public void onSeatDownClick(SeatUserBean item, int position) {
            talkControlSeatDown(mVoiceRoomId, String.valueOf(item.uid));

            // Removal is skipped unless the position is below the data size.
            if (mEnterUserAdapter.getData().size() > position) {
                mEnterUserAdapter.remove(position);
            }
            updateEnteredState(mEnterUserAdapter.getData().size());
        }

        @Override
        public void onAcceptClick(SeatUserBean item, int position) {
            talkControlHandProcess(mVoiceRoomId, String.valueOf(item.uid), true);

            if (mApplyUserAdapter.getData().size() > position) {
                mApplyUserAdapter.remove(position);
            }
            updateApplyState(mApplyUserAdapter.getData().size());
        }

        @Override
        public void onRejectClick(SeatUserBean item, int position) {
            talkControlHandProcess(mVoiceRoomId, String.valueOf(item.uid), false);

            if (mApplyUserAdapter.getData().size() > position) {
                mApplyUserAdapter.remove(position);
            }
            updateApplyState(mApplyUserAdapter.getData().size());
        }
    };

    /**
     * Carries callbacks from a row's seat-down, accept and reject buttons, each given the row's
     * bean and its layout position.
     */
    public interface ItemClickListener {
        void onSeatDownClick(SeatUserBean item, int position);

        void onAcceptClick(SeatUserBean item, int position);

        void onRejectClick(SeatUserBean item, int position);
    }

    /**
     * Reports bottom gravity to BaseLayoutDialog.
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Posts an accept or reject for one user's raised hand: value true sends 1 and false sends -1.
     * On success the same decision is passed on for toUid to WenVideoRoomHelper; errors get only
     * the base callback's handling.
     */
    public void talkControlHandProcess(String talkId, String toUid, boolean value) {
        HttpParams params = new HttpParams();
        params.put("talkId", talkId, new boolean[0]);
        params.put("toUid", toUid, new boolean[0]);
        params.put("value", value ? 1 : -1, new boolean[0]);
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CONTROL_HAND_PROCESS)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(int msgId, String message) {
                        super.onError(msgId, message);
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> data) {
                        super.onSuccess(data);
                        if (value) {
                            WenVideoRoomHelper.getInstance().customUserSeatUpAgree(String.valueOf(toUid));
                        }else{
                            WenVideoRoomHelper.getInstance().customUserSeatUpReject(String.valueOf(toUid));
                        }
                    }

                });
    }

    /**
     * Sends a PUT that takes toUid off its seat in talkId, and on success tells WenVideoRoomHelper
     * that the user left the seat.
     */
    public void talkControlSeatDown(String talkId, String toUid) {
        HttpParams params = new HttpParams();
        params.put("talkId", talkId, new boolean[0]);
        params.put("toUid", toUid, new boolean[0]);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_DOWN_USER)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(int msgId, String message) {
                        super.onError(msgId, message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> data) {
                        super.onSuccess(data);
                        WenVideoRoomHelper.getInstance().customUserSeatDown(toUid);
                    }
                });
    }

}
