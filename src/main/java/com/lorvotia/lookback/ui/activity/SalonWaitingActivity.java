/*
 * Runs the page shown before a salon starts. It shows the talk's title, time and video or cover
 * image, a booking button, and a paged four-column grid of users who have booked. Data comes back
 * from SalonLivePresenter through the view callbacks: the summary fills the header and the booking
 * button, and each booking-list page either replaces the grid or adds to it. The activity joins
 * the room's IM group and listens for a talk-status message; when that message says the talk has
 * begun, it routes to the live page and closes. A LivePageFinishEvent can also close it.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.TalkStatusElem;
import com.lorvotia.lookback.entity.BookingListResult;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.event.LivePageFinishEvent;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.model.WenDetailShareBean;
import com.lorvotia.lookback.ui.mvp.contract.SalonLiveContract;
import com.lorvotia.lookback.ui.mvp.presenter.SalonLivePresenter;
import com.lorvotia.lookback.ui.view.LiveTopStatusView;
import com.lorvotia.lookback.ui.view.SalonLiveTopStatusView;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.ui.wendialog.WenUserInfoDialog;
import com.lorvotia.lookback.ui.wendialog.dialogfragment.VideoPlayMsgDialogFragment;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view, the click handler for the bound buttons, the pull-to-refresh and
 * load-more listener for the list, and the listener for the user-info dialog in the top bar.
 */
public class SalonWaitingActivity extends BaseActivity<SalonLivePresenter>
        implements View.OnClickListener, SalonLiveContract.View, OnRefreshLoadMoreListener
        , WenUserInfoDialog.WenItemClickListener {

    @BindView(R.id.videoview)
    VideoView videoview;

    @BindView(R.id.rvWenEnd)
    RecyclerView rvWenEnd;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_video_full)
    ImageView iv_video_full;

    @BindView(R.id.iv_coverimg)
    ImageView iv_thumb;

    @BindView(R.id.tv_talk_title)
    TextView tv_talk_title;

    @BindView(R.id.tv_wen_end)
    TextView tv_wen_end;

    @BindView(R.id.tv_booking)
    TextView tv_booking;

    @BindView(R.id.tv_sl_msg)
    TextView tv_sl_msg;

    @BindView(R.id.liveTopView)
    SalonLiveTopStatusView liveTopView;

    @BindView(R.id.mh_head)
    MaterialHeader mhHead;

    @BindView(R.id.space_poster)
    SpacePosterView spacePosterView;

    /**
     * True once a booking-list response comes back with no records; it then turns off load-more.
     */
    private boolean end;
    /**
     * Page number of the last booking-list response, starting at 1. It is taken from the server's
     * current value, not counted locally.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Used as the IM group id and also compared with the talk id in status messages, so both must
     * be the same value.
     */
    private String roomId;
    private UserInfo mUserInfo;

    private UserListAdapter adapter;
    /**
     * Stays null until the summary arrives. The button handlers and checkBookingView return early
     * while it is null.
     */
    private PalTalkListResultBean.RecordsBean recordsBean;
    /**
     * Cached after the first share request, so later share taps skip the network call.
     */
    private WenDetailShareBean shareBean;

    public static void actionStart(Context context, String roomId) {
        Intent intent = new Intent(context, SalonWaitingActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salon_waiting;
    }

    @Override
    public SalonLivePresenter createPresenter() {
        return new SalonLivePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mhHead.setColorSchemeResources(R.color.black);
        mUserInfo = UserInfoDbManager.getUserInfo();
        Intent intent = getIntent();
        // Can be null if the activity is started without actionStart. It is passed straight on to
        // the presenter and to joinGroup.
        roomId = intent.getStringExtra("roomId");
        // The adapter must exist before loadList, because bookingPlayerListSuccess writes straight
        // into it.
        initAdapter();

        getPresenter().talkBookingSummary(roomId);
        page = 1;
        loadList(page);

        liveTopView.setWenUserInfoDialogClickListener(this);
        // The join message is empty and the callback is null, so a failed join is not reported
        // here. Status messages for the room would then never arrive.
        V2TIMManager.getInstance().joinGroup(roomId, "", null);
        liveTopView.setTopViewClickListener(new LiveTopStatusView.TopViewClickListener() {
            @Override
            public void onCloseClick() {

            }

            @Override
            public void onTopViewShareClick() {
                // On the first tap, talkControlShare(roomId, true) fetches the share data. Its
                // success callback, talkShareMsgSuccess, caches it and opens the share view
                // because shouldShare is true.
                if (shareBean == null){
                    getPresenter().talkControlShare(roomId,true);
                }else {
                    getPresenter().showShareView(getActivity(), roomId, shareBean, spacePosterView);
                }

            }

            @Override
            public void onUserClick(String uid) {

            }
        });
    }

    @Override
    public void talkShareMsgSuccess(WenDetailShareBean shareBean, boolean shouldShare) {
        this.shareBean = shareBean;
        if (shouldShare){
            getPresenter().showShareView(getActivity(), roomId, shareBean, spacePosterView);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.rel_content)
                .init();
    }

    private void initAdapter() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The grid has four columns, so a page of 20 users fills five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        adapter = new UserListAdapter();
        rvWenEnd.setLayoutManager(gridLayoutManager);
        rvWenEnd.setAdapter(adapter);
        // This fires only for children registered with addOnClickListener in convert. Here only
        // the avatar is registered, and a tap opens that user's home page.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.userAvatarView){
                BookingListResult.RecordsBean item = this.adapter.getItem(position);
                UserHomeActivity.actionStart(getActivity(),item.uid);
            }
        });
    }

    /**
     * Fills the header from the summary. A contentType of "1" (compared ignoring case) plays the
     * talk content as a looping video with sound. Any other value hides the player and loads the
     * cover image instead.
     */
    @Override
    public void talkBookingSummarySuccess(PalTalkListResultBean.RecordsBean resultBean,String onlineUserCount) {
        if (resultBean == null) {
            return;
        }
        recordsBean = resultBean;
        liveTopView.setWaitingTopViewData(resultBean,onlineUserCount);
        tv_talk_title.setText(resultBean.talk.title);
        tv_sl_msg.setText(DateUtils.getHomeCustomTimeStr(resultBean.talk.bookingTime));
        if (StringUtils.equalsIgnoreCase(resultBean.talk.contentType, "1")) {
            iv_thumb.setVisibility(View.GONE);
            videoview.setVisibility(View.VISIBLE);
            videoview.setLooping(true);
            videoview.setMute(false);
            videoview.setUrl(Utils.swapUrl(resultBean.talk.content));
            videoview.start();
        } else {
            iv_thumb.setVisibility(View.VISIBLE);
            videoview.setVisibility(View.GONE);

            // Caches both the source and the transformed images on disk, and shows the gradient
            // shape while loading.
            Glide.with(iv_thumb.getContext())
                    .load(Utils.swapUrl(resultBean.talk.coverUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_gradient_homef)
                    .into(iv_thumb);

        }
        videoview.setPlayerBackgroundColor(getResources().getColor(R.color.transparent));
        // Runs after recordsBean is set, because the button state depends on it.
        checkBookingView();
    }

    /**
     * Decides the button from who is viewing. The talk's owner (user uid equals talk.uid) always
     * gets the start label, not selected. Anyone else gets a selected state that mirrors booking,
     * with the cancel label when booked and the book label when not.
     */
    private void checkBookingView() {
        if (recordsBean == null || recordsBean.talk == null) {
            return;
        }
        if (mUserInfo != null && mUserInfo.getUid() == recordsBean.talk.uid) {
            tv_booking.setSelected(false);
            tv_booking.setText("立即开始");
        } else {
            tv_booking.setSelected(recordsBean.booking);
            tv_booking.setText(recordsBean.booking ? "取消预约" : "立即预约");
        }
    }

    @Override
    public void salonTalkStartSuccess(String roomId) {
        // The live page replaces this one, so going back does not return to the waiting page.
        SalonLiveActivity.actionStart(this , roomId);
        finish();
    }

    @Override
    public void salonTalkBookingSuccess(String roomId, boolean booking) {
        if (recordsBean == null) {
            return;
        }
        recordsBean.booking = booking;
        checkBookingView();
        page = 1;
        loadList(page);
        if (booking) {
            ToastUtils.showShort("预约成功！开始时将提醒你");
        }
    }

    /**
     * Handles both refresh and load-more responses. A response for page 1 replaces the data and
     * sets the empty view again. Later pages are added only when they have records. For example,
     * if page 3 comes back empty, then end is true, page becomes 3, nothing is added and load-more
     * is switched off until the next refresh.
     */
    @Override
    public void bookingPlayerListSuccess(BookingListResult playerList) {
        if (playerList == null) {
            return;
        }
        tv_wen_end.setText(String.format("预约用户(%d)", playerList.total));
        end = CollectionUtils.isEmpty(playerList.records);
        page = playerList.current;
        if (page == 1) {
            adapter.setNewData(playerList.records);
            initEmptyView();
        } else {
            if (!CollectionUtils.isEmpty(playerList.records)) {
                adapter.addData(playerList.records);
            }
        }

        if (end) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        // Both indicators are ended whichever action started the request, each after a 200 ms
        // delay.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);

    }


    @Override
    @OnClick({R.id.iv_video_full, R.id.tv_booking})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_full:
                if (recordsBean == null) {
                    return;
                }
                if (videoview != null) {
                    // The inline player is released while the full-screen dialog plays. It is
                    // started again in the dismiss callback below.
                    videoview.release();
                }
                final VideoPlayMsgDialogFragment videoPlayMsgDialogFragment = VideoPlayMsgDialogFragment.newInstance().bindData(recordsBean.talk);
                videoPlayMsgDialogFragment.show(getSupportFragmentManager());
                videoPlayMsgDialogFragment.setVideoDialogDismiss(() -> {
                    if (videoview != null) {
                        videoview.start();
                    }
                });
                break;
            case R.id.tv_booking:
                if (recordsBean == null || recordsBean.talk == null) {
                    return;
                }
                // The owner starts the talk. Other users toggle their booking, and cancelling
                // needs a confirmation dialog first.
                if (mUserInfo != null && mUserInfo.getUid() == recordsBean.talk.uid) {
                    getPresenter().salonTalkStart(String.valueOf(recordsBean.talk.id));
                } else {
                    if (recordsBean.booking) {
                        DialogUtils.generalDialogCommon(getActivity(), "取消后将不能接收当前沙龙的开播消息，并且该条记录将会被删除哦~", "确定取消预约吗", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick() {
                                // Sends the opposite of the current flag. recordsBean.booking
                                // itself changes only in salonTalkBookingSuccess.
                                getPresenter().salonTalkBooking(String.valueOf(recordsBean.talk.id), !recordsBean.booking);
                            }
                        });
                    } else {
                        getPresenter().salonTalkBooking(String.valueOf(recordsBean.talk.id), !recordsBean.booking);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister calls in onDestroy. Without them, the bus and the IM kit
        // would keep this finished activity and keep calling it.
        EventBus.getDefault().register(this);
        TIMKit.addIMEventListener(mImEventListener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TIMKit.removeIMEventListener(mImEventListener);
        if (videoview != null) {
            videoview.release();
        }

    }

    @Subscribe
    public void handleWenEnd(LivePageFinishEvent state) {
        switch (state) {
            case SALONWAITING:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page holds the last page the server returned, so this asks for the next one. The field
        // is updated only when the response arrives.
        loadList(page + 1);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadList(page);

    }

    /**
     * The parameter hides the field and does not change it. The page field is set from each
     * response.
     */
    private void loadList(int page) {
        getPresenter().bookingPlayerList(roomId, page, limit);
    }

    private void initEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_empty, null);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ivEmpty.setImageResource(R.drawable.ic_list_no);
        tvContent.setText("暂无预约用户");
        adapter.setEmptyView(view);
    }

    private TIMEventListener mImEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage timMessage) {
            // Skips messages that do not convert, that come from another group, or that have a
            // different type. The talk id must also match roomId, and only status 1 goes on.
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
            if (info == null) {
                return;
            }
            if (!TextUtils.equals(roomId, timMessage.getGroupID())) {
                return;
            }
            // 302: salon talk status message
            if (info.getMsgType() == 302) {
                TalkStatusElem msg = (TalkStatusElem) info.getElemInfo().getMsg();
                if (StringUtils.equalsIgnoreCase(roomId, String.valueOf(msg.getTalkId()))){
                    if (StringUtils.equalsIgnoreCase("1", String.valueOf(msg.getStatus()))){
                        // The start toast is shown to everyone except the talk's owner. It is also
                        // shown when the user or summary is unknown, because then ownership cannot
                        // be checked.
                        if (mUserInfo == null || recordsBean == null || recordsBean.talk == null
                                || mUserInfo.getUid() != recordsBean.talk.uid) {
                            ToastUtils.showShort("沙龙开始了");
                        }
                        if (videoview != null) {
                            // The preview player is released before leaving, so it stops playing
                            // behind the next page.
                            videoview.release();
                        }
                        ToSalonOrWenManager.getInstance().checkToTalkPage(SalonWaitingActivity.this , roomId);
                        finish();
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (videoview != null) {
            videoview.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoview != null) {
            // The player is paused on every pause and resumed when the page returns.
            videoview.pause();
        }
    }

    @Override
    public void followStatusUser(long followUid, int status) {

    }

    /**
     * Ends both the refresh and load-more indicators, so a failed request does not leave a spinner
     * running.
     */
    @Override
    public void onError() {
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void onBannedSeat(String userId, boolean banned) {

    }

    @Override
    public void onKickOutSeat(String userId) {

    }

    @Override
    public void onSeatDown(String userId) {

    }

    @Override
    public void onRedPacketSeat(String userId, String packetRainId) {

    }

    /**
     * Binds each booked user's avatar, credit level and name into the item_waiting_user layout.
     */
    public static class UserListAdapter extends BaseQuickAdapter<BookingListResult.RecordsBean, BaseViewHolder> {

        String emptyStr = "";

        public UserListAdapter() {
            super(R.layout.item_waiting_user);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookingListResult.RecordsBean item) {
            // Registering the avatar here is what makes the child-click listener set in
            // initAdapter fire for it.
            helper.addOnClickListener(R.id.userAvatarView);
            ((UserAvatarView) helper.getView(R.id.userAvatarView)).bindData(item.toUserInfoBean());
            ((UserCreditLevelSingleView) helper.getView(R.id.useCreditView)).setCreditLevel(String.valueOf(item.creditLevel));
            helper.setText(R.id.tvName, item.name + emptyStr);
        }
    }

    /**
     * Gives the anonymous listeners a way to reach this activity as an Activity, because this
     * inside them refers to the listener.
     */
    private Activity getActivity(){
        return this;
    }
}
