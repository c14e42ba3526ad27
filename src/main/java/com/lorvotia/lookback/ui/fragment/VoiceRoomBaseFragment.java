/*
 * Runs the voice-room screen of a space: two seat grids (a six-column small row and a three-column
 * normal grid), a paged list of online audience, a scrolling danmu stream with its input box, and
 * an online counter. initData takes the space id from the arguments, registers the fragment as the
 * VoiceRoomHelper delegate and reads its seat list; initView binds both seat adapters to that one
 * list and starts the DanmuDataSource, so it expects initData to have set these first. Space
 * details and audience pages come back from the presenter through the VoiceRoomContract.View
 * callbacks. Room events (seat changes, volume, audio, audience enter or exit) update
 * mEnteredUserList and mAudienceList in place and then notify the adapters. IM messages for this
 * space, IM reconnects and the seat view go to public methods that are empty here.
 */
package com.lorvotia.lookback.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.TRTCVoiceRoomDef;
import com.lorvotia.lookback.TRTCVoiceRoomDelegate;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.chat.DanmuDataSource;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomQuestionElem;
import com.lorvotia.lookback.entity.DanmuBean;
import com.lorvotia.lookback.entity.LightBean;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserListBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.CollectionGuideEvent;
import com.lorvotia.lookback.entity.event.DanMuEvent;
import com.lorvotia.lookback.entity.event.LightEvent;
import com.lorvotia.lookback.entity.event.ReadCounterBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.listener.SimpleTextWatcher;
import com.lorvotia.lookback.listener.SpaceUserListener;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SpaceSettingActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.ui.adapter.CurrentUserAdapter;
import com.lorvotia.lookback.ui.adapter.DanmuAdapter;
import com.lorvotia.lookback.ui.adapter.VoiceRoomSeatNormalAdapter;
import com.lorvotia.lookback.ui.adapter.VoiceRoomSeatSmallAdapter;
import com.lorvotia.lookback.ui.adapter.WrapGridLayoutManager;
import com.lorvotia.lookback.ui.dialog.LikeEachOtherDialog;
import com.lorvotia.lookback.ui.dialog.RealCertDialog;
import com.lorvotia.lookback.ui.mvp.contract.VoiceRoomContract;
import com.lorvotia.lookback.ui.mvp.presenter.VoiceRoomPresenter;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.lorvotia.lookback.ui.view.danmu.Model;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.ixrotec.common.statistics.StatisticsUtil;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts at once as the VoiceRoomHelper delegate for seat and audio events, the presenter's view,
 * the click listener for header and input views, and the receiver of danmu lists from
 * DanmuDataSource.
 */
public class VoiceRoomBaseFragment extends BaseLazyFragment<VoiceRoomPresenter> implements TRTCVoiceRoomDelegate, VoiceRoomContract.View, View.OnClickListener, DanmuDataSource.OnDanmuDataSourceListener {
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_space_info)
    RelativeLayout rlSpaceInfo;
    @BindView(R.id.refresh_space_online)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_space_online)
    RecyclerView rvSpaceOnline;
    @BindView(R.id.v_voice_room_apply_new)
    View vApplyNew;
    @BindView(R.id.v_space_question_new)
    View vQuestionNew;
    @BindView(R.id.tv_voice_question)
    ImageView ivVoiceQuestion;
    @BindView(R.id.rv_small_voice_seat)
    RecyclerView rvSmallSeat;
    @BindView(R.id.rv_normal_voice_seat)
    RecyclerView rvNormalSeat;
    @BindView(R.id.tv_voice_mute)
    TextView tvVoiceMute;
    @BindView(R.id.iv_voice_visitor_seat_down)
    ImageView ivVisitorSeatDown;
    @BindView(R.id.iv_space_user_head)
    ImageView ivUserHead;
    @BindView(R.id.rl_voice_room_root)
    LinearLayout rlRoot;
    @BindView(R.id.iv_space_back)
    ImageView ivSpaceBack;
    @BindView(R.id.iv_space_favorite)
    LottieAnimationView animationView;
    @BindView(R.id.tv_space_title)
    TextView tvSpaceTitle;
    @BindView(R.id.iv_space_more)
    ImageView ivMore;
    @BindView(R.id.tv_voice_title)
    TextView tvVoiceRoomTitle;
    @BindView(R.id.danmu_view)
    DanmuContainerView danmuView;
    @BindView(R.id.iv_voice_room_end)
    ImageView ivVoiceRoomEnd;
    @BindView(R.id.tv_voice_visitor_apply_seat)
    ImageView ivVisitorApplySeat;
    @BindView(R.id.et_space_danmu)
    EditText etSpaceDanmu;
    @BindView(R.id.iv_space_danmu_send)
    ImageView ivDanmuSend;
    @BindView(R.id.ll_space_danmu_send)
    LinearLayout llDanmuSend;
    @BindView(R.id.v_space_station_new)
    View vNewUnRead;
    @BindView(R.id.cb_space_chain)
    CheckBox cbSpaceChain;
    @BindView(R.id.ll_space_danmu_right)
    LinearLayout llDanmuRight;
    @BindView(R.id.rl_voice_room_apply_num)
    RelativeLayout rlApplySeatNum;
    @BindView(R.id.tv_voice_online_people)
    TextView tvOnlinePeople;

    /**
     * Read from the "space_id" argument; used for every presenter request, as the IM group id and
     * question-room id that incoming messages must match, and as the filter for light events.
     */
    protected String mSpaceId;
    protected VoiceRoomHelper mVoiceRoomHelper;
    private SpaceDetailsBean mDetailsBean;
    private DanmuDataSource mDanmuDataSource;
    /**
     * Shown online count; initOnlineNum only ever raises it, while audience enter and exit events
     * move it by one.
     */
    private int mOnlineNum;

    private VoiceRoomSeatNormalAdapter mNormalSeatAdapter;
    private VoiceRoomSeatSmallAdapter mSmallSeatAdapter;
    private CurrentUserAdapter mUserAdapter;
    private SigninData.CounterBean mCounterBean;

    protected UserInfo mUserInfo;
    /**
     * Private and not reassigned in this class, so it stays 0; it picks the danmu hint array and
     * is passed to the audience adapter and to the user details screen.
     */
    private int mSpaceFrom = 0;
    /**
     * Paging cursor for the audience list; refreshData resets it to DEFAULT_PAGELAST and each page
     * that arrives with a list advances it by one, so comparing it with DEFAULT_PAGELAST tells a
     * refresh result from a load-more result.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * isEnd comes from the last page and stops load-more; isOnRefresh blocks a second refresh
     * until it is cleared one second after initSpaceInfo or loadSpaceFailed.
     */
    private boolean isEnd, isOnRefresh;
    /**
     * True while the fragment is visible; live single danmu are ignored while it is false.
     */
    private boolean isRun;
    /**
     * Set once the current user is found among the loaded audience; later pages skip the search
     * after that.
     */
    private boolean initLight;
    protected boolean mIsApplySeat;
    /**
     * User id in seat 0, kept up to date by onSeatListChange.
     */
    protected String mMainSeatUserId;

    protected List<UserBean> mAudienceList = new ArrayList<>();
    /**
     * Audience row last tapped or double-tapped; likeUserSuccess writes the new like status into
     * this bean and uses mOptPosition to find the row's animation view.
     */
    private UserBean mOptUserBean;
    private int mOptPosition;
    /**
     * Seat list taken from VoiceRoomHelper; both seat adapters show it, so index i is seat i in
     * both grids, and room callbacks change its entries in place before notifying.
     */
    protected List<SeatUserBean> mEnteredUserList;
    protected String mVoiceRoomId;
    /**
     * Danmu handed to danmuView: either real danmu or hint strings built as DanmuBean with uid 0.
     */
    private List<Model> mDanmuList = new ArrayList<>();
    /**
     * Last state the input animation ran for, so typing more characters does not restart it.
     */
    private boolean isEnabled;
    /**
     * Target widths of the danmu input when it has text (open) and when it is empty (closed);
     * computed once after layout and shifted by 48dp in updateEditWidth.
     */
    private int openEditWidth;
    private int closeEditWidth;
    /**
     * True when mDanmuList holds real danmu rather than hint placeholders; the first live danmu
     * clears the hints only while this is false.
     */
    private boolean isHaveDanmu;
    /**
     * Collapsed and expanded app bar heights in pixels; their difference is the scroll range used
     * to decide when the small seat row appears.
     */
    private int mAppbarMinY = SizeUtils.dp2px(84);
    private int mAppbarMaxY = SizeUtils.dp2px(277);

    /**
     * Marks the fragment as running so live danmu are added again.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        isRun = true;
    }

    /**
     * Stops live danmu and closes the keyboard of the danmu input when the page is hidden.
     */
    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        isRun = false;
        KeyboardUtils.hideSoftInput(etSpaceDanmu);
    }

    /**
     * Registers for EventBus and IM events here; onDestroy removes both, so they stay active for
     * the whole fragment lifetime, not only while its view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        TIMKit.addIMEventListener(mImEventListener);
    }

    /**
     * Queries the IM group's online count for mVoiceRoomId, which initData has to set before this
     * runs.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isRun = true;
        initOnlineNum();
    }

    /**
     * Leaves the danmu room started in initView and drops both listeners registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mDanmuDataSource != null) {
            mDanmuDataSource.leaveRoom();
        }
        if (mImEventListener != null) {
            TIMKit.removeIMEventListener(mImEventListener);
        }
    }

    @Override
    public VoiceRoomPresenter createPresenter() {
        return new VoiceRoomPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voice_room;
    }

    @Override
    public void initView() {
        super.initView();
        // Keeps the screen on for the whole activity while the room is shown.
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        mSmallSeatAdapter = new VoiceRoomSeatSmallAdapter(R.layout.item_small_voice_seat);
        rvSmallSeat.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvSmallSeat.setAdapter(mSmallSeatAdapter);
        rvSmallSeat.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(5), false));
        // Both seat grids get the same list, so one change in mEnteredUserList followed by a
        // notify on each adapter keeps the small and normal views in step.
        mSmallSeatAdapter.setNewData(mEnteredUserList);

        mNormalSeatAdapter = new VoiceRoomSeatNormalAdapter(R.layout.item_normal_voice_seat);
        rvNormalSeat.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvNormalSeat.setAdapter(mNormalSeatAdapter);
        rvNormalSeat.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(10), false));
        mNormalSeatAdapter.setNewData(mEnteredUserList);

        // Audience grid of four columns; the adapter receives mSpaceFrom, which stays 0 here.
        mUserAdapter = new CurrentUserAdapter(R.layout.item_online_user, mSpaceFrom);
        rvSpaceOnline.setLayoutManager(new WrapGridLayoutManager(mContext, 4));
        rvSpaceOnline.setAdapter(mUserAdapter);
        rvSpaceOnline.addItemDecoration(new LayoutItemDecoration(ConvertUtils.dp2px(24), false));
        mUserAdapter.setNewData(mAudienceList);
        // Binding the adapter to its RecyclerView lets likeUserSuccess fetch a row's child view
        // through getViewByPosition.
        mUserAdapter.bindToRecyclerView(rvSpaceOnline);
        mUserAdapter.setItemGestureListener(itemClickListener);

        // Joining the danmu room and loading the current list; results arrive through the two
        // onNewDanmuData methods.
        mDanmuDataSource = new DanmuDataSource(mSpaceId, this);
        mDanmuDataSource.enterRoom();
        mDanmuDataSource.loadDanmuData();
        DanmuAdapter danmuAdapter = new DanmuAdapter(mContext, R.layout.item_voice_room_danmu);
        danmuView.setAdapter(danmuAdapter);
        danmuView.setDanmuListener(danmuListener);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
        etSpaceDanmu.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Enables the send button and animates the input to its wide form as soon as there
                // is any text. Text longer than DANMU_MAX_LENGTH shows a toast, is cut to that
                // length and the caret moves to the end; setText runs this watcher again with the
                // shortened text, which then passes the length check.
                if (s != null) {
                    int length = s.toString().length();
                    boolean enabled = length > 0;
                    ivDanmuSend.setEnabled(enabled);
                    updateViewAnimation(enabled);
                    if (length > SpaceOnlineFragment.DANMU_MAX_LENGTH) {
                        showToast(String.format(mContext.getString(R.string.lm_remind), SpaceOnlineFragment.DANMU_MAX_LENGTH));
                        etSpaceDanmu.setText(s.subSequence(0, SpaceOnlineFragment.DANMU_MAX_LENGTH));
                        etSpaceDanmu.setSelection(SpaceOnlineFragment.DANMU_MAX_LENGTH);
                    }
                }
            }
        });
        // verticalOffset is 0 when the app bar is fully expanded and grows negative while it
        // collapses. At density 3 the range is 831 − 252 = 579 px, so an offset of −500 leaves 79
        // < 100 and the small seat row shows, while 0 leaves 579 and it is hidden.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                rvSmallSeat.setVisibility((mAppbarMaxY - mAppbarMinY + verticalOffset) < 100 ? View.VISIBLE : View.GONE));
        // Posted so llDanmuRight has been measured. The open width leaves 44dp plus 32dp; the
        // closed width leaves 44dp plus the real width of the right-hand buttons. The == 0 checks
        // keep values that were already computed.
        llDanmuRight.post(() -> {
            if (openEditWidth == 0) {
                openEditWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44) - SizeUtils.dp2px(32);
            }
            if (closeEditWidth == 0) {
                closeEditWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44) - llDanmuRight.getWidth();
            }
            // For role 20 both widths lose another 48dp, the same step updateEditWidth uses.
            if (VoiceRoomHelper.getInstance().getCurrentRole() == 20) {
                closeEditWidth -= SizeUtils.dp2px(48);
                openEditWidth -= SizeUtils.dp2px(48);
            }
            updateEditViewLayout(closeEditWidth);
        });
        // Opening the soft keyboard collapses the app bar so the input stays above it.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
            if (height > 0) {
                appBarLayout.setExpanded(false);
            }
        });
        ivSpaceBack.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        animationView.setOnClickListener(this);
        rlRoot.setOnClickListener(this);
        rlSpaceInfo.setOnClickListener(this);
        ivDanmuSend.setOnClickListener(this);
        tvVoiceMute.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSpaceId = bundle.getString("space_id");
        }
        // The delegate is set before the seat list is read so later seat callbacks reach this
        // fragment and change the same list it displays.
        mUserInfo = UserInfoDbManager.getUserInfo();
        mVoiceRoomHelper = VoiceRoomHelper.getInstance();
        mVoiceRoomHelper.configDelegate(this);
        mEnteredUserList = mVoiceRoomHelper.getSeatUserInfoList();
        mVoiceRoomId = VoiceRoomHelper.getInstance().getCurrentVoiceRoomId();
        showEnterSeatView();
        updateViewMuteState();

        // Only occupied seats without an avatar are requested; for example seats with uid 12 (no
        // avatar) and 15 (avatar set) send just ["12"], and the answer fills the seats in
        // loadUsersInfo.
        List<String> userIds = new ArrayList<>();
        for (SeatUserBean bean : mEnteredUserList) {
            if (bean.isUsed && TextUtils.isEmpty(bean.avatar)) {
                userIds.add(String.valueOf(bean.uid));
            }
        }
        loadVoiceUserInfo(userIds);
        // Shows loading and requests the first audience page together with the space details.
        showLoading();
        refreshData();
    }

    /**
     * Seat click listeners are set here, after initView has created both seat adapters.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //VoiceRoomSeatSmallAdapter中点击监听
        mSmallSeatAdapter.setOnItemChildClickListener(itemChildClickListener);
        //VoiceRoomSeatNormalAdapter中点击监听
        mNormalSeatAdapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_space_info:
                vNewUnRead.setVisibility(View.GONE);
                SpaceStationActivity.startAction(getActivity(), mSpaceId);
                break;
            // Both the favorite animation and the more button open space settings, and the
            // favorite prompt stops once either is tapped.
            case R.id.iv_space_favorite:
            case R.id.iv_space_more:
                SpaceSettingActivity.startAction(getActivity(), mSpaceId);
                if (animationView.isAnimating()) {
                    animationView.cancelAnimation();
                }
                break;
            case R.id.iv_space_back:
                // Leaving goes through LocationSpaceActivity; inside any other activity the back
                // button does nothing.
                if (getActivity() instanceof LocationSpaceActivity) {
                    ((LocationSpaceActivity) getActivity()).exitSpace();
                }
                break;
            // Toggles the microphone through the helper, then refreshes the button and, if the
            // current seat index falls within the list, redraws that seat in both grids with
            // payload 1, the same partial-update key used for mute changes in
            // onUserAudioAvailable.
            case R.id.tv_voice_mute:
                mVoiceRoomHelper.micSwitch();
                updateViewMuteState();
                if (mEnteredUserList != null && mEnteredUserList.size() > mVoiceRoomHelper.getCurrentSeatIndex()) {
                    mSmallSeatAdapter.notifyItemChanged(mVoiceRoomHelper.getCurrentSeatIndex(), 1);
                    mNormalSeatAdapter.notifyItemChanged(mVoiceRoomHelper.getCurrentSeatIndex(), 1);
                }

                break;
            case R.id.iv_space_danmu_send:
                // Input is trimmed, so whitespace-only text sends nothing. The chain checkbox
                // state goes with the request, and the input is cleared, which runs the watcher
                // and shrinks the input back.
                String content = etSpaceDanmu.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    getPresenter().danmuSend(mSpaceId, content, cbSpaceChain.isChecked());
                    etSpaceDanmu.setText("");
                    KeyboardUtils.hideSoftInput(etSpaceDanmu);
                    EventBus.getDefault().post(new CollectionGuideEvent());
                    //弹幕发送埋点
                    if (mUserInfo != null) {
                        StatisticsUtil.danmuSend(mContext, mSpaceId, mUserInfo.getUid());
                    }
                }
                break;

        }
    }

    /**
     * A refresh while another is in progress only stops the spinner; otherwise it restarts paging
     * from DEFAULT_PAGELAST.
     */
    private void refreshData() {
        if (isOnRefresh) {
            refreshLayout.finishRefresh();
        } else {
            isOnRefresh = true;
            loadLast = XConf.DEFAULT_PAGELAST;
            loadSpaceDetails();
        }
    }

    /**
     * Once the last page has been seen, load-more only stops the spinner.
     */
    private void loadMoreData() {
        if (isEnd) {
            refreshLayout.finishLoadMore();
        } else {
            loadSpaceDetails();
        }
    }

    /**
     * Sends the page size and the loadLast cursor; both refresh and load-more go through this one
     * request.
     */
    private synchronized void loadSpaceDetails() {
        getPresenter().loadSpaceDetails(mSpaceId, 1, XConf.MAX_PAGESIZE, loadLast);
    }

    private void loadVoiceUserInfo(List<String> userIds) {
        getPresenter().loadVoiceUserInfo(mVoiceRoomId, userIds);
    }

    /**
     * 设置麦克风的状态
     */
    protected void updateViewMuteState() {
        tvVoiceMute.setSelected(mVoiceRoomHelper.isMute());
    }

    /**
     * A result at cursor DEFAULT_PAGELAST is a refresh: it ends the refresh spinner and replaces
     * mAudienceList with the new list. Any other cursor appends the page and ends load-more. The
     * cursor advances only when the page has a list, so a page without a list is asked for again
     * next time.
     */
    @Override
    public void loadSpaceSuccess(SpaceDetailsBean bean) {
        if (bean != null) {
            UserListBean userListBean = bean.getUsers();
            mUserAdapter.setSpaceDetailsBean(bean);
            if (userListBean != null) {
                isEnd = userListBean.end;
                if (loadLast == XConf.DEFAULT_PAGELAST) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (userListBean.list != null) {
                    if (loadLast == XConf.DEFAULT_PAGELAST) {
                        // mAudienceList now points to the page's list, and updateOnlineNum and
                        // handleLightEvent search and edit this list from then on.
                        mAudienceList = userListBean.list;
                        mUserAdapter.submitList(mAudienceList);
                    } else {
                        mUserAdapter.addData(userListBean.list);
                    }
                    loadLast++;
                }
                // Searches the whole adapter data for the current user's uid until it is found
                // once.
                if (!initLight && mUserInfo != null) {
                    List<UserBean> list = mUserAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        UserBean userBean = list.get(i);
                        if (mUserInfo.getUid() == userBean.uid) {
                            initLight = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops both spinners and leaves loadLast unchanged so the next try asks for the same page;
     * the refresh guard clears after one second.
     */
    @Override
    public void loadSpaceFailed() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.postDelayed(() -> isOnRefresh = false, 1000);
    }

    /**
     * Tells LocationSpaceActivity about the details, then stores whether the current user is the
     * space boss and whether the space is a chain store in SharedPreferences. The first image
     * becomes the round header and the helper's cover, and the first talk entry becomes the room
     * title. The online count only goes up through initOnlineNum.
     */
    @Override
    public void initSpaceInfo(SpaceDetailsBean detailsBean) {
        if (detailsBean != null) {
            boolean isBoss = false;
            if (getActivity() instanceof LocationSpaceActivity) {
                ((LocationSpaceActivity) getActivity()).initLocationSpaceData(detailsBean);
            }
            mDetailsBean = detailsBean;
            if (mUserInfo != null && mUserInfo.getUid() == mDetailsBean.getBossUid()) {
                isBoss = true;
            }
            SPUtils.getInstance().put("user_is_boss", isBoss);
            SPUtils.getInstance().put("space_is_chain", detailsBean.isChainStore());
            if (detailsBean.getImages() != null && !detailsBean.getImages().isEmpty()) {
                String coverUrl = detailsBean.getImages().get(0);
                String baseUrl = Utils.swapUrl(coverUrl);
                GlideUtils.setCircleImage(mContext, ivUserHead, baseUrl, R.drawable.placeholder_space_home);
                VoiceRoomHelper.getInstance().setSpaceCover(coverUrl);
            }
            // For the boss only, the chain checkbox appears while the keyboard is taller than
            // 300px and the space is a chain store.
            if (isBoss && getActivity() != null) {
                //监听键盘状态
                KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), height -> cbSpaceChain.setVisibility((detailsBean.isChainStore() && height > 300) ? View.VISIBLE : View.GONE));
            }
            // The unread dot is only turned on here; opening the space station turns it off.
            ReadCounterBean readCounterBean = detailsBean.getUnReadCounter();
            if (readCounterBean != null && (readCounterBean.noteCount > 0 || readCounterBean.userCount > 0)) {
                vNewUnRead.setVisibility(View.VISIBLE);
            }
            mCounterBean = detailsBean.getCounter();
            if (mCounterBean != null) {
                initOnlineNum(mCounterBean.onlineCount);
            }
            VoiceRoomHelper.getInstance().setSpaceName(detailsBean.getName());
            tvSpaceTitle.setText(detailsBean.getName());
            if (detailsBean.getTalkList() != null && !detailsBean.getTalkList().isEmpty()) {
                VoiceBean talkBean = detailsBean.getTalkList().get(0);
                tvVoiceRoomTitle.setText(talkBean.content);
            }
        }
        // ---- 加载空间详情开关
        new Handler().postDelayed(() -> isOnRefresh = false, 1000);
        // After ten seconds the favorite animation plays for a logged-in user who is not the boss
        // and has not favorited the space; a null detailsBean skips it.
        animationView.postDelayed(() -> {
            if (detailsBean != null && UserManager.getInstance().isLogin() && detailsBean.getBossUid() != UserManager.getInstance().getUserInfo().getUid() && !detailsBean.isFavorite()) {
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
            }
        }, 10 * 1000);
    }

    /**
     * The light dialog shows each time the light turns on until the user picks option 0, which
     * stores a flag that stops it from showing again. The current user's row then takes the new
     * light state and time, redrawn with payload 0.
     */
    @Override
    public void spaceLight(LightBean bean) {
        if (bean != null) {
            if (bean.light && !SPUtils.getInstance().getBoolean("p_online_open_lightdialog", false)) {
                DialogUtils.spaceControlLampDialog(getActivity(), pos -> {
                    if (pos == 0) {
                        SPUtils.getInstance().put("p_online_open_lightdialog", true);
                    }
                });
            }
            if (mUserInfo != null) {
                List<UserBean> list = mUserAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    UserBean userBean = list.get(i);
                    if (mUserInfo.getUid() == userBean.uid) {
                        userBean.light = bean.light;
                        userBean.lightTime = bean.lightTime;
                        mUserAdapter.notifyItemChanged(i, 0);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Status 2 redraws the row at the passed position and opens the mutual-like dialog; status 1
     * plays the signal animation on the row at mOptPosition, the one last double-tapped. Other
     * statuses only update the stored bean.
     */
    @Override
    public void likeUserSuccess(LikeReusltBean bean, int position) {
        if (bean != null) {
            if (mOptUserBean != null) {
                mOptUserBean.likeStatus = bean.getLikeStatus();
                UserBean userBean = bean.getUser();
                if (userBean != null) {
                    mOptUserBean.hint = userBean.hint;
                }
            }
            if (bean.getLikeStatus() == 2) {
                mUserAdapter.notifyItemChanged(position);
                new LikeEachOtherDialog(mContext, bean.getUser()).show();
            } else if (bean.getLikeStatus() == 1) {
                View view = mUserAdapter.getViewByPosition(mOptPosition, R.id.anim_like_user);
                if (view instanceof LottieAnimationView) {
                    runLottieAnimation((LottieAnimationView) view, "space_signal/data.json");
                }
            }
        }
    }

    /**
     * Indexes the returned users by uid, with a later entry for the same uid replacing an earlier
     * one, then copies profile fields into every seat whose uid matches. Seats with no match keep
     * their old data, and both grids are fully redrawn.
     */
    @Override
    public void loadUsersInfo(List<SeatUserBean> userBeans) {
        Map<Integer, SeatUserBean> seatUserMap = new HashMap<>(userBeans.size());
        for (SeatUserBean userBean : userBeans) {
            seatUserMap.put(userBean.uid, userBean);
        }
        for (int i = 0; i < mEnteredUserList.size(); i++) {
            SeatUserBean bean = mEnteredUserList.get(i);
            SeatUserBean userBean = seatUserMap.get(bean.uid);
            if (userBean != null) {
                bean.name = userBean.name;
                bean.avatar = userBean.avatar;
                bean.setCertStatus(userBean.getCertStatus());
                bean.userRole = userBean.userRole;
                bean.setCertStatus(userBean.getCertStatus());
                bean.times = userBean.times;
                bean.level = userBean.level;
            }
        }
        mSmallSeatAdapter.notifyDataSetChanged();
        mNormalSeatAdapter.notifyDataSetChanged();
    }

    /**
     * Applies a light change only for this space; position counts entries of mAudienceList and is
     * used as the adapter row, with payload 0 as in spaceLight.
     */
    @Subscribe
    public void handleLightEvent(LightEvent event) {
        if (TextUtils.equals(mSpaceId, event.getSpaceId())) {
            if (mAudienceList != null) {
                int position = 0;
                for (UserBean bean : mAudienceList) {
                    if (event.getUid() == bean.uid) {
                        bean.light = event.isLight();
                        bean.lightTime = event.getLightTime();
                        mUserAdapter.notifyItemChanged(position, 0);
                        break;
                    }
                    position++;
                }
            }
        }
    }

    // 点击弹幕
    private DanmuContainerView.OnDanmuListener danmuListener = new DanmuContainerView.OnDanmuListener() {
        // Called when the cached danmu have played. Only danmu kept by clearOtherRoleDanmu stay
        // for the next round; if none remain, the hint strings are loaded instead and isHaveDanmu
        // becomes false so the next live danmu clears them.
        @Override
        public void playFinish() {
            if (danmuView == null || getActivity() == null) {
                return;
            }
            //弹幕播放完毕，或者没有弹幕时回调。
            clearOtherRoleDanmu();
            if (mDanmuList.isEmpty()) {
                isHaveDanmu = false;
                String[] danmu_hint = null;
                if (mSpaceFrom == 1) {
                    danmu_hint = getResources().getStringArray(R.array.city_pop_danmu_hint);
                } else {
                    danmu_hint = getResources().getStringArray(R.array.danmu_hint);
                }
                for (String s : danmu_hint) {
                    mDanmuList.add(new DanmuBean(0, s, ""));
                }
            }
            danmuView.refreshDanmuCachePool(mDanmuList);
        }

        // Hint danmu carry uid 0, so only danmu from real users open the user details screen.
        @Override
        public void onItemClick(Model model) {
            if (model != null) {
                DanmuBean danmuBean = (DanmuBean) model;
                if (danmuBean.getUid() > 0) {
                    UserDetailsActivity.actionStart(getActivity(), mSpaceId, mSpaceFrom, danmuBean.getUid());
                }
            }
        }
    };

    /**
     * Any DanMuEvent reloads the whole danmu list from the data source.
     */
    @Subscribe
    public void handleEvent(DanMuEvent danMuEvent) {
        if (danMuEvent != null) {
            //重新拉取弹幕列表
            mDanmuDataSource.loadDanmuData();
        }
    }

    /**
     * Replaces the cache with the loaded list, or with hint strings when it is null or empty; the
     * pool is cleared before the refill so old items do not play again. Nothing happens once the
     * fragment is detached.
     */
    @Override
    public void onNewDanmuData(List<Model> models) {
        if (getActivity() != null && isAdded()) {
            if (models != null && models.size() > 0) {
                isHaveDanmu = true;
                mDanmuList.clear();
                mDanmuList.addAll(models);
            } else {
                isHaveDanmu = false;
                mDanmuList.clear();
                String[] danmu_hint = null;
                if (mSpaceFrom == 1) {
                    danmu_hint = getResources().getStringArray(R.array.city_pop_danmu_hint);
                } else {
                    danmu_hint = getResources().getStringArray(R.array.danmu_hint);
                }
                for (String s : danmu_hint) {
                    mDanmuList.add(new DanmuBean(0, s, ""));
                }

            }
            danmuView.clearDanmuCachePool();
            danmuView.refreshDanmuCachePool(mDanmuList);
        }
    }

    /**
     * Live danmu are dropped while the page is hidden or no user info is loaded. The first one
     * after hints clears the list and the pool, each one is stamped with the current time, and the
     * second addDanmu argument is true for the current user's own danmu.
     */
    @Override
    public void onNewDanmuData(Model model) {
        if (!isRun) {
            return;
        }
        if (model != null && mUserInfo != null) {
            if (!isHaveDanmu) {
                //第一次清空数据
                isHaveDanmu = true;
                mDanmuList.clear();
                danmuView.clearDanmuCachePool();
            }
            DanmuBean danmuBean = (DanmuBean) model;
            danmuBean.setAddTime(System.currentTimeMillis());
            mDanmuList.add(model);
            danmuView.addDanmu(model, danmuBean.getUid() == mUserInfo.getUid());
        }
    }

    /**
     * 只保留userRole为1且danmuType为1的弹幕，其余从列表中移除
     */
    private void clearOtherRoleDanmu() {
        if (mDanmuList != null) {
            // Walks backwards so removing index i does not shift the entries still to be checked;
            // for [A(1,1), B(2,1), C(1,1)] C is checked first, then B at index 1 is removed and A
            // stays. Null entries are kept.
            for (int i = mDanmuList.size() - 1; i >= 0; i--) {
                Model model = mDanmuList.get(i);
                if (model != null) {
                    DanmuBean danmuBean = (DanmuBean) model;
                    if (danmuBean.getUserRole() != 1 || danmuBean.getDanmuType() != 1) {
                        mDanmuList.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Passes on only messages for this space: type 19 question messages are matched by the room id
     * inside their element, all other messages by their group id. Reconnects are forwarded to
     * onImReConnected.
     */
    private TIMEventListener mImEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage msg) {
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
            if (info == null) {
                return;
            }
            if (info.getMsgType() == 19) {
                VoiceRoomQuestionElem elem = (VoiceRoomQuestionElem) info.getElemInfo().getMsg();
                if (!TextUtils.equals(elem.getRoomId(), mSpaceId)) {
                    return;
                }
            } else {
                if (!TextUtils.equals(msg.getGroupID(), mSpaceId)) {
                    return;
                }
            }
            onNewMessage(info);
        }

        @Override
        public void onConnected() {
            super.onConnected();
            onImReConnected();
        }
    };

    /**
     * position indexes mEnteredUserList, since both seat grids show that list; only an occupied
     * seat opens the user's details.
     */
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.ll_normal_voice || view.getId() == R.id.ll_small_voice) {
            if (mEnteredUserList != null && mEnteredUserList.size() > position) {
                SeatUserBean bean = mEnteredUserList.get(position);
                if (bean != null && bean.isUsed) {
                    UserDetailsActivity.actionStart(getActivity(), mSpaceId, mSpaceFrom, bean.uid);
                }
            }
        }
    };

    private SpaceUserListener itemClickListener = new SpaceUserListener() {
        // 实名认证徽章
        @Override
        public void onRealCertClick(View view, int position) {
            // The dialog shows the tapped user's avatar, but its action depends on the current
            // user's status: -2 or -1 start verification, 0 shows the review toast, 1 shows the
            // completed toast, and any other value does nothing.
            UserBean userBean = (UserBean) view.getTag();
            if (userBean != null) {
                RealCertDialog realCertDialog = new RealCertDialog(mContext, userBean.avatar, () -> {
                    if (mUserInfo != null) {
                        int ret = mUserInfo.getCertStatus();
                        if (ret == -2) {
                            // 去认证
                            AuthenticationStartActivity.actionStart(mContext);
                        } else if (ret == 0) {
                            // 审核中
                            showToast(getString(R.string.auth_review));
                        } else if (ret == 1) {
                            // 认证成功
                            showToast(getString(R.string.auth_complete));
                        } else if (ret == -1) {
                            // 认证失败
                            AuthenticationStartActivity.actionStart(mContext);
                        }
                    }
                });
                realCertDialog.show();
            }
        }

        @Override
        public void onLightClick(boolean open) {
            // 开灯、关灯
            getPresenter().spaceLight(mSpaceId, open);
        }

        // 点击头像进入用户详情页
        @Override
        public void onHeadSingleClick(View view, int position) {
            // Stores the tapped row and user so likeUserSuccess can later change this bean; it
            // expects the view's tag to hold a UserBean.
            mOptPosition = position;
            mOptUserBean = (UserBean) view.getTag();
            UserDetailsActivity.actionStart(getActivity(), mSpaceId, mSpaceFrom, mOptUserBean.uid);

        }

        // 双击头像喜欢
        @Override
        public void onHeadDoubleClick(View view, int position) {
            // Falls back to the user from UserManager when none was loaded from the database.
            mOptPosition = position;
            mOptUserBean = (UserBean) view.getTag();
            if (mUserInfo == null) {
                mUserInfo = UserManager.getInstance().getUserInfo();
            }
            // Double-tapping your own head or a user whose likeStatus is already 2 only shakes the
            // view: rotation through ±15 degrees three times over 200ms. Any other user gets a
            // like request carrying the row position.
            if (mOptUserBean.uid != mUserInfo.getUid()) {
                EventBus.getDefault().post(new CollectionGuideEvent());
                if (mOptUserBean.likeStatus == 2) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, -15, 15, -15, 15, -15, 15, 0);
                    animator.setDuration(200);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                } else {
                    getPresenter().likeUser(mSpaceId, String.valueOf(mOptUserBean.uid), position);
                }
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, -15, 15, -15, 15, -15, 15, 0);
                animator.setDuration(200);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        }
    };

    /**
     * Pull-to-refresh is turned off while the animation plays so the list does not move under it,
     * and the view hides again when the animation ends or is cancelled.
     */
    private void runLottieAnimation(final LottieAnimationView animationView, String resource) {
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation(resource);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationView.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animationView.playAnimation();
    }

    /**
     * Moves only the stored open and closed targets by 48dp; the input's current width changes at
     * the next animation or through updateEditViewMargin.
     */
    protected void updateEditWidth(boolean isNarrow) {
        if (isNarrow) {
            closeEditWidth -= SizeUtils.dp2px(48);
            openEditWidth -= SizeUtils.dp2px(48);
        } else {
            closeEditWidth += SizeUtils.dp2px(48);
            openEditWidth += SizeUtils.dp2px(48);
        }
    }

    /**
     * Runs only when the empty/non-empty state flips. With text, the right-hand buttons slide
     * right by their width plus 16dp while the input widens from the closed to the open width over
     * 500ms, and the send button appears at the end; clearing the text hides send at the start and
     * plays both parts in reverse.
     */
    private void updateViewAnimation(boolean enabled) {
        if (isEnabled != enabled) {
            isEnabled = enabled;
            ObjectAnimator translationX;
            ValueAnimator valueAnimator;
            if (enabled) {
                translationX = ObjectAnimator.ofFloat(llDanmuRight, "translationX", 0, llDanmuRight.getWidth() + SizeUtils.dp2px(16));
                valueAnimator = ValueAnimator.ofInt(closeEditWidth, openEditWidth);
            } else {
                translationX = ObjectAnimator.ofFloat(llDanmuRight, "translationX", llDanmuRight.getWidth() + SizeUtils.dp2px(16), 0);
                valueAnimator = ValueAnimator.ofInt(openEditWidth, closeEditWidth);
            }
            valueAnimator.addUpdateListener(updateListener);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (!enabled) {
                        llDanmuSend.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (enabled) {
                        llDanmuSend.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.play(translationX).with(valueAnimator);
            animatorSet.setDuration(500);
            animatorSet.start();
        }
    }

    /**
     * Applies each animation frame's integer width to the input.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
        int value = (int) animation.getAnimatedValue();
        updateEditViewLayout(value);
    };

    /**
     * Works only while the input's layout params are RelativeLayout params.
     */
    private void updateEditViewLayout(int width) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) etSpaceDanmu.getLayoutParams();
        layoutParams.width = width;
        etSpaceDanmu.setLayoutParams(layoutParams);
    }

    /**
     * Changes the input's current width by 48dp without touching the stored targets, so the next
     * updateViewAnimation puts the width back to a stored value.
     */
    protected void updateEditViewMargin(boolean leftHide) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) etSpaceDanmu.getLayoutParams();
        int margin = SizeUtils.dp2px(48);
        if (leftHide) {
            layoutParams.width -= margin;
        } else {
            layoutParams.width += margin;
        }
        etSpaceDanmu.setLayoutParams(layoutParams);
    }

    /**
     * Asks the IM group for its online member count; errors are ignored and the shown count stays
     * as it was. On success the number is also reported to statistics.
     */
    private void initOnlineNum() {
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(mVoiceRoomId, new V2TIMValueCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                initOnlineNum(integer);
                //直播间人次埋点
                StatisticsUtil.roomMax(mContext, mSpaceId, integer);
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * Accepts only larger values, so a server count of 10 leaves an existing count of 12
     * unchanged.
     */
    private void initOnlineNum(int onlineNum) {
        if (onlineNum > mOnlineNum) {
            mOnlineNum = onlineNum;
            setOnlineNum();
        }
    }

    /**
     * An entering user who is already in the audience list is not counted again. For an exit the
     * count drops only while above zero, so it never goes below zero, and the user's row is
     * removed if present; for example a count of 5 with a leaving listed user gives 4 and one row
     * less.
     */
    private void updateOnlineNum(String userId, boolean addOnline) {
        if (addOnline) {
            for (UserBean bean : mAudienceList) {
                if (TextUtils.equals(userId, String.valueOf(bean.uid))) {
                    return;
                }
            }
            mOnlineNum++;
        } else {
            if (mOnlineNum > 0) {
                int position = -1;
                for (int i = 0; i < mAudienceList.size(); i++) {
                    UserBean userBean = mAudienceList.get(i);
                    if (TextUtils.equals(userId, String.valueOf(userBean.uid))) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    mAudienceList.remove(position);
                    mUserAdapter.notifyItemRemoved(position);
                }
                mOnlineNum--;
            }
        }
        setOnlineNum();
    }

    /**
     * Sets the custom font each time before writing the number.
     */
    private void setOnlineNum() {
        tvOnlinePeople.setTypeface(XConf.baronNeueFont);
        tvOnlinePeople.setText(String.valueOf(mOnlineNum));
    }

    //-----------------底层voiceroom回调--------------------

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.e("voiceroom", "onError:" + errorCode + "-" + errorMessage);
    }

    /**
     * Handles at most 20 seats and maps seat i to entry i of mEnteredUserList, which therefore
     * needs at least that many entries. When a seat's user id differs from the stored uid it is
     * collected for a profile request; for example seat 3 changing from 1001 to "1002" asks for
     * "1002", while the old name and avatar stay until loadUsersInfo answers.
     */
    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < Math.min(20, seatInfoList.size()); i++) {
            SeatUserBean bean = mEnteredUserList.get(i);
            TRTCVoiceRoomDef.SeatInfo seatInfo = seatInfoList.get(i);
            Log.e("voiceroom", "onSeatListChange:" + seatInfo.toString());
            //表示主场用户发生变化
            if (i == 0 && (mMainSeatUserId == null || !mMainSeatUserId.equals(seatInfo.userId))) {
                mMainSeatUserId = seatInfo.userId;
            }
            if (seatInfo.userId != null && !seatInfo.userId.equals(String.valueOf(bean.uid))) {
                userIds.add(seatInfo.userId);
            }
            // An empty or null user id gives uid 0, which never equals a real user's uid in the
            // searches below.
            bean.uid = TextUtils.isEmpty(seatInfo.userId) ? 0 : Integer.parseInt(seatInfo.userId);
            bean.isMute = seatInfo.mute;
            // Status 0 is a free seat, 1 an occupied seat, 2 a locked seat; any other status
            // leaves isUsed and isClose as they were.
            switch (seatInfo.status) {
                case 0: //座位无人
                    bean.isUsed = false;
                    bean.isClose = false;
                    break;
                case 1: //座位有人
                    bean.isUsed = true;
                    bean.isClose = false;
                    break;
                case 2: //座位锁定
                    bean.isUsed = false;
                    bean.isClose = true;
                    break;
            }
        }
        mSmallSeatAdapter.notifyDataSetChanged();
        mNormalSeatAdapter.notifyDataSetChanged();

        if (!userIds.isEmpty()) {
            loadVoiceUserInfo(userIds);
        }
    }

    @Override
    public void onSeatClose(int index, boolean isClose) {

    }

    /**
     * Last known talking state per user id, used to redraw a seat only when that state flips.
     */
    private Map<String, Boolean> userVolume = new HashMap<>();

    /**
     * Uses 35 as the threshold: a silent user starts talking above 35, a talking user stops below
     * 35, and exactly 35 keeps the current state. For example a talking user at 35 stays talking
     * and at 34 stops.
     */
    @Override
    public void onUserVolumeUpdate(String userId, int volume) {
        boolean isTalk = false;
        boolean isChange = false;
        if (userVolume.get(userId) != null) {
            isTalk = userVolume.get(userId);
        }
        if (isTalk) {
            if (volume < 35) {
                isTalk = false;
                isChange = true;
                userVolume.put(userId, isTalk);
            }
        } else {
            if (volume > 35) {
                isTalk = true;
                isChange = true;
                userVolume.put(userId, isTalk);
            }
        }
        if (isChange) {
            for (int i = 0; i < mEnteredUserList.size(); i++) {
                SeatUserBean bean = mEnteredUserList.get(i);
                if (bean.isUsed && TextUtils.equals(userId, String.valueOf(bean.uid))) {
                    // A muted seat is never shown as talking; payload 2 redraws only the talking
                    // indicator.
                    bean.isTalk = !bean.isMute && isTalk;
                    mSmallSeatAdapter.notifyItemChanged(i, 2);
                    mNormalSeatAdapter.notifyItemChanged(i, 2);
                }
            }
        }

    }

    /**
     * isVideoAvailable here reports audio: a matching seat becomes muted when it is false. Every
     * seat row is then redrawn with payload 1, whether or not it matched.
     */
    @Override
    public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
        Log.e("voiceroom", "onUserAudioAvailable:" + userId + "-" + isVideoAvailable);
        for (int i = 0; i < mEnteredUserList.size(); i++) {
            SeatUserBean bean = mEnteredUserList.get(i);
            if (userId.equals(String.valueOf(bean.uid))) {
                bean.isMute = !isVideoAvailable;
            }
            mSmallSeatAdapter.notifyItemChanged(i, 1);
            mNormalSeatAdapter.notifyItemChanged(i, 1);
        }
    }

    /**
     * Stores the mute state in the helper first so updateViewMuteState reads the new value.
     */
    @Override
    public void muteLocalAudio(boolean isMute) {
        mVoiceRoomHelper.setIsMute(isMute);
        updateViewMuteState();
    }

    @Override
    public void onWarning(int warningCode, String warningMessage) {
        Log.e("voiceroom", "onWarning:" + warningCode + "-" + warningMessage);
    }

    @Override
    public void onDebugLog(String log) {
        Log.e("voiceroom", "onDebugLog:" + log);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        Log.e("voiceroom", "onRoomDestroy:" + roomId + "-");
    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        Log.e("voiceroom", "onRoomInfoChange:" + roomInfo.roomId + "-" + roomInfo.roomName);
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.e("voiceroom", "onAnchorEnterSeat:" + index + "-" + userInfo.userName + "-" + userInfo.userAvatar);
    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.e("voiceroom", "onAnchorLeaveSeat:" + index + "-" + userInfo.userName + "-" + userInfo.userAvatar);
    }

    @Override
    public void onSeatMute(int index, boolean isMute) {
        Log.e("voiceroom", "onSeatMute:" + index + "-" + isMute);
    }

    /**
     * Counts the new user, then restarts the audience list from its first page; the refresh guard
     * stops this while another refresh is still running.
     */
    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.e("voiceroom", "onAudienceEnter:" + userInfo.userName + "-" + userInfo.userAvatar);
        updateOnlineNum(userInfo.userId, true);
        refreshData();
    }

    /**
     * Only removes the user locally; no reload is requested.
     */
    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.e("voiceroom", "onAudienceExit:" + userInfo.userName + "-" + userInfo.userAvatar);
        updateOnlineNum(userInfo.userId, false);
    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.e("voiceroom", "onRecvRoomTextMsg:" + message + "-" + userInfo.userName + "-" + userInfo.userAvatar);
    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.e("voiceroom", "onRecvRoomCustomMsg:" + cmd + "-" + message + "-" + userInfo.userName + "-" + userInfo.userAvatar);
    }

    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        Log.e("voiceroom", "onReceiveNewInvitation:" + id + "-" + inviter + "-" + cmd + "-" + content);
    }

    @Override
    public void onInviteeAccepted(String id, String invitee) {
        Log.e("voiceroom", "onInviteeAccepted:" + id + "-" + invitee);
    }

    @Override
    public void onInvitationCancelled(String id, String inviter) {

    }

    @Override
    public void onInviteeRejected(String id, String invitee) {

    }

    /**
     * Receives each IM message that passed the space filter; the body is empty in this class.
     */
    public void onNewMessage(MessageInfo message) {

    }

    /**
     * Called after the IM connection comes back; the body is empty in this class.
     */
    public void onImReConnected() {

    }

    /**
     * Called from initData after the seat list is read and before the mute button is updated; the
     * body is empty in this class.
     */
    public void showEnterSeatView() {

    }

    /**
     * Presenter callbacks for seat applications; both bodies are empty in this class.
     */
    @Override
    public void voiceApplySeatSuccess() {

    }

    @Override
    public void voiceCancelApplySuccess() {

    }
}
