/*
 * Shows a vertical pager of nearby talk records fetched page by page through PalPresenter, but
 * only once location permission is granted; otherwise an empty-state view offers to request it.
 * Results fill mVideoList, which the adapter shares, and page 1 starts the first item directly.
 * Each newly selected page goes through checkPlayer, which leaves any voice room, schedules entry
 * to a live room for talk types "0"/"1", and moves the one reused VideoView into that page for
 * content type "1". Resuming needs both isParentShow (from HomepageEvent) and isShow (from
 * setUserVisibleHint); any pause path cancels the pending room entry, pauses video and leaves the
 * room.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.TRTCLiveRoomDef;
import com.lorvotia.lookback.TRTCLiveRoomDelegate;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.HomepageEvent;
import com.lorvotia.lookback.entity.event.LocationEvent;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.videocache.PreloadManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.Pal1Adapter;
import com.lorvotia.lookback.ui.mvp.contract.PalContract;
import com.lorvotia.lookback.ui.mvp.presenter.PalPresenter;
import com.lorvotia.lookback.ui.view.EmptyDataView;
import com.lorvotia.lookback.ui.wactivity.WenCreateActivity;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.widget.VerticalViewPager;
import com.lorvotia.lookback.widget.controller.TikTokController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PalLocationFragment extends BaseLazyFragment<PalPresenter> implements PalContract.View, OnRefreshLoadMoreListener,TRTCLiveRoomDelegate {

    /**
     * Page size sent with every loadTalkListLocation call.
     */
    public static final int limit = 10;

    @BindView(R.id.vviewpage)
    VerticalViewPager mViewPager;
    private Pal1Adapter mPal1Adapter;
    /**
     * Shared by reference with Pal1Adapter, so it is only changed in place (clear/addAll) and
     * followed by notifyDataSetChanged.
     */
    private List<PalTalkListResultBean.RecordsBean> mVideoList = new ArrayList<>();
    private TikTokController mController;
    private PreloadManager mPreloadManager;
    /**
     * Index of the page whose media is active; onPageSelected uses it to ignore reselection, and
     * the delayed room task uses it to drop stale entries.
     */
    private int mCurPos;
    @BindView(R.id.pal_smartrefresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.edview)
    EmptyDataView edview;
    /**
     * Static, so all instances share one counter; it holds the next page to request, is reset to 1
     * on refresh or permission grant, and grows only after a non-empty result.
     */
    public static int page = 1;
    private WenVideoRoomHelper mHelper ;
    /**
     * Kept so a pending room entry can be removed from the pager's queue when another page is
     * selected or the fragment pauses.
     */
    private Runnable mEnterRoomTask;
    /**
     * One player instance that startPlay detaches and reattaches into whichever page is current.
     */
    VideoView mVideoView;

    /**
     * Both default to false, so viewResume does nothing until the parent's HOME_VISIBLE event and
     * a visible hint have both arrived.
     */
    boolean isParentShow , isShow;

    public static PalLocationFragment newInstance() {
        PalLocationFragment fragment = new PalLocationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PalPresenter createPresenter() {
        return new PalPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pal_location1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mHelper = WenVideoRoomHelper.getInstance();

    }

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is on at first; checkRefreshLayout turns load-more on once the last
        // page is reached.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableAutoLoadMore(false);
        initViewPager();
        initVideoView();
        // Must be set before any page change or startPlay, both of which call it.
        mPreloadManager = PreloadManager.getInstance(getActivity());
        // Either shows the permission prompt or loads page 1.
        chechPermission();

        // btnType is 1 after an empty first page (opens the create screen) and 2 after
        // setPermissionEmpty (asks for permission again).
        edview.setBtnListener(() -> {
            if (btnType == 1) WenCreateActivity.actionStart(getActivity());
            else if (btnType == 2) requestPermission();
        });
    }

    /**
     * Refresh is allowed only at the top and load-more only on the last page; with 5 items,
     * position 0 enables refresh, 4 enables load-more, and 2 disables both. A single-item list
     * counts as the top, so load-more stays off.
     */
    private void checkRefreshLayout(int mCurPos) {
        if (CollectionUtils.isEmpty(mVideoList)) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(false);
            return;
        }
        if (mCurPos == 0 || mVideoList.size() == 1) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(false);
        } else if (mCurPos == mVideoList.size() - 1) {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Records this fragment's own visibility; viewResume still waits for isParentShow.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;
        if (isVisibleToUser) viewResume();
        else viewPause();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
    }

    /**
     * The player loops and has its controller attached here, but it stays outside any layout until
     * startPlay adds it.
     */
    private void initVideoView() {
        mVideoView = new VideoView<>(getActivity());
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(6);
        mController = new TikTokController(getActivity());
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        // Keeps up to 4 pages on each side attached, which lets startPlay find the selected page
        // among the pager's children.
        mViewPager.setOffscreenPageLimit(4);
        mPal1Adapter = new Pal1Adapter(mVideoList);
        mViewPager.setAdapter(mPal1Adapter);
        mViewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Page index captured when a drag starts; onPageScrolled compares against it to derive
            // the direction passed to the preload manager.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, final int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                //用于判断滚动方向
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // mCurPos is updated only after checkPlayer, so the room task scheduled inside
                // sees the new value by the time it runs 300 ms later.
                if (position == mCurPos) {
                    return;
                }
                checkPlayer(position);
                checkRefreshLayout(position);
                mCurPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == VerticalViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading around mCurPos runs only while the pager is idle and is paused during
                // dragging or settling.
                if (state == VerticalViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }

            }
        });
    }

    /**
     * Out-of-range positions and records without a talk are ignored. startPlay runs for every
     * valid record and filters by content type itself, so one record can both enter a room and
     * play video.
     */
    private void checkPlayer(int position) {
        if (CollectionUtils.isEmpty(mVideoList)) return;
        if (mVideoList.size()-1 < position) return;
        if(mVideoList.get(position) == null || mVideoList.get(position).talk == null) return;
        PalTalkListResultBean.RecordsBean.TalkBean talk = mVideoList.get(position).talk;
        // Leaves the previous page's room before anything new starts.
        mHelper.withOutFinishVoiceRoom();
        if(StringUtils.equals(mVideoList.get(position).talk.talkType,"0") || StringUtils.equals(mVideoList.get(position).talk.talkType,"1") ){
            if(StringUtils.equalsIgnoreCase(talk.status,"1")) startPlayWen(position);
        }
        startPlay(position);
    }

    /**
     * If no attached child's holder matches the position (the page is not laid out yet), nothing
     * plays and mCurPos is left unchanged.
     */
    private void startPlay(int position) {
        if(!StringUtils.equals(mVideoList.get(position).talk.contentType,"1")) return;
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            // The cast relies on the adapter storing a Pal1Adapter.ViewHolder as each page view's
            // tag.
            Pal1Adapter.ViewHolder viewHolder = (Pal1Adapter.ViewHolder) mViewPager.getChildAt(i).getTag();
            if (viewHolder.mPosition == position) {
                // A view can have only one parent, so the player is released and detached from its
                // previous page before being added here.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                PalTalkListResultBean.RecordsBean videoBean = mVideoList.get(position);
                //设置最新的播放链接
                String playUrl = mPreloadManager.getPlayUrl(Utils.swapUrl(videoBean.talk.content));
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Index 0 puts the player beneath the page's other children.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                // When hidden, the URL is still set but playback waits for viewResume.
                if(isShow) {
                    mVideoView.start();
                    // A playerList with 2 or more entries mutes the video; an empty or one-entry
                    // list plays with sound.
                    if (!CollectionUtils.isEmpty(videoBean.playerList) && videoBean.playerList.size() > 1)
                        mVideoView.setMute(true);
                    else mVideoView.setMute(false);
                    }
                mCurPos = position;
                break;
            }


        }



    }

    /**
     * The room is entered 300 ms after leaving the previous one. The delayed task is dropped if
     * the user has scrolled on or the fragment has paused by then.
     */
    private void startPlayWen(int position) {
        PalTalkListResultBean.RecordsBean record = mVideoList.get(position);
        PalTalkListResultBean.RecordsBean.TalkBean talk = record.talk;
        if(StringUtils.equalsIgnoreCase(talk.status,"1")){
            mHelper.withOutFinishVoiceRoom();
            // Removing the earlier task means only the latest selection can enter a room.
            mViewPager.removeCallbacks(mEnterRoomTask);
            mEnterRoomTask = ()->{
                if (position != mCurPos) return;
                VoiceBean voiceBean ;
                // Makes this fragment the room delegate, so onUserAudioAvailable reaches it.
                mHelper.configDelegate(this);
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                List<VoiceBean> list = new ArrayList<>();
                // A one-entry room list built from the talk, using the talk id as both id and
                // roomId.
                voiceBean = new VoiceBean();
                voiceBean.id = String.valueOf(talk.id);
                voiceBean.roomId = String.valueOf(talk.id);
                voiceBean.talkType = 1;
                voiceBean.uid = talk.uid;
                voiceBean.status = 1;
                list.add(voiceBean);
                mHelper.setVoiceRoomList(list);
                mHelper.setMainUserId(String.valueOf(talk.uid));
                mHelper.setUserId(userInfo.getUid());
                // 以观众身份进入语音房
                mHelper.setCurrentRole(21);
                mHelper.setMuteAudio(true);
                // A non-zero result marks the record with isRoomException and resets the adapter
                // status; code 0 changes nothing here.
                mHelper.enterRoom("", String.valueOf(talk.id), (code, errMsg) -> {
                    if (code != 0){
                        record.isRoomException = true;
                        mPal1Adapter.setStatus(0);
                    }
                });
                    };
            mViewPager.postDelayed(mEnterRoomTask,300);
        }

    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        viewPause();
    }

    /**
     * onPause and onUserInvisible pause unconditionally, while onResume and onUserVisible go
     * through viewResume and its two flags.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewResume();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        viewResume();
    }

    /**
     * Releases the player and leaves the room; also used when page 1 comes back empty.
     */
    private void viewDestroy(){
        if (mVideoView != null) {
            mVideoView.release();
        }
        if(mHelper!=null) mHelper.withOutFinishVoiceRoom();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first stops HomepageEvent and LocationEvent from reaching this fragment
        // after its player is released.
        EventBus.getDefault().unregister(this);
        viewDestroy();
        mPreloadManager.removeAllPreloadTask();
    }

    public void loadMeetingListSuccess(HttpModelWrapper2<PalTalkListResultBean.RecordsBean> value) {
        if (getActivity().isFinishing()) return;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getArData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes loadTalkListSuccess replace the list instead of appending.
        page = 1;
        getArData();
    }

    private void getArData() {
        getPresenter().loadTalkListLocation(0,limit,page);
    }

    /**
     * Appends only; the page-1 path clears the list first.
     */
    public void addData(List<PalTalkListResultBean.RecordsBean> data) {
        mVideoList.addAll(data);
        mPal1Adapter.notifyDataSetChanged();
    }

    int btnType = 1;

    /**
     * Example: page 1 returns 10 records, so the list is replaced and page becomes 2; if page 2
     * then returns none, nothing is appended and page stays 2.
     */
    @Override
    public void loadTalkListSuccess(PalTalkListResultBean value) {

        if (page == 1){
            mRefreshLayout.finishRefresh();
            if(!CollectionUtils.isEmpty(value.records)){
                mVideoList.clear();
        addData(value.records);
                // After 1000 ms the pager's views are removed and the adapter set again, so pages
                // are rebuilt from the refreshed list.
                mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.removeAllViews();
                mViewPager.setAdapter(mPal1Adapter);
                    mPal1Adapter.setStatus(0);
            }
        },1000);
        firstVideoPlay();
                mViewPager.setVisibility(View.VISIBLE);
                edview.setVisibility(View.GONE);
            } else {
                // An empty first page tears down playback and the room and shows the create prompt
                // (btnType 1).
                viewDestroy();
                btnType = 1;
                mViewPager.setVisibility(View.GONE);
                edview.setVisibility(View.VISIBLE);
                edview.setNodataImageResource(R.drawable.ic_no_data_sy);
                edview.setNodataTextMsg("交往空间还没有内容，快去发起吧~");
                edview.setBtnText("发起问问/沙龙");
                edview.setIsVisibleBtn(true);
            }
            // Recomputes the refresh/load-more state, since the list size may have changed.
            checkRefreshLayout(mCurPos);
        }else {

        mRefreshLayout.finishLoadMore();
            if (CollectionUtils.isNotEmpty(value.records)) addData(value.records);
        }

        if (CollectionUtils.isNotEmpty(value.records)) page ++;
    }

    /**
     * On page 1 the network empty state replaces the pager without a button; later pages just stop
     * loading more. page is unchanged, so a retry asks for the same page.
     */
    @Override
    public void onHomeError(String err) {
        if (page == 1){
            mViewPager.setVisibility(View.GONE);
            edview.setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            edview.setNodataImageResource(R.drawable.ic_no_data_network);
            edview.setNodataTextMsg("无法连接网络，请稍后重试");
            edview.setIsVisibleBtn(false);
        } else mRefreshLayout.finishLoadMore();
    }

    /**
     * setCurrentItem does not fire onPageSelected when the item is already 0, so checkPlayer(0) is
     * called directly, posted so it runs after the pager lays out its children.
     */
    private void firstVideoPlay() {
        mViewPager.setCurrentItem(0);
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                checkPlayer(0);
            }
        });
    }



    private void chechPermission() {
        if (!PermissionUtils.isGranted(XConf.PREMISSIONS_LOCATION)) setPermissionEmpty();
        else permissionExist();
    }

    private void setPermissionEmpty() {
        // Makes the empty-view button request permission.
        btnType  = 2;
        mViewPager.setVisibility(View.GONE);
        edview.setVisibility(View.VISIBLE);
        edview.setNodataImageResource(R.drawable.ic_no_address_p);
        edview.setNodataTextMsg("未开启位置权限，无法获得精彩内容 请在手");
        edview.setBtnText("开启权限");
        edview.setIsVisibleBtn(true);
    }

    /**
     * Shows the pager and loads from page 1.
     */
    private void permissionExist() {
        mViewPager.setVisibility(View.VISIBLE);
        edview.setVisibility(View.GONE);
        page = 1;
        getArData();
    }

    private void requestPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(XConf.PREMISSIONS_LOCATION)
                .onGranted(permissions -> {// Location permission granted.
                    permissionExist();
                })
                .onDenied(permissions ->  {// Location permission denied.
                    // Denial is rechecked with PermissionUtils: if the permission still reports
                    // granted, the list loads; otherwise the prompt is shown.
                    if(PermissionUtils.isGranted(XConf.PREMISSIONS_LOCATION)) permissionExist();
                    else setPermissionEmpty();
                })
                .start();
    }



    /**
     * Of the room delegate callbacks, only onUserAudioAvailable acts; the rest are empty.
     */
    @Override
    public void onAnchorEnter(String userId) {

    }

    @Override
    public void onAnchorExit(String userId) {

    }

    @Override
    public void onAnchorRequestRoomPKTimeout(String s) {

    }

    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onAudienceRequestJoinAnchorTimeout(String s) {

    }

    @Override
    public void onDebugLog(String s) {

    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onQuitRoomPK() {

    }
    @Override
    public void onRecvRoomCustomMsg(String s, String s1, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String s, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String s, int i) {

    }

    @Override
    public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int i) {

    }

    @Override
    public void onRoomDestroy(String s) {

    }

    @Override
    public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        // Mutes the feed video when a room user's audio becomes available; it is not unmuted here
        // when audio goes away.
        if(available) if(mVideoView!=null) mVideoView.setMute(true);
    }

    @Override
    public void onUserVideoAvailable(String s, boolean b) {

    }

    @Override
    public void onUserVolumeUpdate(String s, int i) {

    }

    @Override
    public void onWarning(int i, String s) {

    }

    /**
     * Resumes the player and reruns checkPlayer on mCurPos, which leaves and re-enters the room
     * and restarts the current page's video.
     */
    private void viewResume() {
        if(isParentShow && isShow) {
            if (mVideoView != null) mVideoView.resume();
            if (mHelper != null) checkPlayer(mCurPos);
        }
    }

    private void viewPause() {
        // The pending room entry is cancelled first so it cannot enter a room after the fragment
        // has left it.
        if (mViewPager != null && mEnterRoomTask != null) mViewPager.removeCallbacks(mEnterRoomTask);
        if (mVideoView != null) mVideoView.pause();
        if (mHelper != null) mHelper.withOutFinishVoiceRoom();
    }

    @Subscribe
    public void headEvent(HomepageEvent event){
        // HOME_INVISIBLE clears isParentShow and pauses; HOME_VISIBLE sets it and tries to resume.
        if(event == HomepageEvent.HOME_INVISIBLE) {
            isParentShow = false;
            viewPause();
        }
        if(event == HomepageEvent.HOME_VISIBLE) {
            isParentShow = true;
            viewResume();
        }

    }

    @Subscribe
    public void handleEvent(LocationEvent event) {
        // With no data yet the permission check runs again, loading if permission is granted; with
        // data the pager is just shown again.
        if (event == LocationEvent.LOCATION_SUCCESS) {
            if(CollectionUtils.isEmpty(mVideoList)) chechPermission();
            else {
                mViewPager.setVisibility(View.VISIBLE);
                edview.setVisibility(View.GONE);
            }

        }
    }

}
