/*
 * Shows a vertical, page-by-page feed of talk records loaded through the presenter, with one
 * shared player for the selected page's video and, for live talks, entry into that talk's voice
 * room through the room helper. Each page change runs checkPlayer and then checkRefreshLayout.
 * checkPlayer releases the player, leaves any room, then joins a room and starts video as the
 * record calls for. checkRefreshLayout allows pull-to-refresh only at the top and load-more only
 * on the last page. Playback resumes only when both isShow and isParentShow (the latter set from
 * HomepageEvent) are true.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.TRTCLiveRoomDef;
import com.lorvotia.lookback.TRTCLiveRoomDelegate;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.HomepageEvent;
import com.lorvotia.lookback.entity.event.SpaceEvent;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description: 同行推荐
 */
public class PalRecommFragment extends BaseLazyFragment<PalPresenter>
    implements PalContract.View, OnRefreshLoadMoreListener, TRTCLiveRoomDelegate {
  /**
   * Page size sent with every list request.
   */
  public static final int limit = 10;
  /**
   * Next page to request. It is static, so every instance shares it. It is reset to 1 on initView,
   * refresh and SPACE_CREATE, and incremented only when a response has records, so an empty page
   * is asked for again on the next load-more.
   */
  public static int page = 1;
  // 当前播放的位置
  private int mCurPos;

  /**
   * Preloads videos around mCurPos; the pager's scroll state pauses and resumes it.
   */
  private PreloadManager mPreloadManager;
  private TikTokController mController;
  private Pal1Adapter mPal1Adapter;
  @BindView(R.id.pal_smartrefresh)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.vviewpage)
  VerticalViewPager mViewPager;
  /**
   * Single player, created in code, that startPlay moves into whichever page holder is selected.
   */
  VideoView mVideoView;
  @BindView(R.id.edview)
  EmptyDataView edview;
  /**
   * Shared room helper; page changes, pauses and destroy all leave its current room through
   * withOutFinishVoiceRoom.
   */
  private WenVideoRoomHelper mHelper;
  /**
   * Last delayed room-entry task, kept so a page change or pause can cancel it with
   * removeCallbacks before it runs.
   */
  private Runnable mEnterRoomRunnable;

  /**
   * Passed by reference to Pal1Adapter, so it is cleared and refilled in place and never replaced.
   */
  private List<PalTalkListResultBean.RecordsBean> mVideoList = new ArrayList<>();
  /**
   * Set from setUserVisibleHint; viewResume acts only when this and isParentShow are both true.
   */
  boolean isShow;
  /**
   * Set only by HomepageEvent and false at start, so viewResume does nothing until HOME_VISIBLE
   * arrives.
   */
  boolean isParentShow;

  public static PalRecommFragment newInstance() {
    PalRecommFragment fragment = new PalRecommFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public PalPresenter createPresenter() {
    return new PalPresenter();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mHelper = WenVideoRoomHelper.getInstance();
    // Paired with the unregister in onDestroyView.
    EventBus.getDefault().register(this);
  }

  @Override
  public void initView() {
    super.initView();
    mRefreshLayout.setOnRefreshLoadMoreListener(this);

    // The list starts empty, so only pull-to-refresh is allowed until checkRefreshLayout adjusts
    // it for the current page.
    mRefreshLayout.setEnableLoadMore(false);
    mRefreshLayout.setEnableRefresh(true);
    mRefreshLayout.setEnableAutoLoadMore(false);

    initViewPager();
    initVideoView();
    // Obtained before the first load so that scroll callbacks and startPlay can use it.
    mPreloadManager = PreloadManager.getInstance(getActivity());
    // page is static, so it is reset before this view's first request.
    page = 1;
    getArData();
  }

  /**
   * With 5 records, position 0 allows refresh only, position 4 allows load-more only, and position
   * 2 allows neither. A one-item list counts as the top. An empty list allows refresh so the user
   * can retry.
   */
  private void checkRefreshLayout(int position) {
    if (CollectionUtils.isEmpty(mVideoList)) {
      mRefreshLayout.setEnableRefresh(true);
      mRefreshLayout.setEnableLoadMore(false);
      return;
    }

    if (position == 0 || mVideoList.size() == 1) {
      mRefreshLayout.setEnableRefresh(true);
      mRefreshLayout.setEnableLoadMore(false);
      return;
    }

    if (position == mVideoList.size() - 1) {
      mRefreshLayout.setEnableRefresh(false);
      mRefreshLayout.setEnableLoadMore(true);
      return;
    }
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadMore(false);
  }

  private void initVideoView() {
    mVideoView = new VideoView<>(getActivity());
    // Looping keeps a page's video repeating while that page stays selected.
    mVideoView.setLooping(true);
    mVideoView.setScreenScaleType(6);
    mController = new TikTokController(getActivity());
    // startPlay adds each selected page's TikTok view to this controller.
    mVideoView.setVideoController(mController);
  }

  private void initViewPager() {
    // Keeps up to four pages on each side attached, so startPlay can find the selected page among
    // the pager's children.
    mViewPager.setOffscreenPageLimit(4);
    mPal1Adapter = new Pal1Adapter(mVideoList);
    mViewPager.setAdapter(mPal1Adapter);
    mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mViewPager.setOnPageChangeListener(
        new ViewPager.SimpleOnPageChangeListener() {

          private boolean mIsReverseScroll;
          private int mCurItem;

          @Override
          public void onPageScrolled(
              int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Scrolling forward from item 3 reports position 3 and returns here; scrolling back
            // reports 2, which sets the reverse flag for the preloader.
            if (position == mCurItem) {
              return;
            }
            mIsReverseScroll = position < mCurItem;
          }

          @Override
          public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Selecting the page that is already current does not restart the player or the room.
            if (position == mCurPos) return;
            checkPlayer(position);
            checkRefreshLayout(position);
            // startPlay also sets mCurPos, but only for video pages; this covers every other page.
            mCurPos = position;
          }

          @Override
          public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
              // Stores the page at drag start for onPageScrolled to compare against.
              mCurItem = mViewPager.getCurrentItem();
            }
            // Preloading is paused during any drag or settle and resumed around mCurPos once the
            // pager is idle.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
              mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
            } else {
              mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
            }
          }
        });
  }

  @OnClick(R.id.tv_nodata_create)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_nodata_create:
        WenCreateActivity.actionStart(getActivity());
        break;
    }
  }

  /**
   * The player is released first whenever it exists. A position past the list end, or a record
   * without a talk, then leaves everything stopped. Otherwise a talk of type "0" or "1" with
   * status "1" gets a delayed room entry, and startPlay is always tried, though it plays only
   * video content.
   */
  private void checkPlayer(int pos) {
    if (mVideoView != null) {
      mVideoView.release();
    }
    if (!CollectionUtils.isEmpty(mVideoList)) {
      if (mVideoList.size() - 1 < pos) {
        return;
      }

      if (mVideoList.get(pos) == null || mVideoList.get(pos).talk == null) {
        return;
      }

      PalTalkListResultBean.RecordsBean.TalkBean talk = mVideoList.get(pos).talk;
      // Cancels an entry scheduled for an earlier page, so only the newest page's room can be
      // joined.
      mViewPager.removeCallbacks(mEnterRoomRunnable);
      mHelper.withOutFinishVoiceRoom();
      if ((StringUtils.equals(mVideoList.get(pos).talk.talkType, "0")
              || StringUtils.equals(mVideoList.get(pos).talk.talkType, "1"))
          && StringUtils.equalsIgnoreCase(talk.status, "1")) {
        startPlayWen(pos);
      }
      startPlay(pos);
    }
  }

  /**
   * Plays only when contentType is "1" and the selected page is among the pager's attached
   * children; if no holder's mPosition matches, nothing plays.
   */
  private void startPlay(int position) {
    if (!StringUtils.equals(mVideoList.get(position).talk.contentType, "1")) return;
    int count = mViewPager.getChildCount();
    for (int i = 0; i < count; i++) {
      View itemView = mViewPager.getChildAt(i);
      // Every pager child must carry a Pal1Adapter.ViewHolder as its tag, or this cast fails.
      Pal1Adapter.ViewHolder viewHolder = (Pal1Adapter.ViewHolder) itemView.getTag();
      if (viewHolder.mPosition != position) continue;
      mVideoView.release();
      // The player is taken off its previous page before being added at index 0, behind the page's
      // other views.
      Utils.removeViewFormParent(mVideoView);
      PalTalkListResultBean.RecordsBean recordsBean = mVideoList.get(position);
      String videoUrl =
          mPreloadManager.getPlayUrl(Utils.swapUrl(recordsBean.talk.content));
      L.i("startPlay: " + "position: " + position + "  url: " + videoUrl);
      mVideoView.setUrl(videoUrl);
      mController.addControlComponent(viewHolder.mTikTokView, true);
      viewHolder.mPlayerContainer.addView(mVideoView, 0);
      mVideoView.start();

      // Sound is on when playerList has at most one entry and muted with two or more.
      // onUserAudioAvailable can also mute it later.
      if (CollectionUtils.isEmpty(recordsBean.playerList) || recordsBean.playerList.size() <= 1) {
        mVideoView.setMute(false);
      } else {
        mVideoView.setMute(true);
      }
      mCurPos = position;
      break;
    }
  }

  /**
   * Runs only for status "1". It leaves the current room, then schedules entry after 300 ms,
   * storing the runnable so checkPlayer and viewPause can cancel it.
   */
  private void startPlayWen(int position) {
    PalTalkListResultBean.RecordsBean record = mVideoList.get(position);
    PalTalkListResultBean.RecordsBean.TalkBean talkBean = record.talk;
    if (!StringUtils.equalsIgnoreCase(talkBean.status, "1")) return;
    // 需要把当前直播房间释放
    mHelper.withOutFinishVoiceRoom();

    // Joining waits 300 ms after the previous room is left. record and talkBean are captured now
    // and used when the runnable runs.
    mViewPager.postDelayed(
        mEnterRoomRunnable = new Runnable() {
          @Override
          public void run() {
            // The fragment is set as delegate before entering, so room callbacks such as
            // onUserAudioAvailable arrive here.
            mHelper.configDelegate(PalRecommFragment.this);
            UserInfo userInfo = UserInfoDbManager.getUserInfo();

            List<VoiceBean> voiceRoomList = new ArrayList<>();
            // A one-entry room list whose id and roomId are both the talk id.
            VoiceBean createBean = new VoiceBean();
            createBean.id = String.valueOf(talkBean.id);
            createBean.roomId = String.valueOf(talkBean.id);
            createBean.talkType = 1;
            createBean.uid = talkBean.uid;
            createBean.status = 1;
            voiceRoomList.add(createBean);
            mHelper.setVoiceRoomList(voiceRoomList);

            mHelper.setMainUserId(String.valueOf(talkBean.uid));
            // 设置当前登陆的userID
            mHelper.setUserId(userInfo.getUid());
            mHelper.setCurrentRole(21);
            mHelper.setMuteAudio(true);
            mHelper.enterRoom(
                "",
                String.valueOf(talkBean.id),
                (code, msg) -> {
                  // A non-zero result marks the record as having a room error and sets the adapter
                  // status to 0.
                  if (code != 0) {
                    record.isRoomException = true;
                    mPal1Adapter.setStatus(0);
                  }
                });
          }
        },
        300);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Resuming still requires isParentShow.
    isShow = isVisibleToUser;
    if (isVisibleToUser) {
      viewResume();
    } else {
      viewPause();
    }
  }

  @Override
  protected void onFirstUserVisible() {
    super.onFirstUserVisible();
  }

  @Override
  protected void onUserInvisible() {
    super.onUserInvisible();
    viewPause();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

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
   * Restarts by calling checkPlayer for mCurPos, which reloads the video and schedules the room
   * entry again.
   */
  private void viewResume() {
    if (isParentShow && isShow) {
      if (mVideoView != null) {
        mVideoView.resume();
      }
      if (mHelper != null) {
        checkPlayer(mCurPos);
      }
    }
  }

  /**
   * Cancels a pending room entry first so a delayed join cannot run while hidden. The null checks
   * allow calls that arrive before the views and helper exist.
   */
  private void viewPause() {
    if (mViewPager != null) {
      mViewPager.removeCallbacks(mEnterRoomRunnable);
    }
    if (mVideoView != null) {
      mVideoView.pause();
    }
    if (mHelper != null) {
      mHelper.withOutFinishVoiceRoom();
    }
  }

  /**
   * Releases the player instead of pausing it; used on destroy and when the first page comes back
   * empty.
   */
  private void viewDestroy() {
    if (mVideoView != null) {
      mVideoView.release();
    }
    if (mHelper != null) {
      mHelper.withOutFinishVoiceRoom();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
    viewDestroy();
    // Clears any preloading still queued for this feed.
    mPreloadManager.removeAllPreloadTask();
  }

  public void loadMeetingListSuccess(HttpModelWrapper2<PalTalkListResultBean.RecordsBean> data) {
    if (getActivity().isFinishing()) return;
    if (data == null) {
      return;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_pal_recomm1;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    getArData();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    getArData();
  }

  /**
   * Requests the page held in page, of size limit; the result arrives in loadTalkListSuccess or
   * onHomeError.
   */
  private void getArData() {
    getPresenter().loadTalkList(0, limit, page);
  }

  /**
   * Appends in place and redraws the whole adapter.
   */
  public void addData(List<PalTalkListResultBean.RecordsBean> data) {
    int size = mVideoList.size();
    mVideoList.addAll(data);
    mPal1Adapter.notifyDataSetChanged();
  }

  /**
   * Page 1 replaces the list: an empty result shows the empty view with its create button,
   * otherwise item 0 starts playing. Later pages append and end load-more. For example, a first
   * page of 10 records moves page to 2; a later empty load-more leaves it at 2.
   */
  @Override
  public void loadTalkListSuccess(PalTalkListResultBean data) {
    if (page == 1) {
      mRefreshLayout.finishRefresh();
      if (CollectionUtils.isEmpty(data.records)) {
        // 暂无数据
        viewDestroy();
        mVideoList.clear();
        addData(new ArrayList<>());
        mViewPager.setVisibility(View.GONE);
        edview.setVisibility(View.VISIBLE);
        edview.setNodataImageResource(R.drawable.ic_no_data_sy);
        edview.setNodataTextMsg("交往空间还没有内容，快去发起吧~");
        edview.setIsVisibleBtn(true);
      } else {
        mVideoList.clear();
        addData(data.records);
        // After one second the pager's views are removed and the adapter is attached again,
        // rebuilding the pages for the new list, and the adapter status is set to 0.
        mRefreshLayout.postDelayed(
            new Runnable() {
              @Override
              public void run() {
                mViewPager.removeAllViews();
                mViewPager.setAdapter(mPal1Adapter);
                mPal1Adapter.setStatus(0);
              }
            },
            1000);
        firstVideoPlay();
        mViewPager.setVisibility(View.VISIBLE);
        edview.setVisibility(View.GONE);
      }
      // Sets the refresh and load-more state for the current position once the list has been
      // replaced.
      checkRefreshLayout(mCurPos);
    } else {
      mRefreshLayout.finishLoadMore();
      if (CollectionUtils.isNotEmpty(data.records)) {
        addData(data.records);
      }
    }
    if (CollectionUtils.isNotEmpty(data.records)) {
      page++;
    }
  }

  /**
   * 加载失败
   *
   * @param msg
   */
  @Override
  public void onHomeError(String msg) {
    // Only a first-page failure changes the screen, and failures on later pages end the load-more.
    if (page == 1) {
      mViewPager.setVisibility(View.GONE);
      edview.setVisibility(View.VISIBLE);
      mRefreshLayout.finishRefresh();
      mRefreshLayout.finishLoadMore();
      edview.setNodataImageResource(R.drawable.ic_no_data_network);
      edview.setNodataTextMsg("无法连接网络，请稍后重试");
      edview.setIsVisibleBtn(false);
    } else {
      mRefreshLayout.finishLoadMore();
    }
  }

  /**
   * onPageSelected ignores a position equal to mCurPos, so this explicit, posted checkPlayer(0)
   * makes item 0 play even when mCurPos is already 0. It runs after the pager has handled the
   * selection.
   */
  private void firstVideoPlay() {
    mViewPager.setCurrentItem(0);
    mViewPager.post(
        new Runnable() {
          @Override
          public void run() {
            checkPlayer(0);
          }
        });
  }

  @Override
  public void onUserAudioAvailable(String userId, boolean isAvailable) {
    // Mutes the feed video when a room user's audio becomes available; nothing here unmutes it
    // when that audio goes away.
    if (isAvailable) {
      if (mVideoView != null) mVideoView.setMute(true);
    }
  }

  /**
   * The remaining delegate callbacks are empty; only audio availability affects this screen.
   */
  @Override
  public void onError(int errorCode, String errorMsg) {}

  @Override
  public void onWarning(int warningCode, String warningMsg) {}

  @Override
  public void onDebugLog(String log) {}

  @Override
  public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {}

  @Override
  public void onAnchorEnter(String userId) {}

  @Override
  public void onAnchorExit(String userId) {}

  @Override
  public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {}

  @Override
  public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {}

  @Override
  public void onRequestJoinAnchor(
      TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String reason, int timeout) {}

  @Override
  public void onAudienceRequestJoinAnchorTimeout(String userId) {}

  @Override
  public void onKickoutJoinAnchor() {}

  @Override
  public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout) {}

  @Override
  public void onAnchorRequestRoomPKTimeout(String userId) {}

  @Override
  public void onQuitRoomPK() {}

  @Override
  public void onRecvRoomTextMsg(
      String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {}

  @Override
  public void onRecvRoomCustomMsg(
      String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {}

  @Override
  public void onRoomDestroy(String roomId) {}

  @Override
  public void onUserVideoAvailable(String userId, boolean available) {}

  @Override
  public void onUserVolumeUpdate(String userId, int volume) {}

  @Subscribe
  public void headEvent(SpaceEvent spaceEvent) {
    if (spaceEvent == SpaceEvent.SPACE_CREATE) {
      page = 1;
      getArData();
    }
  }

  @Subscribe
  public void headEvent(HomepageEvent homepageEvent) {
    if (homepageEvent == HomepageEvent.HOME_INVISIBLE) {
      isParentShow = false;

      viewPause();
    }
    if (homepageEvent == HomepageEvent.HOME_VISIBLE) {
      isParentShow = true;
      viewResume();
    }
  }
}
