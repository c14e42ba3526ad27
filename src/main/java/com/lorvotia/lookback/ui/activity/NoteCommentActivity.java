/*
 * Shows one note with its author header, counters and a two-level comment thread, and handles
 * liking, commenting, replying, deleting and reporting. The presenter drives it through the view
 * callbacks: updateNoteInfo supplies the note, loadFirstCommentSuccess and
 * loadSecondCommentSuccess supply comment pages, and the success callbacks apply local edits. Each
 * change is made to commentBeanList. sortCommentList then rebuilds the flat multiBeanList that the
 * adapter renders, and stamps each bean with the positions that later delete and reply callbacks
 * use. updateNoteMessage redraws the header whenever the note or its counts change.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.CommentBean;
import com.lorvotia.lookback.entity.CommentDetailsBean;
import com.lorvotia.lookback.entity.CommentMoreBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.CommentMutiAdapter;
import com.lorvotia.lookback.ui.dialog.MessageOptDialog;
import com.lorvotia.lookback.ui.dialog.SendMessageDialog;
import com.lorvotia.lookback.ui.dialog.SimpleMessageOptClickListener;
import com.lorvotia.lookback.ui.mvp.contract.CommentContract;
import com.lorvotia.lookback.ui.mvp.presenter.CommentPresenter;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.imageloader.GlideRoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 内容评论详情
 */
public class NoteCommentActivity extends BaseActivity<CommentPresenter> implements
        CommentContract.View, View.OnClickListener {

    public ImageView ivBack;
    public ImageView ivMore;
    public ImageView ivHead;
    public TextView tvEnterNum;
    public ImageView ivBossTag;
    public ImageView ivLeaderTag;
    public ImageView ivFocusTag;
    public TextView tvContent;
    public ImageView ivNoteImage;
    public RelativeLayout rlNoteImage;
    public CardView cardView;
    public View viewTextBg;
    public TextView tvCommentNum;
    public TextView tvThumbNum;
    public TextView tvCommentTime;
    /**
     * Receives a bitmap snapshot of rlNoteMessage once the avatar has loaded, and the note picture
     * too for image notes; after that the live layout is hidden.
     */
    public ImageView ivNoteMessage;
    public TextView tvCommentEmpty;
    public RecyclerView rvComment;
    public SmartRefreshLayout refreshLayout;
    public TextView tvLeaveMessage;
    public AppBarLayout appBarLayout;
    public RelativeLayout rlNoteTop;
    public RelativeLayout rlNoteMessage;
    /**
     * Transparent click target over the avatar area; clicking it opens the author's user details.
     */
    public View viewheadInstead;

    /**
     * isLoadHead and isLoadContent record that the avatar and the note image have finished
     * loading. isLoadData is set once the snapshot is taken, and it stops updateNoteMessage from
     * starting the image loads again.
     */
    private boolean isLoadHead;
    private boolean isLoadContent;
    private boolean isLoadData;

    /**
     * Intent extra key for the note id; initData reads it with a default of 0.
     */
    public static final String NOTE_ID = "note_id";
    private NoteBean mNoteBean;
    private int mNoteId;
    /**
     * Page cursor for first-level comments. While it equals DEFAULT_PAGELAST, the next result
     * replaces the list as a refresh would. Each non-null page moves it up by one.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * End flag from the last first-level page; load-more requests are skipped while it is set.
     */
    private boolean isEnd;
    /**
     * Visit count from the details response, shown in tvEnterNum.
     */
    private int mEnterTimes;

    private CommentMutiAdapter mCommentAdapter;

    /**
     * Dialog fields are replaced each time a dialog is shown; only the latest instance is kept.
     */
    private MessageOptDialog messageOptDialog;
    private SendMessageDialog sendMessageDialog;

    /**
     * Flat list that the adapter renders. It is the same instance handed to the adapter, so
     * sortCommentList clears and refills it in place instead of replacing it.
     */
    private List<MultiItemEntity> multiBeanList = new ArrayList<>();
    /**
     * First-level comments, each holding its loaded replies. Indexes into this list are the
     * positions carried by CommentMoreBean and used by the reply, delete and second-level load
     * callbacks.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();

    /**
     * Launches the screen for one note by putting its id under NOTE_ID.
     */
    public static void actionStart(Context context, int noteId) {
        Intent intent = new Intent(context, NoteCommentActivity.class);
        intent.putExtra(NOTE_ID, noteId);
        context.startActivity(intent);
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNoteId = getIntent().getIntExtra(NOTE_ID, 0);
        // Redraws nothing until mNoteBean has been set by updateNoteInfo, because
        // updateNoteMessage checks for null first.
        updateNoteMessage();
        loadFirstLevelComment();
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter is built on multiBeanList, so later rebuilds only need notifyDataSetChanged.
        mCommentAdapter = new CommentMutiAdapter(multiBeanList);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(mCommentAdapter);

        mCommentAdapter.setOnItemChildClickListener(childClickListener);
        mCommentAdapter.setOnItemLongClickListener(longClickListener);

        mCommentAdapter.setNewData(multiBeanList);

        ivBack.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        viewheadInstead.setOnClickListener(this);
        tvLeaveMessage.setOnClickListener(this);
        tvThumbNum.setOnClickListener(this);

        // Pull-to-refresh resets the cursor so that loadFirstCommentSuccess treats the reply as
        // page one and clears both lists.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadLast = XConf.DEFAULT_PAGELAST;
            loadFirstLevelComment();
        });

        // Once the last page has arrived, load-more only stops the spinner and sends no request.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            if (isEnd) {
                refreshLayout.finishLoadMore();
                return;
            }
            loadFirstLevelComment();
        });

        // Sizes the note card when the note is already known: 328dp for text notes (type 0),
        // otherwise (screen width − 40dp) × 1.17. Example: a 1080px screen at density 3 gives
        // (1080 − 120) × 1.17 = 1123.2, stored as 1123.
        if(mNoteBean != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlNoteTop.getLayoutParams();
            if(mNoteBean.getNoteType() == 0) {
                params.height = SizeUtils.dp2px(328);
            } else {
                params.height = (int) ((float) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) * 1.17);
            }
            rlNoteTop.setLayoutParams(params);
        }
        // Shrinks the card as the app bar collapses (verticalOffset is negative). Width and height
        // both drop by |offset|. The top margin grows by |offset| and the left margin by
        // |offset|/2, so the card stays centred. Example: 1080px screen, density 3, offset −60:
        // width 1080 − 96 − 60 = 924, height 984 − 60 = 924, top margin +60, left margin +30.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            if(verticalOffset < 0) {
                int itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32) + verticalOffset;
                int itemHeight = SizeUtils.dp2px(328) + verticalOffset;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlNoteTop.getLayoutParams();
                int topHeight = params.width;
                int bottomHeight = params.height;
                // Records the starting margins the first time; zero in both fields means nothing
                // has been recorded yet.
                if(oldParentTopMargin == 0 && oldParentLeftMargin == 0) {
                    oldParentTopMargin = params.topMargin;
                    oldParentLeftMargin = params.leftMargin;
                }
                // Skips the relayout when the current width or height already matches the target.
                if (topHeight != itemWidth && bottomHeight != itemHeight) {
                    params.width = itemWidth;
                    params.height = itemHeight;
                    params.topMargin = oldParentTopMargin - verticalOffset;
                    params.leftMargin = oldParentLeftMargin - verticalOffset / 2;
                    rlNoteTop.setLayoutParams(params);

                    LogUtils.e(oldParentTopMargin + "-" + verticalOffset);
                }
            }
        });
        // When a scroll settles with the list at its top, the card returns to full size: width is
        // screen minus 32dp, height 328dp, left margin 16dp, and the top margin goes back to the
        // recorded value if one exists.
        rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //不能下拉
                if (!recyclerView.canScrollVertically(-1)) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlNoteTop
                            .getLayoutParams();
                    int topHeight = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                    int bottomHeight = SizeUtils.dp2px(328);
                    params.width = topHeight;
                    params.height = bottomHeight;
                    if(oldParentTopMargin != 0) {
                        params.topMargin = oldParentTopMargin;
                    }
                    params.leftMargin = SizeUtils.dp2px(16);
                    rlNoteTop.setLayoutParams(params);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Requests a first-level page for this note, passing loadLast both as the page and as the last
     * argument; the result arrives in loadFirstCommentSuccess.
     */
    private void loadFirstLevelComment() {
        getPresenter().getFirstLevelComment(mNoteId, loadLast, XConf.DEFAULT_PAGESIZE, loadLast);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_comment_back: {
                finish();
                break;
            }
            // The options menu on the note offers type 0 (own note, delete) when the logged-in uid
            // matches the author, and type 2 (report) otherwise. commentId 0 and positions −1 mark
            // it as a note rather than a comment. Nothing happens if the note or the user is
            // missing.
            case R.id.iv_comment_more: {
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (mNoteBean != null && userInfo != null) {
                    // 该内容是否是自己的
                    if (mNoteBean.getUid() == userInfo.getUid().longValue()) {
                        showMessageOptDialog(0,
                                mNoteBean.getUid(), 0, -1, -1);
                    } else {
                        showMessageOptDialog(2,
                                mNoteBean.getUid(), 0, -1, -1);
                    }
                }
                break;
            }
            case R.id.tv_leave_message: {
                // 留言
                showNoteCommentDialog();
                break;
            }
            // Sends the like toggle and updates the display straight away; noteThumbFailed undoes
            // the display change if the request fails.
            case R.id.tv_note_thumb_num: {
                if (mNoteBean != null) {
                    getPresenter().noteThumb(mNoteBean.getId(), !mNoteBean.thumbStatus);
                    updateThumbState(!mNoteBean.thumbStatus);
                }
                break;
            }
            case R.id.v_note_head_instead: {
                //头像
                if (mNoteBean != null) {
                    UserDetailsActivity.actionStart(this, mNoteBean.getRoomId(), mNoteBean.getUid());
                }
                break;
            }
        }
    }

    /**
     * Changes the like count by one in the toggle's direction and stores the new state on the
     * note. Example: count 5 becomes 6 when liking and 4 when unliking. It also posts NOTE_UPDATE
     * so other screens can refresh.
     */
    private void updateThumbState(boolean thumbStatus) {
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
        int thumbCount = mNoteBean.getThumbCount();
        if (thumbStatus) {
            thumbCount++;
        } else {
            thumbCount--;
        }
        mNoteBean.setThumbCount(thumbCount);
        mNoteBean.setThumbStatus(thumbStatus);

        tvThumbNum.setSelected(thumbStatus);
        tvThumbNum.setText(String.valueOf(Utils.checkValueShow(thumbCount)));
    }

    @Override
    public void updateNoteInfo(CommentDetailsBean detailsBean) {
        if (detailsBean != null) {
            mNoteBean = detailsBean.getNote();
            mEnterTimes = detailsBean.getTimes();
            updateNoteMessage();
        }
    }

    @Override
    public void loadFirstCommentSuccess(List<CommentBean> commentBeans, boolean isEnd, int latestPage) {
        if (loadLast == XConf.DEFAULT_PAGELAST) {
            refreshLayout.finishRefresh();
            commentBeanList.clear();
            multiBeanList.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (commentBeans != null) {
            this.isEnd = isEnd;
            loadLast++;
            commentBeanList.addAll(commentBeans);
            sortCommentList();
            mCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadSecondCommentSuccess(List<CommentBean> secondList, boolean isEnd, int position) {
        if (commentBeanList != null && commentBeanList.size() > position) {
            CommentBean parentBean = commentBeanList.get(position);
            parentBean.setLoad(true);
            parentBean.setEnd(isEnd);
            if (!isEnd) {
                // 尚未加载完全
                int latestPage = parentBean.getLatestPage();
                parentBean.setLatestPage(latestPage + 1);
            }
            if (parentBean.getSecondLevels() == null) {
                parentBean.setSecondLevels(secondList);
            } else {
                parentBean.addAllSecondLevels(secondList);
            }
            sortCommentList();
            mCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteNoteSuccess() {
        showToast(getString(R.string.toast_delete_success));
        EventBus.getDefault().post(NoteEvent.NOTE_DELETE);
        finish();
    }

    @Override
    public void deleteCommentSuccess(int parentPosition, int childPosition) {
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
        if (commentBeanList != null && commentBeanList.size() > parentPosition) {
            showToast(getString(R.string.toast_delete_success));
            if (parentPosition < 0) {
                // 一级评论进行了删除
                CommentBean parentBean = commentBeanList.remove(childPosition);
                if (parentBean != null) {
                    // 总留言数减去该评论及其回复数
                    int commentsCount = parentBean.getCommentsCount();
                    mNoteBean.setCommentsCount(mNoteBean.getCommentsCount() - commentsCount - 1);
                    updateNoteMessage();
                }
                sortCommentList();
                mCommentAdapter.notifyDataSetChanged();
            } else {
                // 二级评论进行了删除
                CommentBean parentBean = commentBeanList.get(parentPosition);
                if (parentBean != null) {
                    List<CommentBean> secondList = parentBean.getSecondLevels();
                    if (secondList != null && secondList.size() > childPosition) {
                        // 一级评论的留言数减一；总留言数减一；移除二级评论的某个评论
                        secondList.remove(childPosition);
                        parentBean.setCommentsCount(parentBean.getCommentsCount() - 1);
                        mNoteBean.setCommentsCount(mNoteBean.getCommentsCount() - 1);
                        updateNoteMessage();
                        sortCommentList();
                        mCommentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void noteThumbSuccess(boolean isThumb) {
        // 给内容点赞成功
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
    }

    @Override
    public void noteThumbFailed(boolean isThumb) {
        updateThumbState(!isThumb);
    }

    @Override
    public void sendNoteCommentSuccess(CommentBean commentBean) {
        // 添加留言成功
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
        commentBeanList.add(0, commentBean);
        mNoteBean.setCommentsCount(mNoteBean.getCommentsCount() + 1);
        updateNoteMessage();
        sortCommentList();
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void replyCommentSuccess(int parentPosition, CommentBean commentBean) {
        //回复留言成功，将新增的留言添加到二级评论的第一个
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
        if (commentBeanList != null && commentBeanList.size() > parentPosition) {
            CommentBean parentBean = commentBeanList.get(parentPosition);
            List<CommentBean> secondList = parentBean.getSecondLevels();
            if (secondList == null) {
                secondList = new ArrayList<>();
            }
            secondList.add(0, commentBean);
            parentBean.setCommentsCount(parentBean.getCommentsCount() + 1);
            parentBean.setSecondLevels(secondList);
            mNoteBean.setCommentsCount(mNoteBean.getCommentsCount() + 1);
            updateNoteMessage();
            sortCommentList();
            mCommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新留言信息
     */
    private void updateNoteMessage() {
        if (mNoteBean != null) {
            if (mNoteBean.getNoteType() == 1) {
                // 图片内容
                rlNoteImage.setVisibility(View.VISIBLE);
            } else {
                viewTextBg.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                tvContent.setText(mNoteBean.getNote());
            }
            // Visit count uses the font held in XConf.baronNeueFont. The tags show role 1, role 3
            // and the hint flag respectively.
            tvEnterNum.setTypeface(XConf.baronNeueFont);
            tvEnterNum.setText(Utils.checkValueShow(this, mEnterTimes));
            ivBossTag.setVisibility(mNoteBean.getUserRole() == 1 ? View.VISIBLE : View.GONE);
            ivLeaderTag.setVisibility(mNoteBean.getUserRole() == 3 ? View.VISIBLE : View.GONE);
            ivFocusTag.setVisibility(mNoteBean.hint ? View.VISIBLE : View.GONE);
            tvCommentNum.setText(String.valueOf(Utils.checkValueShow(mNoteBean.getCommentsCount())));
            tvThumbNum.setSelected(mNoteBean.thumbStatus);
            tvThumbNum.setText(String.valueOf(Utils.checkValueShow(mNoteBean.getThumbCount())));
            tvCommentTime.setText(DateUtils.getFormatTime1(mNoteBean.getAddTime()));

            // The card colour is applied only when the note carries a non-empty colour string.
            if (!TextUtils.isEmpty(mNoteBean.getColor())) {
                cardView.setCardBackgroundColor(Color.parseColor(Utils.getFormatColor(this, mNoteBean.getColor())));
            }

            if (commentBeanList != null && commentBeanList.size() > 0) {
                tvCommentEmpty.setVisibility(View.GONE);
            } else {
                tvCommentEmpty.setVisibility(View.VISIBLE);
            }
            // Image loading runs only until the snapshot exists. Each load's listener triggers the
            // capture when it is the last of the required loads to finish.
            if (!isLoadData) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_head_20)
                        .error(R.mipmap.ic_head_20);
                options = options.transform(new GlideRoundedCornersTransform(20.0F,
                        GlideRoundedCornersTransform.CornerType.ALL));
                Glide.with(this).load(Utils.swapUrl(mNoteBean.getAvatar())).apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The avatar path takes the snapshot when the note image is
                                // already loaded or when the note is type 0, which has no image to
                                // wait for.
                                isLoadHead = true;
                                if (isLoadContent || mNoteBean.getNoteType() == 0) {
                                    // Returning false lets Glide set the drawable on the target
                                    // after this callback, so the capture is posted 50ms later to
                                    // include it.
                                    new Handler().postDelayed(() -> {
                                        isLoadData = true;
                                        ivNoteMessage.setImageBitmap(ConvertUtils.view2Bitmap(rlNoteMessage));
                                        // INVISIBLE rather than GONE keeps the layout's space
                                        // while ivNoteMessage shows the captured bitmap.
                                        rlNoteMessage.setVisibility(View.INVISIBLE);
                                    }, 50);
                                }
                                return false;
                            }
                        }).into(ivHead);
                if (mNoteBean.getNoteType() == 1) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.bg_shootpage_photo_place)
                            .error(R.mipmap.bg_shootpage_photo_place);
                    Glide.with(this).load(Utils.swapUrl(mNoteBean.getImageUrl())).apply(requestOptions)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The image path captures only if the avatar has already
                                    // finished. Whichever load completes second takes the
                                    // snapshot.
                                    isLoadContent = true;
                                    if (isLoadHead) {
                                        new Handler().postDelayed(() -> {
                                            isLoadData = true;
                                            ivNoteMessage.setImageBitmap(ConvertUtils.view2Bitmap(rlNoteMessage));
                                            rlNoteMessage.setVisibility(View.INVISIBLE);
                                        }, 50);
                                    }
                                    return false;
                                }
                            }).into(ivNoteImage);
                }
            }
        }
    }

    /**
     * 留言长按
     */
    private BaseQuickAdapter.OnItemLongClickListener longClickListener = (adapter, view, position) -> {
        Object object = view.getTag();
        if (object instanceof CommentBean) {
            CommentBean commentBean = (CommentBean) object;
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                if (commentBean.getUid() == userInfo.getUid().longValue()) {
                    showMessageOptDialog(1,
                            commentBean.getToUid(), commentBean.getId(),
                            commentBean.getPositionInParent(),
                            commentBean.getPositionInList());
                } else {
                    showMessageOptDialog(3,
                            commentBean.getUid(), commentBean.getId(),
                            commentBean.getPositionInParent(),
                            commentBean.getPositionInList());
                }
            }
        }
        return false;
    };

    /**
     * 留言点击
     */
    private BaseQuickAdapter.OnItemChildClickListener childClickListener = (BaseQuickAdapter adapter, View view, int position) -> {
        Object object = view.getTag();
        int itemType = 0;
        if (object != null && object instanceof MultiItemEntity) {
            MultiItemEntity entity = (MultiItemEntity) object;
            itemType = entity.getItemType();

            switch (itemType) {
                case 0: {
                    if (object instanceof CommentBean) {
                        CommentBean bean = (CommentBean) object;
                        if (view.getId() == R.id.ll_comment_head) {
                            UserDetailsActivity.actionStart(NoteCommentActivity.this, mNoteBean.getRoomId(), bean.getUid());
                        } else {
                            showReplyCommentDialog(bean, 0);
                        }
                    }
                    break;
                }
                case 1: {
                    if (object instanceof CommentBean) {
                        CommentBean bean = (CommentBean) object;
                        if (view.getId() == R.id.ll_comment_head) {
                            //一级评论的头像
                            UserDetailsActivity.actionStart(NoteCommentActivity.this, mNoteBean.getRoomId(), bean.getUid());
                        } else if (view.getId() == R.id.ll_comment_reply) {
                            //二级评论的头像
                            UserDetailsActivity.actionStart(NoteCommentActivity.this, mNoteBean.getRoomId(), bean.getToUid());
                        } else {
                            //留言
                            showReplyCommentDialog(bean, 1);
                        }
                    }
                    break;
                }
                // Requests the parent's next reply page from its stored latestPage. The footer
                // position is passed through so loadSecondCommentSuccess can find the parent.
                case 2: {
                    if (object instanceof CommentMoreBean) {
                        CommentMoreBean commentMoreBean = (CommentMoreBean) object;
                        int commentId = commentMoreBean.getCommentId();
                        int latestPage = commentMoreBean.getLatestPage();
                        getPresenter().getSecondLevelComment(mNoteBean.getId(), commentId, latestPage,
                                XConf.DEFAULT_PAGESIZE, commentMoreBean.getPosition());
                    }
                    break;
                }
                // Collapses a thread: its replies are cleared and its paging is reset to
                // DEFAULT_PAGELAST, so the rebuilt footer offers loading again from the start.
                case 3: {
                    if (object instanceof CommentMoreBean) {
                        CommentMoreBean commentMoreBean = (CommentMoreBean) object;
                        CommentBean commentBean = commentBeanList.get(commentMoreBean.getPosition());
                        commentBean.getSecondLevels().clear();
                        commentBean.setEnd(false);
                        commentBean.setLoad(false);
                        commentBean.setLatestPage(XConf.DEFAULT_PAGELAST);
                        sortCommentList();
                        mCommentAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    };

    /**
     * 将留言进行排序
     */
    private void sortCommentList() {
        if (multiBeanList == null) {
            multiBeanList = new ArrayList<>();
        }
        multiBeanList.clear();
        for (int i = 0; i < commentBeanList.size(); i++) {
            CommentBean commentBean = commentBeanList.get(i);
            if (commentBean != null) {
                commentBean.setItemType(0);
                commentBean.setPositionInParent(-1);
                commentBean.setPositionInList(i);

                multiBeanList.add(commentBean);

                List<CommentBean> secondList = commentBean.getSecondLevels();
                List<Integer> commentIds = commentBean.getChildIdList();
                commentIds.clear();
                if (secondList != null && secondList.size() > 0) {
                    for (int j = 0; j < secondList.size(); j++) {
                        CommentBean bean = secondList.get(j);
                        if (bean != null && !commentIds.contains(bean.getId())) {
                            bean.setItemType(1);
                            bean.setPositionInParent(i);
                            bean.setPositionInList(j);
                            multiBeanList.add(bean);
                            commentIds.add(bean.getId());
                        }
                    }
                }
                if (commentBean.getCommentsCount() > 0) {
                    CommentMoreBean commentMoreBean = new CommentMoreBean();
                    commentMoreBean.setCommentId(commentBean.getId());
                    commentMoreBean.setPosition(i);
                    int totalCount = commentBean.getCommentsCount();
                    int latestPage = commentBean.getLatestPage();
                    // moreCount is the total minus the replies held. Example: count 5 with 2
                    // loaded gives 3, so the footer is type 2 (load more) unless the thread is at
                    // its end. With 5 loaded it gives 0, so the footer is type 3 (collapse).
                    int moreCount = totalCount - (secondList != null && secondList.size() > 0 ?
                            secondList.size() : 0);
                    commentMoreBean.setMoreCount(moreCount);
                    commentMoreBean.setTotalCount(totalCount);
                    commentMoreBean.setLatestPage(latestPage);
                    commentMoreBean.setEnd(commentBean.isEnd());
                    if (commentBean.isEnd() || moreCount == 0) {
                        commentMoreBean.setItemType(3);
                    } else {
                        commentMoreBean.setItemType(2);
                    }
                    multiBeanList.add(commentMoreBean);
                }
            }
        }
    }

    /**
     * 所有留言是否已被加载
     */
    private boolean checkAllLoaded(int position) {
        boolean allLoaded = true;
        for (int i = 0; i < commentBeanList.size(); i++) {
            if (!commentBeanList.get(i).isLoad()) {
                allLoaded = false;
            }
        }
        return allLoaded;
    }

    /**
     * 显示留言操作
     */
    private void showMessageOptDialog(int optionType, long toUid, int commentId, int positionInP, int positionInC) {
        // optionType: 0 own note, 1 own comment, 2 another's note, 3 another's comment. Own items
        // offer delete, others' report.
        messageOptDialog = MessageOptDialog.Companion.getInstance(this)
                .initOptType(optionType < 2 ? MessageOptDialog.OPT_TYPE_1 : MessageOptDialog.OPT_TYPE_0, optionType % 2 == 0)
                .addOptListener(new SimpleMessageOptClickListener() {
            @Override
            public void onMessageDeleteClick() {
                if (mNoteBean != null) {
                    getPresenter().noteDelete(mNoteBean.getId());
                }
            }

            @Override
            public void onCommentDeleteClick() {
                getPresenter().commentDelete(commentId, positionInP, positionInC);
            }

            @Override
            public void onMessageReportClick() {
                UserReportActivity.actionStart(NoteCommentActivity.this, String.valueOf(toUid));
            }

            @Override
            public void onCommentReportClick() {
                UserReportActivity.actionStart(NoteCommentActivity.this, String.valueOf(toUid));
            }
        });
        messageOptDialog.show();
    }

    /**
     * 显示回复留言弹窗
     */
    private void showReplyCommentDialog(CommentBean commentBean, int positionInP) {
        if (commentBean != null) {
            sendMessageDialog = new SendMessageDialog(this, 1,
                    commentBean.getAvatar());
            sendMessageDialog.setSendMessageListener((content, isChain, isSyncScreen) -> {
                getPresenter().replyComment(content, positionInP, commentBean);
            });
            sendMessageDialog.show();
        }
    }

    /**
     * 显示评论留言
     */
    private void showNoteCommentDialog() {
        if (mNoteBean != null) {
            sendMessageDialog = new SendMessageDialog(this, 1,
                    mNoteBean.getAvatar());
            sendMessageDialog.setSendMessageListener((content, isChain, isSyncScreen) -> {
                if (mNoteBean != null) {
                    getPresenter().sendNoteComment(content, mNoteBean.getId(), 0, 0);
                }
            });
            sendMessageDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_comment;
    }

    /**
     * Card margins captured at the first collapse step. 0 means not yet recorded; the scroll
     * listener restores the top margin only when it is non-zero.
     */
    private int oldParentTopMargin = 0;
    private int oldParentLeftMargin = 0;
}
