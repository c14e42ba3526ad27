/*
 * Dialog anchored at the bottom of the screen with two tabs: users applying for a seat, loaded
 * page by page from the server, and users already seated, taken from the list passed to the
 * constructor. Tapping a row flips its isSelect flag, and for each tab the dialog keeps a selected
 * list and a counter in step with those flags. The complete button checks the selection for the
 * visible tab, asks for confirmation and then runs doComplete. doComplete invites or removes each
 * selected user through VideoRoomHelper or VoiceRoomHelper, depending on isVideo, and then closes
 * the dialog. Both tabs share one adapter class and one row layout, and differ only in their
 * selector icons and in which rows are filled in.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VideoRoomHelper;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLayoutDialog;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 如果是视频房间，userId必传;如果是直播间，seatIndex必传
 */
public class SeatManagerDialog extends BaseLayoutDialog implements View.OnClickListener {
    @BindView(R.id.iv_dialog_close)
    ImageView ivClose;

    @BindView(R.id.tv_dialog_voice_apply_tab)
    TextView tvApplyTab;
    @BindView(R.id.tv_dialog_voice_entered_tab)
    TextView tvEnteredTab;
    @BindView(R.id.tv_dialog_complete)
    TextView tvComplete;
    @BindView(R.id.tv_apply_empty)
    TextView tvApplyEmpty;
    @BindView(R.id.tv_seat_empty)
    TextView tvEnteredEmpty;

    @BindView(R.id.rl_apply_manager)
    RelativeLayout rlApplyManager;
    @BindView(R.id.rl_seat_manager)
    RelativeLayout rlSeatManager;
    @BindView(R.id.rv_dialog_apply_seat)
    RecyclerView rvApplyList;
    @BindView(R.id.rv_dialog_seat_manager)
    RecyclerView rvEnteredList;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Adapter for the apply tab; its click listener reads rows from mApplyUserList by adapter
     * position.
     */
    private SeatManangerAdapter mApplyUserAdapter;
    private List<SeatUserBean> mApplyUserList = new ArrayList<>();
    /**
     * Apply-tab users currently ticked, kept in step with mApplySelectedNum and with each bean's
     * isSelect flag.
     */
    private List<SeatUserBean> mApplySelectedList = new ArrayList<>();
    /**
     * Seat indexes of the unused entries given to the constructor, in their original order;
     * doComplete takes one from the front for each voice-room invite.
     */
    private List<Integer> seatIndexList = new ArrayList<>();
    private SeatManangerAdapter mEnterUserAdapter;
    private List<SeatUserBean> mEnteredUserList = new ArrayList<>();
    /**
     * Seated users currently ticked; doComplete removes each of them from their seat.
     */
    private List<SeatUserBean> mEnteredSelectedList = new ArrayList<>();
    private String mVoiceRoomId;

    /**
     * Page number for the next apply-list request: it is reset to the first page on
     * pull-to-refresh and advanced after each page that returned users.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    //当前是否是申请上麦列表
    private boolean mIsCurrentApplySeat;

    private int mApplySelectedNum;
    private int mEnteredSelectedNum;
    /**
     * Upper limit on invites at one time, checked when the complete button is pressed.
     */
    private int mMaxApplySelectedNum;
    private boolean isVideo;

    public SeatManagerDialog(@NonNull Context context, boolean isVideo, String roomId, List<SeatUserBean> userBeans) {
        super(context, R.style.dialog_operate_message);
        mVoiceRoomId = roomId;
        this.isVideo = isVideo;
        // Splits the given seats: used entries form the seated list, and free entries contribute
        // only their seatIndex. A null list throws here.
        for (int i = 0; i < userBeans.size(); i++) {
            SeatUserBean bean = userBeans.get(i);
            if (bean.isUsed) {
                mEnteredUserList.add(bean);
            } else {
                seatIndexList.add(bean.seatIndex);
            }
        }

        //房主不可以下麦
        if (!mEnteredUserList.isEmpty()) {
            // The first used entry is taken to be the owner and left out of the seated tab, so it
            // can never be selected for removal.
            mEnteredUserList.remove(0);
        }
        // With 5 used entries, 4 remain after the owner is removed, so up to 19 - 4 = 15 invites
        // are allowed.
        mMaxApplySelectedNum = 19 - mEnteredUserList.size();
    }

    public SeatManagerDialog(@NonNull Context context, String roomId, List<SeatUserBean> userBeans) {
        // Treats the room as a voice room, not a video room.
        this(context, false, roomId, userBeans);
    }

    @Override
    public void initView() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_seat_manager, null);
        setContentView(dialogView);
        // Binding must come before the listener setup below, which reads the bound fields.
        ButterKnife.bind(this, dialogView);
        ivClose.setOnClickListener(this);
        tvApplyTab.setOnClickListener(this);
        tvEnteredTab.setOnClickListener(this);
        tvComplete.setOnClickListener(this);

        mApplyUserAdapter = new SeatManangerAdapter(R.layout.item_seat_manager, true);
        rvApplyList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvApplyList.setAdapter(mApplyUserAdapter);
        // The dialog's own list object is handed to the adapter, and the click listeners later
        // read that list by adapter position.
        mApplyUserAdapter.setNewData(mApplyUserList);

        mEnterUserAdapter = new SeatManangerAdapter(R.layout.item_seat_manager, false);
        rvEnteredList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvEnteredList.setAdapter(mEnterUserAdapter);
        mEnterUserAdapter.setNewData(mEnteredUserList);

        refreshLayout.setOnRefreshListener(layout -> {
            // A pull restarts from the first page, which makes loadVoiceApplyList clear the list
            // before adding rows.
            loadLast = XConf.DEFAULT_PAGELAST;
            loadVoiceApplyList();
        });
        // Load-more requests the page held in loadLast, which the previous successful load has
        // already advanced.
        refreshLayout.setOnLoadMoreListener(layout -> loadVoiceApplyList());

        mApplyUserAdapter.setOnItemChildClickListener(applyClickListener);
        mEnterUserAdapter.setOnItemChildClickListener(enteredClickListener);
        // The apply count starts at 0 and is replaced by the server's total once the first page
        // arrives.
        updateApplyState(0);
        updateEnteredState(mEnteredUserList.size());

        loadVoiceApplyList();
        // Opens on the apply tab, which also sets the complete button's text from the apply
        // counter.
        updateUserListShow(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.tv_dialog_voice_apply_tab:
                updateUserListShow(true);
                break;
            case R.id.tv_dialog_voice_entered_tab:
                updateUserListShow(false);
                break;
            case R.id.tv_dialog_complete:
                // The complete button acts on whichever tab is showing, as recorded in
                // mIsCurrentApplySeat.
                if (mIsCurrentApplySeat) {
                    if (mApplySelectedList.isEmpty()) {
                        ToastUtils.showToast(mContext.getString(R.string.select_apply_seat));
                        return;
                    } else if (mApplySelectedList.size() > mMaxApplySelectedNum) {
                        ToastUtils.showToast(String.format(mContext.getString(R.string.voice_kick_seat_max),
                                20));
                        return;
                    }
                    // Nothing is sent yet; doComplete runs only if the user confirms.
                    showVoiceInviteDialog();
                } else {
                    if (mEnteredSelectedList.isEmpty()) {
                        ToastUtils.showToast(mContext.getString(R.string.select_enter_seat));
                        return;
                    }
                    showVoiceKickDialog();
                }
                break;
            default:
                break;
        }
    }

    private BaseQuickAdapter.OnItemChildClickListener applyClickListener
            = (adapter, view, position) -> {
        // Positions outside the list are ignored instead of throwing.
        if (mApplyUserList == null || mApplyUserList.size() <= position) {
            return;
        }
        SeatUserBean bean = mApplyUserList.get(position);
        // The selected list and the counter change together, before the flag flips, so the three
        // stay in step; tapping an unselected row with 2 already ticked raises the count to 3 and
        // appends the bean.
        if (!bean.isSelect) {
            mApplySelectedNum += 1;
            mApplySelectedList.add(bean);
        } else {
            mApplySelectedNum -= 1;
            mApplySelectedList.remove(bean);
        }
        bean.isSelect = !bean.isSelect;
        // The payload makes the adapter take its convertPayloads path, which redraws only the
        // selector icon.
        mApplyUserAdapter.notifyItemChanged(position, 0);
        updateCurrentUserSelected();
    };

    private BaseQuickAdapter.OnItemChildClickListener enteredClickListener
            = (adapter, view, position) -> {
        if (mEnteredUserList == null || mEnteredUserList.size() <= position) {
            return;
        }
        SeatUserBean bean = mEnteredUserList.get(position);
        //未下麦
        if (bean.isUsed) {
            bean.isSelect = !bean.isSelect;
            if (bean.isSelect) {
                mEnteredSelectedNum += 1;
                mEnteredSelectedList.add(bean);
            } else {
                mEnteredSelectedNum -= 1;
                mEnteredSelectedList.remove(bean);
            }
            mEnterUserAdapter.notifyItemChanged(position, 0);
            updateCurrentUserSelected();
        }
    };

    private void updateApplyState(int num) {
        tvApplyTab.setText(String.format(mContext.getString(R.string.voice_seat_apply_title), num));
        // A count of zero shows the empty text and hides the whole refresh layout, list included.
        tvApplyEmpty.setVisibility(num == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
    }

    private void updateEnteredState(int num) {
        tvEnteredTab.setText(String.format(mContext.getString(R.string.voice_seat_enter_title), num));
        tvEnteredEmpty.setVisibility(num == 0 ? View.VISIBLE : View.GONE);
        // The same rule applies to the seated tab, but only its list is hidden.
        rvEnteredList.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 语音房 申请上麦列表
     */
    private void loadVoiceApplyList() {
        // Requests page loadLast of the apply list for mVoiceRoomId, XConf.MAX_PAGESIZE entries at
        // a time.
        OkGo.<HttpResponse<HttpModelWrapper<UserBean>>>get(HttpApi.TALK_HANDUP_LIST)
                .params("id", mVoiceRoomId)
                .params("page", loadLast)
                .params("limit", XConf.MAX_PAGESIZE)
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper<UserBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper<UserBean>> response) {
                        super.onSuccess(response);
                        List<SeatUserBean> userBeans = new ArrayList<>();
                        // A null result leaves the list and the counters untouched; finish still
                        // stops the spinners.
                        if (response.result != null) {
                            for (UserBean userBean : response.result.getList()) {
                                userBeans.add(SeatUserBean.copyFromUserBean(userBean));
                            }
                            // The first page replaces the list: old rows are dropped before the
                            // new ones are appended below.
                            if (loadLast == XConf.DEFAULT_PAGELAST) {
                                mApplyUserList.clear();
                                mApplyUserAdapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                                if (userBeans.isEmpty()) {
                                    updateApplyState(0);
                                } else {
                                    // The tab shows the server's total, which is counted before
                                    // seated users are filtered out.
                                    updateApplyState(response.result.getTotal());
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            // Load-more stays enabled until the server marks the last page.
                            refreshLayout.setEnableLoadMore(!response.result.isEnd());
                            if (!userBeans.isEmpty()) {
                                // The page number advances whenever the server returned users,
                                // even if the filter below removes them all, so the next load does
                                // not ask for the same page again.
                                loadLast++;
                                // Drops applicants whose uid matches a seated user; a page of 10
                                // that holds 2 seated uids adds 8 rows.
                                CollectionUtils.filter(userBeans, new CollectionUtils.Predicate<SeatUserBean>() {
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
                                mApplyUserAdapter.addData(userBeans);
                            }
                        }
                    }

                    @Override
                    public void finish() {
                        // Runs on every answer, failed or empty ones too, so no spinner is left
                        // turning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void doComplete() {
        if (mIsCurrentApplySeat) {
            //点击邀请
            for (SeatUserBean bean : mApplySelectedList) {
                bean.isSelect = false;
                if (isVideo) {
                    // This call takes no user argument; it runs once for each selected user.
                    VideoRoomHelper.getInstance().pickInSeat();
                } else {
                    // remove(0) is the index overload and returns the first free seat, so seats go
                    // out in the order the constructor saw them; it throws if no free seat is
                    // left.
                    int seatIndex = seatIndexList.remove(0);
                    //同意上麦 表明房主仁同意
                    VoiceRoomHelper.getInstance().pickSeat(seatIndex, String.valueOf(bean.uid), null);
                }
            }
        } else {
            //踢除下麦
            for (SeatUserBean bean : mEnteredSelectedList) {
                // These beans come from the list given to the constructor, so clearing isSelect
                // here also changes the caller's objects.
                bean.isSelect = false;
                if (isVideo) {
                    // Video rooms remove a user by uid, while voice rooms remove by the seat index
                    // stored on the bean.
                    VideoRoomHelper.getInstance().kickOutSeat(String.valueOf(bean.uid));
                } else {
                    //踢除下麦
                    VoiceRoomHelper.getInstance().kickSeat(bean.seatIndex, null);
                }
            }
        }
        // Closes once every request has been issued.
        dismiss();
    }

    private void updateUserListShow(boolean isApply) {
        // Must be set before updateCurrentUserSelected, which picks its counter by this flag.
        mIsCurrentApplySeat = isApply;
        rlApplyManager.setVisibility(isApply ? View.VISIBLE : View.GONE);
        rlSeatManager.setVisibility(isApply ? View.GONE : View.VISIBLE);
        tvApplyTab.setSelected(isApply);
        tvEnteredTab.setSelected(!isApply);
        tvApplyTab.setTypeface(null, isApply ? Typeface.BOLD : Typeface.NORMAL);
        tvEnteredTab.setTypeface(null, !isApply ? Typeface.BOLD : Typeface.NORMAL);
        updateCurrentUserSelected();
    }

    private void updateCurrentUserSelected() {
        // Shows the invite count on the apply tab and the removal count on the seated tab.
        if (mIsCurrentApplySeat){
            tvComplete.setText(String.format(mContext.getString(R.string.voice_seat_invite),mApplySelectedNum));
        }else {
            tvComplete.setText(String.format(mContext.getString(R.string.voice_seat_kick),mEnteredSelectedNum));
        }
    }

    private void showVoiceInviteDialog() {
        DialogUtils.generalDialog(mContext, mContext.getString(R.string.voice_invite_content),
                mContext.getString(R.string.voice_invite_title),
                R.mipmap.boss_manager_ic_microphone_up_alert_img,
                mContext.getString(R.string.voice_confirm), this::doComplete);
    }

    private void showVoiceKickDialog() {
        DialogUtils.generalDialog(mContext, mContext.getString(R.string.voice_kick_content),
                mContext.getString(R.string.voice_kick_title),
                R.mipmap.boss_manager_ic_microphone_down_touch_alert_img,
                mContext.getString(R.string.voice_confirm), this :: doComplete);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind in its constructor, so they are ready
     * before convert runs.
     */
    static class SeatManagerViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_request_seat_head)
        ImageView ivRequestSeatHead;
        @BindView(R.id.iv_seat_selector)
        ImageView ivSeatSelector;
        @BindView(R.id.tv_seat_user_nickname)
        TextView tvNickName;
        @BindView(R.id.iv_seat_user_role)
        ImageView ivUserRole;
        @BindView(R.id.iv_seat_user_auth)
        ImageView ivUserAuth;
        @BindView(R.id.tv_user_enter_number)
        TextView tvUserEnterNumber;
        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;

        public SeatManagerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One adapter class serves both tabs; isApplySeat chooses the icon pair and decides whether
     * rows of unseated users are filled in.
     */
    static class SeatManangerAdapter extends BaseQuickAdapter<SeatUserBean, SeatManagerViewHolder> {
        //是否是申请上麦adapter
        private boolean isApplySeat;

        public SeatManangerAdapter(int layoutResId, boolean apply) {
            super(layoutResId);
            isApplySeat = apply;
        }

        @Override
        protected void convertPayloads(@NonNull SeatManagerViewHolder helper, SeatUserBean item, @NonNull List<Object> payloads) {
            super.convertPayloads(helper, item, payloads);
            // Any payload, such as the 0 sent by the click listeners, refreshes only the selector
            // icon, and the other views keep what convert last set.
            if (!payloads.isEmpty() && item != null) {
                updateSelected(item, helper.ivSeatSelector);
            }
        }

        @Override
        protected void convert(SeatManagerViewHolder holder, SeatUserBean item) {
            // Registers the row root so that taps reach the dialog's OnItemChildClickListener.
            holder.addOnClickListener(R.id.ll_seat_manager_root);
            // updateSelected always draws the icon, and its result decides whether the rest of the
            // row is filled; it is false only for an unseated user on the seated tab.
            if (updateSelected(item, holder.ivSeatSelector)) {
                GlideUtils.setRoundImage(mContext, holder.ivRequestSeatHead, Utils.swapHeadUrl(item.avatar),
                        32, R.mipmap.ic_head_default);
                holder.tvUserEnterNumber.setText(Utils.checkBossValueShow(mContext, item.times));
                holder.tvUserLevel.setTypeface(XConf.baronNeueFont);
                holder.tvUserLevel.setText(String.valueOf(item.level));
                holder.tvNickName.setText(item.name);
                holder.ivUserAuth.setVisibility(item.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
                // Role 1 and role 5 get a badge, and any other role hides it, so a recycled row
                // does not keep an earlier badge.
                if (item.userRole == 1) {
                    //房主
                    holder.ivUserRole.setVisibility(View.VISIBLE);
                    holder.ivUserRole.setImageResource(R.drawable.space_now_ic_boss);
                } else if (item.userRole == 5) {
                    //管理员
                    holder.ivUserRole.setVisibility(View.VISIBLE);
                    holder.ivUserRole.setImageResource(R.mipmap.ic_manager);
                } else {
                    holder.ivUserRole.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 更新选择状态
         */
        private boolean updateSelected(SeatUserBean bean, ImageView ivSeatSelector) {
            //申请上麦
            if (isApplySeat) {
                // Apply rows use the up icon pair and are always filled in.
                if (bean.isSelect) {
                    ivSeatSelector.setImageDrawable(mContext.getDrawable(R.mipmap.boss_manager_ic_microphone_up_touch));
                } else {
                    ivSeatSelector.setImageDrawable(mContext.getDrawable(R.mipmap.boss_manager_ic_microphone_up));
                }
                return true;
            } else {
                //下麦
                if (bean.isSelect) {
                    ivSeatSelector.setImageDrawable(mContext.getDrawable(R.mipmap.boss_manager_ic_microphone_down_touch));
                } else {
                    ivSeatSelector.setImageDrawable(mContext.getDrawable(R.mipmap.boss_manager_ic_microphone_down));
                }
                // Seated rows use the down icon pair and are filled in only while the user is
                // still seated.
                return bean.isUsed;
            }
        }
    }
}
