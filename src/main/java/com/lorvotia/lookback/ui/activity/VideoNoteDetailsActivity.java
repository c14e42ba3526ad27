/*
 * Shows video notes as full-screen pages that swipe vertically, with a bottom-sheet comment thread
 * for the note in view. It is opened in one of two ways: with a one-item note list (page type 0)
 * or with only a note id (page type 1); for a note id, the presenter fetches the note and
 * getNoteDetailSuccess builds the pager. A single VideoView is moved into whichever page startPlay
 * selects. Comments are kept as a tree in commentBeanList, and sortCommentList flattens them into
 * multiBeanList for the multi-type adapter after every presenter callback changes the tree.
 * Adapter taps set mCurrentNoteBean first, and the option dialogs and presenter callbacks later
 * act on that note.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.CommentBean;
import com.lorvotia.lookback.entity.CommentMoreBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.NoteDetailsBean;
import com.lorvotia.lookback.entity.RoomUserBean;
import com.lorvotia.lookback.entity.event.CollectionGuideEvent;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.manager.videocache.PreloadManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.CommentMutiAdapter;
import com.lorvotia.lookback.ui.adapter.Tiktok2Adapter;
import com.lorvotia.lookback.ui.dialog.MessageOptDialog;
import com.lorvotia.lookback.ui.dialog.SendMessageDialog;
import com.lorvotia.lookback.ui.dialog.SimpleMessageOptClickListener;
import com.lorvotia.lookback.ui.mvp.contract.VideoNoteDetailsContract;
import com.lorvotia.lookback.ui.mvp.presenter.VideoNoteDetailsPresenter;
import com.lorvotia.lookback.utils.TiktokVideoUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.widget.VerticalViewPager;
import com.lorvotia.lookback.widget.controller.TikTokController;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 沉浸式视频笔记详情页面
 */
public class VideoNoteDetailsActivity extends BaseActivity<VideoNoteDetailsPresenter>
        implements VideoNoteDetailsContract.View, View.OnClickListener {
    /**
     * 控制器
     */
    private TikTokController mController;
    /**
     * 播放器
     */
    private VideoView<AndroidMediaPlayer> mVideoView;
    /**
     * ViewPager
     */
    private VerticalViewPager mViewPager;
    /**
     * Adapter
     */
    private Tiktok2Adapter mTiktok2Adapter;
    /**
     * 当前位置
     */
    private int mCurPos;
    /**
     * Pages shown by the pager. For page type 0 this list is replaced by the list from the intent;
     * for page type 1 getNoteDetailSuccess adds the fetched note to it.
     */
    private List<NoteBean> mVideoList = new ArrayList<>();
    /**
     * 预加载
     */
    private PreloadManager mPreloadManager;
    /**
     * 是否反向滑动
     */
    private boolean mIsReverseScroll;
    /**
     * 笔记列表
     */
    public static final String VIDEO_NOTE_LIST = "VIDEO_NOTE_LIST";
    /**
     * Index of the page to open first; the list-based actionStart always writes 0 because it trims
     * the list to a single note.
     */
    public static final String VIDEO_NOTE_POSITION = "VIDEO_NOTE_POSITION";
    /**
     * 跳转参数
     */
    public static final String PAGE_TYPE = "page_type";
    /**
     * 笔记id
     */
    public static final String NOTE_ID = "noteId";
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_details_back)
    ImageView ivBack;
    /**
     * 标题
     */
    @BindView(R.id.tv_details_title)
    TextView tvTitle;
    /**
     * Wraps the video pager; its refresh and load-more callbacks only show a "no more videos"
     * hint.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout videoRefreshLayout;
    /**
     * 页面类型
     */
    private int pageType;
    /**
     * Set only for page type 1, and parsed with Integer.parseInt in initView, so it must be a
     * decimal integer string.
     */
    private String noteId;
    /**
     * 当前的笔记
     */
    private NoteBean mCurrentNoteBean;
    /**
     * 评论布局
     */
    private View mNoteView;
    /**
     * Refresh layout inside the comment sheet; loadFirstCommentSuccess finishes either its refresh
     * or its load-more.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvComment;
    /**
     * 无评论时的提示
     */
    private TextView tvCommentEmpty;
    private TextView tvLeaveMessage;
    /**
     * Header count in the comment sheet, written by updateCommentNum.
     */
    public TextView tvCommentNum;
    @BindView(R.id.mh_head)
    MaterialHeader mhHead;
    @BindView(R.id.mh_footer)
    MaterialHeader mhFooter;
    /**
     * Created on the first showCommentDialog call and bound to whichever mNoteView exists at that
     * moment.
     */
    private BottomSheetDialog bottomSheetDialog;
    private CommentMutiAdapter mCommentAdapter;
    /**
     * 是否是最后一页
     */
    private boolean isEnd;
    /**
     * 空间id
     */
    private String mSpaceId;
    /**
     * 房主uid
     */
    private long bossUid = -1;
    /**
     * Page marker for first-level comment requests. Nothing in this class reassigns it, so every
     * first-level response takes the refresh branch that clears both lists.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * Flat rows shown by mCommentAdapter. sortCommentList refills it in place with clear() and
     * add(), so the list handed over by setNewData stays the one being updated.
     */
    private List<MultiItemEntity> multiBeanList = new ArrayList<>();
    /**
     * First-level comments, each holding its loaded replies. Indexes into this list are what the
     * "more" rows and the delete and reply callbacks carry.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();
    /**
     * Current user's role in the space. It arrives asynchronously from roomUserget, and both
     * option dialogs check it.
     */
    private RoomUserBean roomUserBean;
    private SendMessageDialog sendMessageDialog;

    /**
     * Copies the chosen note and then clears the caller's list so that it holds only that note.
     * For example, pos 3 of a 10-item list leaves the caller with a 1-item list and sends position
     * 0. ArrayList.get throws if pos is out of range.
     */
    public static void actionStart(Activity activity, String spaceId, long bossId, int pos, ArrayList<NoteBean> arrayList) {
        Intent intent = new Intent(activity, VideoNoteDetailsActivity.class);
        intent.putExtra(PAGE_TYPE, 0);
        intent.putExtra("space_id", spaceId);
        intent.putExtra("bossid", bossId);
        NoteBean pNoteBean = arrayList.get(pos);
        arrayList.clear();
        arrayList.add(pNoteBean);
        intent.putExtra(VIDEO_NOTE_POSITION, 0);
        intent.putParcelableArrayListExtra(VIDEO_NOTE_LIST, arrayList);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
    }

    /**
     * Sends only the note id and space id; bossUid and the note itself are filled in after the
     * presenter loads the detail.
     */
    public static void actionStart(Activity activity, String noteId, String spaceId) {
        Intent intent = new Intent(activity, VideoNoteDetailsActivity.class);
        intent.putExtra(PAGE_TYPE, 1);
        intent.putExtra(NOTE_ID, noteId);
        intent.putExtra("space_id", spaceId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
    }

    @Override
    public VideoNoteDetailsPresenter createPresenter() {
        return new VideoNoteDetailsPresenter();
    }

    /**
     * The preload manager is obtained here so that the pager's scroll callbacks and startPlay can
     * use it later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreloadManager = PreloadManager.getInstance(this);
    }

    /**
     * Makes the status bar transparent so the video runs under it.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_note_details;
    }

    /**
     * Reads the launch extras that initView depends on: pageType and noteId decide which branch
     * initView takes. The room-user request starts here so that role data can arrive before any
     * long-press or option tap.
     */
    @Override
    public void initData(Bundle bundle) {
        Intent intent = getIntent();
        // Defaults to 0, which means the list-based flow.
        pageType = intent.getIntExtra(PAGE_TYPE, 0);
        mCurPos = intent.getIntExtra(VIDEO_NOTE_POSITION, 0);
        if (pageType == 0) {
            mSpaceId = intent.getStringExtra("space_id");
            bossUid = intent.getLongExtra("bossid", -1);
            // Replaces the initial empty list; the result is null if the extra is missing.
            mVideoList = intent.getParcelableArrayListExtra(VIDEO_NOTE_LIST);
        } else if (pageType == 1) {
            noteId = intent.getStringExtra(NOTE_ID);
            mSpaceId = intent.getStringExtra("space_id");
        }
        getPresenter().roomUserget(mSpaceId);
    }

    /**
     * The player exists only after initVideoView, hence the null check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    /**
     * Pauses only while playing, so a video that is already paused stays as it is.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    /**
     * Releases the shared player and drops every queued preload task, so no downloads outlive the
     * page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
    }

    /**
     * Plays the slide-out animation that pairs with the slide-in used by both actionStart methods.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }

    /**
     * Builds the comment sheet before anything else so that tvCommentNum and refreshLayout exist
     * when presenter callbacks arrive. For page type 1 the pager is not built here but in
     * getNoteDetailSuccess. A null or non-numeric noteId makes parseInt throw
     * NumberFormatException.
     */
    @Override
    public void initView() {
        super.initView();
        mhHead.setColorSchemeResources(R.color.black);
        mhFooter.setColorSchemeResources(R.color.black);
        initCommentView();
        initVideoView();
        addListener();
        if (pageType == 0) {
            initPagePlayer();
        } else if (pageType == 1) {
            getPresenter().getNoteDetail(Integer.parseInt(noteId));
        }
    }

    /**
     * Builds the pager and jumps to mCurPos. startPlay is posted to the pager's queue because it
     * looks for attached child pages, and none exist until the pager has laid them out. The
     * comment sheet is then rebuilt and the first page of comments is loaded for the note now in
     * view.
     */
    private void initPagePlayer() {
        initViewPager();
        addData(null);
        mViewPager.setCurrentItem(mCurPos);
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(mCurPos);
            }
        });
        // Must follow any change to mVideoList, because comments load for this note.
        mCurrentNoteBean = mVideoList.get(mCurPos);
        initCommentView();
        loadFirstLevelComment();
    }

    /**
     * Refresh and load-more start out disabled. Both callbacks only show a hint and then end the
     * spinner after 1000 ms.
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        videoRefreshLayout.setEnableLoadMore(false);
        videoRefreshLayout.setEnableRefresh(false);
        videoRefreshLayout.setEnableAutoLoadMore(false);
        videoRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                showToast("暂无更多视频");
                videoRefreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showToast("暂无更多视频");
                videoRefreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Allows pull-to-refresh on the first page and load-more on the last. With 3 videos: position
     * 0 allows refresh only, 2 allows load-more only, and 1 allows neither. With one video,
     * position 0 takes the first branch, so load-more stays off.
     */
    private void checkRefreshLayout(int position) {
        if (position == 0) {
            //首页允许刷新
            videoRefreshLayout.setEnableRefresh(true);
            videoRefreshLayout.setEnableLoadMore(false);
        } else {
            if (mVideoList != null && position == mVideoList.size() - 1) {
                videoRefreshLayout.setEnableRefresh(false);
                //最后一页允许加载更多
                videoRefreshLayout.setEnableLoadMore(true);
            } else {
                videoRefreshLayout.setEnableRefresh(false);
                videoRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 初始化评论界面
     */
    private void initCommentView() {
        // Inflated without a parent, because it becomes the content of the bottom sheet. Each call
        // creates new views and a new adapter that shares multiBeanList.
        mNoteView = LayoutInflater.from(this).inflate(R.layout.view_video_note_comment, null);
        refreshLayout = mNoteView.findViewById(R.id.refresh_note_comment);
        rvComment = mNoteView.findViewById(R.id.rv_note_comment);
        tvCommentEmpty = mNoteView.findViewById(R.id.tv_comment_empty);
        tvLeaveMessage = mNoteView.findViewById(R.id.tv_leave_message);
        tvCommentNum = mNoteView.findViewById(R.id.tv_comment_num);
        mCommentAdapter = new CommentMutiAdapter(null);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnItemChildClickListener(childClickListener);
        mCommentAdapter.setOnItemLongClickListener(longClickListener);
        mCommentAdapter.setNewData(multiBeanList);
        tvLeaveMessage.setOnClickListener(v -> showNoteCommentDialog());
        // Shows 0 when no note is current yet.
        updateCommentNum();
    }

    /**
     * Reuses one dialog after the first call; cancelling only hides it, so the loaded comments
     * stay.
     */
    private void showCommentDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(mNoteView);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
        }
        bottomSheetDialog.show();
    }

    /**
     * 加载一级评论
     */
    private void loadFirstLevelComment() {
        // Does nothing until a current note exists.
        if (mCurrentNoteBean != null)
            getPresenter().getFirstLevelComment(mCurrentNoteBean.getId(), loadLast, XConf.DEFAULT_PAGESIZE, loadLast);
    }


    @Override
    public void updateNoteInfo(NoteDetailsBean noteBean) {
        // An empty name becomes an empty title. The screen flag is copied onto mCurrentNoteBean,
        // which must already be set.
        tvTitle.setText(TextUtils.isEmpty(noteBean.getName()) ? "" : noteBean.getName());
        mCurrentNoteBean.setShowScreen(noteBean.getNote().isShowScreen());
    }

    @Override
    public void loadFirstCommentSuccess(List<CommentBean> comments, boolean end, int page) {
        // A response is treated as the first page when loadLast equals the default marker: the
        // refresh ends and both lists are cleared. Otherwise the load-more spinner ends and the
        // items are appended. A null list leaves the lists unchanged but still updates the empty
        // hint.
        if (loadLast == XConf.DEFAULT_PAGELAST) {
            refreshLayout.finishRefresh();
            commentBeanList.clear();
            multiBeanList.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (comments != null) {
            this.isEnd = end;
            commentBeanList.addAll(comments);
            sortCommentList();
            mCommentAdapter.notifyDataSetChanged();
        }
        updateNoteListEmpty();
    }

    @Override
    public void loadSecondCommentSuccess(List<CommentBean> comments, boolean end, int position) {
        // position is the parent index carried by the "more" row. Out-of-range indexes are
        // ignored.
        if (commentBeanList != null && commentBeanList.size() > position) {
            CommentBean pF = commentBeanList.get(position);
            pF.setLoad(true);
            pF.setEnd(end);
            //如果不是最后一页，页码自增
            if (!end) {
                // The page advances only while more replies remain. For example, page 1 with end
                // false becomes 2, and the next "more" tap requests page 2.
                pF.setLatestPage(pF.getLatestPage() + 1);
            }
            // The first batch becomes the reply list; later batches are appended to it.
            if (pF.getSecondLevels() == null) {
                pF.setSecondLevels(comments);
            } else {
                pF.addAllSecondLevels(comments);
            }
            sortCommentList();
            mCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteCommentSuccess(int position, int pos) {
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
        if (commentBeanList != null && commentBeanList.size() > position) {
            showToast(getString(R.string.toast_delete_success));
            if (position < 0) {
                CommentBean firstLevel = commentBeanList.remove(pos);
                if (firstLevel != null) {
                    mCurrentNoteBean.setCommentsCount(mCurrentNoteBean.getCommentsCount() - firstLevel.getCommentsCount() - 1);
                    updateCommentNum();
                }
                sortCommentList();
                updateNoteListEmpty();
                mCommentAdapter.notifyDataSetChanged();
            } else {
                CommentBean pF = commentBeanList.get(position);
                if (pF != null) {
                    List<CommentBean> secondLevels = pF.getSecondLevels();
                    if (secondLevels != null && secondLevels.size() > pos) {
                        secondLevels.remove(pos);
                        pF.setCommentsCount(pF.getCommentsCount() - 1);
                        mCurrentNoteBean.setCommentsCount(mCurrentNoteBean.getCommentsCount() - 1);
                        updateCommentNum();
                        sortCommentList();
                        mCommentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void noteThumbSuccess(int position, boolean thumbStatus) {
        if (mVideoList != null) {
            NoteBean noteBean = mVideoList.get(position);
            if (noteBean != null) {
                noteBean.setThumbStatus(thumbStatus);
                int thumbCount = noteBean.getThumbCount();
                if (thumbStatus) {
                    thumbCount += 1;
                    noteBean.setThumbCount(thumbCount);
                } else {
                    thumbCount -= 1;
                    noteBean.setThumbCount(thumbCount);
                }
            }
            mTiktok2Adapter.notifyDataSetChanged();
            updateCurrentNotePraise();
        }
    }

    @Override
    public void deleteNoteSuccess() {
        showToast(getString(R.string.toast_delete_success));
        EventBus.getDefault().post(NoteEvent.NOTE_DELETE);
        if (mCurrentNoteBean.isShowScreen()) {
            EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN);
        }
        finish();
    }

    @Override
    public void getNoteDetailSuccess(NoteDetailsBean noteBean, NoteBean bean) {
        bean.setTimes(noteBean.getTimes());
        mVideoList.add(bean);
        bossUid = noteBean.getBossUid();
        mSpaceId = noteBean.getRoomId();
        initPagePlayer();
    }

    @Override
    public void noteTopSuccess() {
        showToast("置顶成功");
        EventBus.getDefault().post(NoteEvent.NOTE_TOTOP);
        if (mCurrentNoteBean != null)
            mCurrentNoteBean.setTopTime(System.currentTimeMillis() + "");
    }

    @Override
    public void noteTopFailed(String msg) {
        showToast(msg + "");
    }

    @Override
    public void noteUnTopSuccess() {
        showToast("取消成功");
        EventBus.getDefault().post(NoteEvent.NOTE_TOTOP);
        if (mCurrentNoteBean != null)
            mCurrentNoteBean.setTopTime(null);
    }

    @Override
    public void noteUnTopFailed(String msg) {
        showToast(msg + "");
    }

    @Override
    public void roomUsergetSuccess(RoomUserBean beanResult) {
        roomUserBean = beanResult;
    }

    @Override
    public void noteAddScreenSuccess() {
        showToast("展示成功");
        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN);
        if (mCurrentNoteBean != null)
            mCurrentNoteBean.setShowScreen(true);
    }

    @Override
    public void noteAddScreenFailed(String msg) {
        showToast(msg + "");
    }

    @Override
    public void noteDelScreenSuccess() {
        showToast("取消成功");
        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN);
        if (mCurrentNoteBean != null)
            mCurrentNoteBean.setShowScreen(false);
    }

    @Override
    public void noteDelScreenFailed(String msg) {
        showToast(msg + "");
    }

    @Override
    public void sendNoteCommentSuccess(CommentBean noteCommentBean) {
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
        commentBeanList.add(0, noteCommentBean);
        mCurrentNoteBean.setCommentsCount(mCurrentNoteBean.getCommentsCount() + 1);
        updateCurrentNoteComment();
        updateCommentNum();
        sortCommentList();
        updateNoteListEmpty();
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void replyCommentSuccess(int pos, CommentBean replyCommentBean) {
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
        if (commentBeanList != null && commentBeanList.size() > pos) {
            CommentBean pF = commentBeanList.get(pos);
            List<CommentBean> secondLevels = pF.getSecondLevels();
            if (secondLevels == null) {
                secondLevels = new ArrayList<>();
            }
            secondLevels.add(0, replyCommentBean);
            pF.setCommentsCount(pF.getCommentsCount() + 1);
            pF.setSecondLevels(secondLevels);
            mCurrentNoteBean.setCommentsCount(mCurrentNoteBean.getCommentsCount() + 1);
            updateCurrentNoteComment();
            updateCommentNum();
            sortCommentList();
            mCommentAdapter.notifyDataSetChanged();
        }
    }

    private void updateCommentNum() {
        if (mCurrentNoteBean == null) {
            tvCommentNum.setText(String.format(getString(R.string.comment_num_format), 0));
        } else {
            tvCommentNum.setText(String.format(getString(R.string.comment_num_format), mCurrentNoteBean.getCommentsCount()));
        }
    }

    /**
     * Shows either the empty hint or the list, never both.
     */
    private void updateNoteListEmpty() {
        if (commentBeanList != null && commentBeanList.size() > 0) {
            tvCommentEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            tvCommentEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 整理评论列表
     * 折叠回复添加更多
     */
    private void sortCommentList() {
        // Rebuilds the flat rows. Each first-level comment becomes a type 0 row with
        // positionInParent -1 and positionInList equal to its index. Its replies become type 1
        // rows with the parent index and their own index, and a reply id already seen is skipped.
        // A "more" row is added when the parent has replies: type 2 if more can load, type 3 to
        // collapse. Example: count 5, 2 loaded, end false gives moreCount 3 and type 2.
        if (multiBeanList == null) {
            multiBeanList = new ArrayList<>();
        }
        multiBeanList.clear();
        for (int i = 0; i < commentBeanList.size(); i++) {
            CommentBean firstLevel = commentBeanList.get(i);
            if (firstLevel != null) {
                //添加父级
                firstLevel.setItemType(0);
                firstLevel.setPositionInParent(-1);
                //位置信息，方便计算哪些需要删除
                firstLevel.setPositionInList(i);
                multiBeanList.add(firstLevel);
                List<CommentBean> secondLevels = firstLevel.getSecondLevels();
                List<Integer> childIdList = firstLevel.getChildIdList();
                // Cleared on every pass so that the duplicate check covers only the replies in the
                // current rebuild.
                childIdList.clear();
                if (secondLevels != null && secondLevels.size() > 0) {
                    for (int j = 0; j < secondLevels.size(); j++) {
                        CommentBean secondLevel = secondLevels.get(j);
                        if (secondLevel != null && !childIdList.contains(secondLevel.getId())) {
                            //添加子级
                            secondLevel.setItemType(1);
                            secondLevel.setPositionInParent(i);
                            // j indexes secondLevels itself, including any skipped duplicates,
                            // which matches the secondLevels.remove(pos) in deleteCommentSuccess.
                            secondLevel.setPositionInList(j);
                            multiBeanList.add(secondLevel);
                            childIdList.add(secondLevel.getId());
                        }
                    }
                }
                //如果父级评论的回复数大于0
                if (firstLevel.getCommentsCount() > 0) {
                    //判断是否到最后一页
                    CommentMoreBean commentMoreBean = new CommentMoreBean();
                    commentMoreBean.setCommentId(firstLevel.getId());
                    commentMoreBean.setPosition(i);
                    int childSize = secondLevels != null ? secondLevels.size() : 0;
                    int totalCount = firstLevel.getCommentsCount();
                    int commentPage = firstLevel.getLatestPage();
                    int moreCount = totalCount - childSize;
                    commentMoreBean.setMoreCount(moreCount);
                    commentMoreBean.setTotalCount(totalCount);
                    commentMoreBean.setLatestPage(commentPage);
                    commentMoreBean.setEnd(firstLevel.isEnd());
                    //如果到最后一页了或则没有更多回复，设置更多为收起评论
                    if (!firstLevel.isEnd() && moreCount != 0) {
                        commentMoreBean.setItemType(2);
                    } else {
                        commentMoreBean.setItemType(3);
                    }
                    multiBeanList.add(commentMoreBean);
                }
            }
        }
    }

    /**
     * If the role data has not arrived, it is requested again and no dialog opens, so the user
     * must tap again. The top and screen states are passed as "not pinned" and "not shown".
     * Delete, pin and sync act on mCurrentNoteBean, which onMoreClick set to this same note;
     * report uses noteBean's uid.
     */
    private void showMessageOptDialog(NoteBean noteBean) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (roomUserBean == null) {
            getPresenter().roomUserget(mSpaceId);
            return;
        }
        MessageOptDialog.Companion.getInstance(this)
                .initOptType(userInfo.getUid(), roomUserBean.userRole, noteBean.getUid(), noteBean.getUserRole())
                .initTopState(noteBean.getTopTime() == null)
                .initScreenState(!noteBean.isShowScreen())
                .addOptListener(new SimpleMessageOptClickListener() {
                    @Override
                    public void onMessageDeleteClick() {
                        if (mCurrentNoteBean != null)
                            getPresenter().noteDelete(mCurrentNoteBean.getId());
                    }

                    @Override
                    public void onMessageToTopClick() {
                        if (mCurrentNoteBean != null) {
                            if (mCurrentNoteBean.getTopTime() == null) {
                                getPresenter().noteTop(mCurrentNoteBean.getId());
                            } else {
                                getPresenter().noteUnTop(mCurrentNoteBean.getId());
                            }
                        }
                    }

                    @Override
                    public void onMessageReportClick() {
                        UserReportActivity.actionStart(VideoNoteDetailsActivity.this, String.valueOf(noteBean.getUid()));
                    }

                    @Override
                    public void onMessageSyncScreenClick() {
                        if (mCurrentNoteBean != null) {
                            if (!mCurrentNoteBean.isShowScreen()) {
                                getPresenter().roomScreenAdd(mCurrentNoteBean.getRoomId(), mCurrentNoteBean.getId());
                            } else {
                                getPresenter().roomScreenDel(mCurrentNoteBean.getRoomId(), mCurrentNoteBean.getId());
                            }
                        }
                    }
                }).show();
    }

    /**
     * Comment options. type selects the set of options offered, and the two positions are passed
     * through commentDelete so that deleteCommentSuccess can find the row again.
     */
    private void showMessageOptDialog(int type, long toUid, int commentId, int positionInP, int positionInC) {
        MessageOptDialog.Companion.getInstance(this)
                .initOptType(type, false)
                .addOptListener(new SimpleMessageOptClickListener() {
                    @Override
                    public void onCommentDeleteClick() {
                        getPresenter().commentDelete(commentId, positionInP, positionInC);
                    }

                    @Override
                    public void onCommentReportClick() {
                        UserReportActivity.actionStart(VideoNoteDetailsActivity.this, String.valueOf(toUid));
                    }
                }).show();
    }

    /**
     * The row comes from the view tag. Type 1 is passed when the comment is the user's own, when
     * the room role is 1, or when the role is 5 and the author's role is 0; otherwise type 0 is
     * passed. While roomUserBean is null, the type 0 branch is taken. Returning false leaves the
     * event unconsumed.
     */
    private BaseQuickAdapter.OnItemLongClickListener longClickListener = (adapter, view, position) -> {
        Object obj = view.getTag();
        if (obj instanceof CommentBean) {
            CommentBean comment = (CommentBean) obj;
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                if (roomUserBean != null && (comment.getUid() == userInfo.getUid() || roomUserBean.userRole == 1 || (roomUserBean.userRole == 5 && comment.getUserRole() == 0))) {
                    showMessageOptDialog(1, comment.getUid(), comment.getId(), comment.getPositionInParent(), comment.getPositionInList());
                } else {
                    showMessageOptDialog(0, comment.getUid(), comment.getId(), comment.getPositionInParent(), comment.getPositionInList());
                }
            }
        }
        return false;
    };
    /**
     * Dispatches on the tag's item type. The tag is cast to MultiItemEntity before the instanceof
     * checks, so every clickable child must carry such a tag. For comment rows, the head area
     * opens the author's profile, and any other child opens a reply dialog with 0 or 1 as its pos.
     */
    private BaseQuickAdapter.OnItemChildClickListener childClickListener = (adapter, view, position) -> {
        Object obj = view.getTag();
        int itemType = ((MultiItemEntity) obj).getItemType();
        switch (itemType) {
            case 0:
                if (obj instanceof CommentBean) {
                    CommentBean pF = (CommentBean) obj;
                    if (view.getId() == R.id.ll_comment_head) {
                        UserDetailsActivity.actionStart(this, mCurrentNoteBean.getRoomId(), pF.getUid());
                    } else {
                        showReplyCommentDialog(pF, 0);
                    }
                }
                break;
            case 1:
                if (obj instanceof CommentBean) {
                    CommentBean sF = (CommentBean) obj;
                    if (view.getId() == R.id.ll_comment_head) {
                        UserDetailsActivity.actionStart(this, mCurrentNoteBean.getRoomId(), sF.getUid());
                    } else {
                        showReplyCommentDialog(sF, 1);
                    }
                }
                break;
            case 2:
                if (obj instanceof CommentMoreBean) {
                    CommentMoreBean commentMoreBean = (CommentMoreBean) obj;
                    // Requests the next page of replies, using the page stored on the "more" row
                    // and the parent index that loadSecondCommentSuccess expects.
                    getPresenter().getSecondLevelComment(mCurrentNoteBean.getId(), commentMoreBean.getCommentId(), commentMoreBean.getLatestPage(), XConf.DEFAULT_PAGESIZE, commentMoreBean.getPosition());
                }
                break;
            case 3:
                if (obj instanceof CommentMoreBean) {
                    CommentMoreBean commentMoreBean = (CommentMoreBean) obj;
                    // Collapsing clears the loaded replies and resets end, load and page to their
                    // start values. The rebuilt row for a parent with replies then becomes type 2
                    // again, because moreCount equals the full count and end is false.
                    CommentBean pF = commentBeanList.get(commentMoreBean.getPosition());
                    pF.getSecondLevels().clear();
                    pF.setEnd(false);
                    pF.setLoad(false);
                    pF.setLatestPage(XConf.DEFAULT_PAGELAST);
                    sortCommentList();
                    mCommentAdapter.notifyDataSetChanged();
                }
                break;
        }
    };

    /**
     * Creates a new dialog on every call. The guide event is posted before the presenter sends the
     * reply.
     */
    private void showReplyCommentDialog(CommentBean bean, int pos) {
        if (bean != null) {
            sendMessageDialog = new SendMessageDialog(this, 2, bean.getAvatar());
            sendMessageDialog.setSendMessageListener((content, isScreen, isPaidComment) -> {
                EventBus.getDefault().post(new CollectionGuideEvent());
                getPresenter().replyComment(content, pos, bean);
            });
            sendMessageDialog.show();
        }
    }

    /**
     * The comment goes to whichever note is current when the user sends it, which is why the note
     * is checked again inside the callback.
     */
    private void showNoteCommentDialog() {
        if (mCurrentNoteBean != null) {
            sendMessageDialog = new SendMessageDialog(this, 1, mCurrentNoteBean.getAvatar());
            sendMessageDialog.setSendMessageListener((content, isScreen, isPaidComment) -> {
                if (mCurrentNoteBean != null) {
                    EventBus.getDefault().post(new CollectionGuideEvent());
                    getPresenter().sendNoteComment(content, mCurrentNoteBean.getId(), 0, 0);
                }
            });
            sendMessageDialog.show();
        }
    }

    /**
     * One player serves every page. It loops and is moved between pages by startPlay; the TikTok
     * controller drives it.
     */
    private void initVideoView() {
        mVideoView = new VideoView<>(this);
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(6);

        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        // Keeps up to 4 pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(4);
        mTiktok2Adapter = new Tiktok2Adapter(mVideoList, bossUid, false);
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Marks the swipe as reverse when the scrolled position is behind the page now
                // playing; the preload calls below read this flag.
                mIsReverseScroll = position < mCurPos;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //滑动选择监听
                if (position == mCurPos) {
                    return;
                }
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                Log.e("asd", state + "");
                // Preloading near mCurPos stops while a drag is in progress and resumes once the
                // pager is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //停止滑动
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    //拖动滑动
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }

        });
        // Each action first makes the tapped page's note current, and that is how the later
        // dialogs and presenter callbacks know their target. A pos outside the list is ignored.
        mTiktok2Adapter.setOnAdapterItemListener(new Tiktok2Adapter.OnAdapterItemListener() {
            @Override
            public void onMoreClick(int pos) {
                if (mVideoList != null && mVideoList.size() > pos) {
                    mCurrentNoteBean = mVideoList.get(pos);
                    showMessageOptDialog(mCurrentNoteBean);
                }
            }

            @Override
            public void onHeadClick(int pos) {
                if (mVideoList != null && mVideoList.size() > pos) {
                    mCurrentNoteBean = mVideoList.get(pos);
                    UserDetailsActivity.actionStart(VideoNoteDetailsActivity.this, mSpaceId, mCurrentNoteBean.getUid());
                }
            }

            @Override
            public void onPraiseClick(int pos) {
                if (mVideoList != null && mVideoList.size() > pos) {
                    mCurrentNoteBean = mVideoList.get(pos);
                    getPresenter().noteThumb(mCurrentNoteBean.getId(), !mCurrentNoteBean.isThumbStatus(), pos);
                }
            }

            @Override
            public void onCommentClick(int pos) {
                if (mVideoList != null && mVideoList.size() > pos) {
                    mCurrentNoteBean = mVideoList.get(pos);
                    showCommentDialog();
                }
            }

            @Override
            public void onCommentBoxClick(int pos) {
                if (mVideoList != null && mVideoList.size() > pos) {
                    mCurrentNoteBean = mVideoList.get(pos);
                    showNoteCommentDialog();
                }
            }

            @Override
            public void onGoodsClick(int pos) {
                if (mVideoList != null && mVideoList.size() > pos) {
                    mCurrentNoteBean = mVideoList.get(pos);
                    GoodsDetailsActivity.actionStart(VideoNoteDetailsActivity.this, mCurrentNoteBean.getRoomId(), mCurrentNoteBean.getGoodsId());
                }
            }
        });
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            int view_pos = viewHolder.mPosition;
            if (view_pos == position) {
                //执行播放的逻辑，先释放上一次的播放
                mVideoView.release();
                TiktokVideoUtils.removeViewFormParent(mVideoView);
                //改变状态
                NoteBean bean = mVideoList.get(position);
                String playUrl = mPreloadManager.getPlayUrl(Utils.swapUrl(bean.getVideoUrl()));
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(viewHolder.mTikTokView, true);
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                mCurPos = position;
                break;
            }
        }
    }

    /**
     * Only refreshes the pager adapter; the view argument is not read.
     */
    public void addData(View view) {
        mTiktok2Adapter.notifyDataSetChanged();
    }

    /**
     * Patches the adapter's current page directly with the like state of mCurrentNoteBean.
     */
    private void updateCurrentNotePraise() {
        if (mCurrentNoteBean != null) {
            View view = mTiktok2Adapter.getCurrentView();
            ImageView ivPraise = view.findViewById(R.id.iv_praise);
            TextView tvLikeCount = view.findViewById(R.id.tv_praise_num);
            ivPraise.setSelected(mCurrentNoteBean.isThumbStatus());
            tvLikeCount.setText(String.valueOf(mCurrentNoteBean.getThumbCount()));
        }
    }

    /**
     * Writes mCurrentNoteBean's comment count onto the adapter's current page.
     */
    private void updateCurrentNoteComment() {
        if (mCurrentNoteBean != null) {
            View view = mTiktok2Adapter.getCurrentView();
            TextView tvCommentCount = view.findViewById(R.id.tv_comment_num);
            tvCommentCount.setText(String.valueOf(mCurrentNoteBean.getCommentsCount()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_details_back) {
            finish();
        }
    }
}
