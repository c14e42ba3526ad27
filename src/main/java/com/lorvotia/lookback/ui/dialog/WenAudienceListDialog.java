/*
 * Shows a dialog with a four-column grid of the users in a voice room, fetched from the server one
 * page at a time. initView binds the views, builds the adapter, points both pull-to-refresh and
 * load-more at the same loader, and starts the first request. Each response either replaces the
 * list (first page) or appends to it, dropping users already shown. Tapping a cell passes that
 * user's uid out through ItemAudienceClickListener, and the close button or the cancel area
 * dismisses the dialog. loadLast is the page cursor shared by the refresh handler and the loader.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLayoutDialog;
import com.lorvotia.lookback.entity.event.HandupListResult;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.entity.event.SeatUserHandUpBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.ui.wendialog.WenUserInfoDialog;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class WenAudienceListDialog extends BaseLayoutDialog implements View.OnClickListener {

    @BindView(R.id.iv_dialog_close)
    ImageView ivClose;
    @BindView(R.id.rv_dialog_apply_seat)
    RecyclerView rvApplyList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_apply_manager)
    RelativeLayout rlApplyManager;
    @BindView(R.id.tv_apply_empty)
    TextView tvApplyEmpty;
    @BindView(R.id.cancleView)
    View cancleView;

    /**
     * Receiver for cell taps; it may be null, and then taps do nothing.
     */
    private ItemAudienceClickListener mListener;
    /**
     * List given to the adapter in initView; the loader clears it on a first-page result and
     * checks new users against it for duplicate uids.
     */
    private List<SeatUserBean> mEnteredUserList = new ArrayList<>();
    private String mVoiceRoomId;
    private UserAdapter mEnterUserAdapter;
    private WenUserInfoDialog mWenUserInfoDialog;
    private UserInfo mUSerInfo;
    /**
     * Next page to request. It starts at DEFAULT_PAGELAST, is reset to it on refresh and goes up
     * by one after each non-empty page, so two non-empty loads leave it at DEFAULT_PAGELAST + 2.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;

    public interface ItemAudienceClickListener {
        void onUser(String uid);
    }

    public WenAudienceListDialog(Context context, String voiceRoomId, ItemAudienceClickListener listener) {
        super(context, R.style.dialog_operate_message);
        this.mVoiceRoomId = voiceRoomId;
        this.mListener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wen_audience_list, null);
        setContentView(view);
        // Binding must come before the listener calls below, because it fills ivClose, cancleView
        // and the other @BindView fields.
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(this);
        cancleView.setOnClickListener(this);

        mUSerInfo = UserInfoDbManager.getUserInfo();
        mEnterUserAdapter = new UserAdapter(R.layout.item_sq_user, false);
        // Only taps on lin_select_root arrive here, because convert registers that child for
        // clicks in every cell.
        mEnterUserAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.lin_select_root:
                    if (mListener != null) {
                        // The uid is passed on as text, so a uid of 42 reaches onUser as "42".
                        mListener.onUser(String.valueOf(mEnterUserAdapter.getItem(position).uid));
                    }
                    break;
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        rvApplyList.setLayoutManager(layoutManager);
        rvApplyList.setAdapter(mEnterUserAdapter);
        mEnterUserAdapter.setNewData(mEnteredUserList);
        // A pull resets the cursor, so the loader treats the reply as a first page and replaces
        // the list instead of appending to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadLast = XConf.DEFAULT_PAGELAST;
            loadVoiceApplyList();
        });
        // Load-more keeps the current cursor, so it asks for the page after the last non-empty
        // one.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadVoiceApplyList());
        // The first request runs only after the adapter and refresh listeners exist, because its
        // callback uses both.
        loadVoiceApplyList();

        updateUserListShow(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //关闭按钮
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.cancleView:
                dismiss();
                break;
            // These two ids only switch the visibility of rlApplyManager through
            // updateUserListShow.
            case R.id.tv_dialog_voice_apply_tab:
                updateUserListShow(true);
                break;
            case R.id.tv_dialog_voice_entered_tab:
                updateUserListShow(false);
                break;
        }
    }

    static class UserHolder extends BaseViewHolder {
        @BindView(R.id.userAvatarView)
        UserAvatarView userAvatarView;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.useCreditView)
        UserCreditLevelSingleView useCreditView;


        public UserHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class UserAdapter extends BaseQuickAdapter<SeatUserBean, UserHolder> {
        private boolean isApplySeat;

        public UserAdapter(int layoutResId, boolean isApplySeat) {
            super(layoutResId);
            this.isApplySeat = isApplySeat;
        }

        @Override
        protected void convert(UserHolder holder, SeatUserBean item) {
            holder.addOnClickListener(R.id.lin_select_root);
            // Appending an empty string turns a null name into the text "null" instead of passing
            // null to setText.
            holder.tvName.setText(item.name + "");
            holder.useCreditView.setCreditLevel(item.creditLevel);
            holder.userAvatarView.bindData(item.toUserInfoBean());
        }
    }


    /**
     * A size of 0 shows the empty-text view and hides the list; any other size does the reverse.
     */
    private void updateApplyState(int size) {
        tvApplyEmpty.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Requests one page of at most MAX_PAGESIZE users for the room, using loadLast as the page
     * number.
     */
    private void loadVoiceApplyList() {
        OkGo.<HttpResponse<HandupListResult>>get(HttpApi.TALK_PLAYER_LIST)
                .params("id", mVoiceRoomId)
                .params("page", loadLast)
                .params("limit", XConf.MAX_PAGESIZE)
                .execute(new HttpCallback<HttpResponse<HandupListResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<HandupListResult> response) {
                        super.onSuccess(response);
                        List<SeatUserBean> userBeanList = new ArrayList<>();
                        // A missing result or an empty records list leaves the data and the cursor
                        // unchanged. Only the refresh and load-more spinners stop, so the next
                        // load-more asks for the same page again.
                        if (response.result != null && !CollectionUtils.isEmpty(response.result.records)) {
                            // A reply to page DEFAULT_PAGELAST starts over: the old users are
                            // removed before the new ones are added.
                            if (loadLast == XConf.DEFAULT_PAGELAST) {
                                mEnteredUserList.clear();
                                mEnterUserAdapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            for (SeatUserHandUpBean seatUser : response.result.records) {
                                userBeanList.add(SeatUserBean.copyFromSeatUserHandUpBean(seatUser));
                            }
                            if (!userBeanList.isEmpty()) {
                                // The cursor moves on only when the page had records.
                                loadLast++;
                                // Keeps only users whose uid is not already in mEnteredUserList.
                                // For example, with uid 7 already shown and a page of uids 7 and
                                // 9, only 9 is added.
                                CollectionUtils.filter(userBeanList, new CollectionUtils.Predicate<SeatUserBean>() {
                                    @Override
                                    public boolean evaluate(SeatUserBean item) {
                                        return !CollectionUtils.exists(mEnteredUserList, new CollectionUtils.Predicate<SeatUserBean>() {
                                            @Override
                                            public boolean evaluate(SeatUserBean innerItem) {
                                                return item.uid == innerItem.uid;
                                            }
                                        });
                                    }
                                });
                                mEnterUserAdapter.addData(userBeanList);
                                // Sets the empty-text view from the adapter's total item count
                                // after the append.
                                updateApplyState(mEnterUserAdapter.getData().size());
                            }
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }


    private void updateUserListShow(boolean isApply) {
        rlApplyManager.setVisibility(isApply ? View.VISIBLE : View.GONE);
    }
}
