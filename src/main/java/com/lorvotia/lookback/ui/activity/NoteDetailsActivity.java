/*
 * Shows one note's detail screen. The note id and room id come from the launching intent, and the
 * presenter is asked for both the note details and the viewer's role in the room. Its answers come
 * back through the view contract: updateNoteInfo fills the header card, and initUserRoleInfo
 * attaches the comment list fragment, which needs the role byte. The avatar and, for image notes,
 * the picture load through Glide; once every needed image is ready, the message layout is drawn
 * into a bitmap shown by an ImageView and the live layout is hidden. Collapsing the app bar
 * shrinks and shifts the top card. Clicks lead to navigation, dialogs or presenter actions, whose
 * callbacks redraw the card or post EventBus events.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.NoteDetailsBean;
import com.lorvotia.lookback.entity.RoomUserBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.dialog.LikeEachOtherDialog;
import com.lorvotia.lookback.ui.dialog.MessageOptDialog;
import com.lorvotia.lookback.ui.dialog.RealCertDialog;
import com.lorvotia.lookback.ui.dialog.SimpleMessageOptClickListener;
import com.lorvotia.lookback.ui.fragment.NoteCommentFragment;
import com.lorvotia.lookback.ui.fragment.NoteCommentListener;
import com.lorvotia.lookback.ui.mvp.contract.NoteDetailsContract;
import com.lorvotia.lookback.ui.mvp.presenter.NoteDetailsPresenter;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description : 留言详情
 */
public class NoteDetailsActivity extends BaseActivity<NoteDetailsPresenter>
        implements NoteDetailsContract.View, View.OnClickListener {

    /**
     * Extra key written by actionStart and read by initData. The room id travels under the literal
     * key "roomId" in both places, so the two must change together.
     */
    public static final String NOTE_ID = "note_id";
    /**
     * A dp value that dp2px turns into the top card's height for text notes (noteType 0). It is
     * not used as a width anywhere in this class.
     */
    public static final int NOTE_LAYOUT_WIDTH = 328;
    /**
     * Multiplies the screen width less both outer margins to get the image note card height. For
     * example, a 1080 px screen with a 24 px margin gives 1032 * 1.17 = 1207.44, cast down to 1207
     * px.
     */
    public static final float IMAGE_NOTE_ASPECT_RATIO = 1.17F;

    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.card_view)
    public CardView cardView;
    @BindView(R.id.iv_comment_back)
    public ImageView ivBack;
    @BindView(R.id.iv_comment_focus_tag)
    public ImageView ivFocusTag;
    @BindView(R.id.iv_note_head)
    public ImageView ivHead;
    @BindView(R.id.iv_comment_more)
    public ImageView ivMore;
    @BindView(R.id.iv_note_image)
    public ImageView ivNoteImage;
    //截图view
    @BindView(R.id.iv_note_message)
    public ImageView ivNoteMessage;
    @BindView(R.id.iv_user_real_tag)
    public ImageView ivRealTag;
    @BindView(R.id.iv_note_user_like)
    public ImageView ivUserLike;
    @BindView(R.id.iv_user_role_tag)
    public ImageView ivUserRoleTag;
    @BindView(R.id.refresh_note_comment)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_note_image)
    public RelativeLayout rlNoteImage;
    /**
     * This layout is drawn into ivNoteMessage's bitmap and then set INVISIBLE, so the user sees
     * the snapshot from then on.
     */
    @BindView(R.id.rl_note_message)
    public RelativeLayout rlNoteMessage;
    /**
     * Its layout params are written by updateNoteMessage (height) and by the app bar offset
     * listener (size and margins).
     */
    @BindView(R.id.rl_note_top)
    public RelativeLayout rlNoteTop;
    @BindView(R.id.tv_comment_num)
    public TextView tvCommentNum;
    @BindView(R.id.tv_comment_time)
    public TextView tvCommentTime;
    @BindView(R.id.tv_comment_content)
    public TextView tvContent;
    @BindView(R.id.tvCommentEnterNumber)
    public TextView tvEnterNum;
    @BindView(R.id.tv_goods_tag)
    public TextView tvGoodsTag;
    @BindView(R.id.tv_leave_message)
    public TextView tvLeaveMessage;
    @BindView(R.id.tv_note_not_through)
    public TextView tvNotThrough;
    @BindView(R.id.tv_note_thumb_num)
    public TextView tvThumbNum;
    @BindView(R.id.tv_comment_title)
    public TextView tvTitle;
    @BindView(R.id.tv_user_level)
    public TextView tvUserLevel;
    @BindView(R.id.tv_note_user_name)
    public TextView tvUserName;
    @BindView(R.id.view_note_text_bg)
    public View viewTextBg;

    /**
     * Set once the note image is ready. Together with isLoadHead, it decides which Glide callback
     * takes the snapshot.
     */
    private boolean isLoadContent;
    /**
     * Becomes true only inside the delayed snapshot task. Until then, every updateNoteMessage call
     * starts the image loads again.
     */
    private boolean isLoadData;
    private boolean isLoadHead;
    private int mEnterTimes;
    private NoteBean mNoteBean;
    private NoteCommentFragment mCommentFragment;
    private NoteDetailsBean mNoteDetailsBean;
    /**
     * Filled by initUserRoleInfo. The more-options dialog reads its role byte, so that click is
     * ignored while this is null.
     */
    private RoomUserBean mUserRole;
    private String mRoomId;
    private int mNoteId;

    //部分布局高度设置
    private int imageLayoutInMargin;
    private int imageLayoutOutMargin;
    /**
     * Full top card height set by updateNoteMessage. The offset listener subtracts the scroll
     * amount from it, so it must be computed before the user scrolls.
     */
    private int textLayoutHeight;
    /**
     * 0 marks "not captured yet". If the real margins are both 0, they are simply read again on
     * each collapse step.
     */
    private int oldParentTopMargin = 0;
    private int oldParentLeftMargin = 0;
    /**
     * Height of the user info strip. The offset listener adds it to the app bar offset, so the
     * card only starts shrinking after the bar has scrolled past this height.
     */
    private int mUserInfoHeight = SizeUtils.dp2px(72F);

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_details;
    }

    @Override
    public NoteDetailsPresenter createPresenter() {
        return new NoteDetailsPresenter();
    }

    public static void actionStart(Context context, int noteId, String roomId) {
        Intent intent = new Intent(context, NoteDetailsActivity.class);
        intent.putExtra(NOTE_ID, noteId);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    /**
     * Margins are read before any data arrives, because both the layout code and the offset
     * listener use them. The two presenter requests are separate, and the order of their callbacks
     * is not fixed. A missing note id extra becomes 0.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        imageLayoutOutMargin = (int) getResources().getDimension(R.dimen.note_image_out_margin);
        imageLayoutInMargin = (int) getResources().getDimension(R.dimen.note_image_in_margin);

        mNoteId = getIntent().getIntExtra(NOTE_ID, 0);
        mRoomId = getIntent().getStringExtra("roomId");
        getPresenter().loadNoteDetails(mNoteId);
        getPresenter().roomUserget(mRoomId);
    }

    @Override
    public void initView() {
        super.initView();

        ivBack.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        tvLeaveMessage.setOnClickListener(this);
        tvThumbNum.setOnClickListener(this);
        ivRealTag.setOnClickListener(this);
        tvGoodsTag.setOnClickListener(this);
        ivUserLike.setOnClickListener(this);
        refreshLayout.setEnableLoadMore(false);

        // The fragment ends the spinner through NoteCommentListener.finishRefresh after reloading.
        // Before the fragment exists, the spinner is stopped at once so it does not hang.
        refreshLayout.setOnRefreshListener(
                refreshLayout -> {
                    if (mCommentFragment != null) {
                        mCommentFragment.refreshCommentList();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                });

        // The offset is 0 when the bar is fully expanded and grows negative as it collapses.
        // Example: with a 216 px info strip and an offset of -300, i becomes -84. Width drops by
        // 84, height drops by 84, topMargin rises by 84 and leftMargin rises by 42 (the -84/2
        // integer division), so the card stays centred. Offsets that leave i at 0 or above change
        // nothing.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, i) -> {
                    i = i + mUserInfoHeight;
                    if (i < 0) {

                        int surplusWidth = ScreenUtils.getScreenWidth() - imageLayoutInMargin * 2 + i;
                        int surplusHeight = textLayoutHeight + i;
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) rlNoteTop.getLayoutParams();
                        int parentWidth = layoutParams.width;
                        int parentHeight = layoutParams.height;
                        // The first collapse step stores the card's resting margins. Every later
                        // step offsets from these, not from the margins it has already changed.
                        if (oldParentTopMargin == 0 && oldParentLeftMargin == 0) {
                            oldParentTopMargin = layoutParams.topMargin;
                            oldParentLeftMargin = layoutParams.leftMargin;
                        }
                        // Both size values move by the same i, so they differ together. The params
                        // are only rewritten when the size actually changes.
                        if (parentWidth != surplusWidth && parentHeight != surplusHeight) {
                            layoutParams.width = surplusWidth;
                            layoutParams.height = surplusHeight;
                            layoutParams.topMargin = oldParentTopMargin - i;
                            layoutParams.leftMargin = oldParentLeftMargin - i / 2;
                            rlNoteTop.setLayoutParams(layoutParams);
                        }
                    }
                });
        List<String> newStr = new ArrayList<>();
        for (String s : newStr) {
            Log.e("", s);
        }
    }

    @Override
    public void onClick(View v) {

        // Most actions need mNoteBean, which stays null until the presenter delivers details. Taps
        // made before then are ignored.
        switch (v.getId()) {
            case R.id.iv_comment_back:
                finish();
                break;
            case R.id.iv_comment_more:
                if (mNoteBean != null && mUserRole != null) {
                    showMessageOptDialog(mNoteBean);
                }
                break;
            case R.id.iv_note_head:
                if (mNoteBean != null) {
                    UserDetailsActivity.actionStart(this, mNoteBean.getRoomId(), mNoteBean.getUid());
                }
                break;
            case R.id.tv_leave_message:
                if (mCommentFragment != null) {
                    mCommentFragment.showCommentDialog();
                }
                break;
            case R.id.tv_note_thumb_num:
                if (mNoteBean != null) {
                    getPresenter().noteThumb();
                }
                break;
            case R.id.iv_user_real_tag:
                if (mNoteBean != null) {
                    new RealCertDialog(this, mNoteBean.getAvatar(),
                            () -> AuthenticationStartActivity.actionStart(this))
                            .show();
                }
                break;
            // Only the first goods id opens a goods page, matching the tag that updateNoteMessage
            // shows for it.
            case R.id.tv_goods_tag:
                if (mNoteBean != null) {
                    List<Integer> goodsIds = mNoteBean.getGoodsIds();
                    if (goodsIds != null && goodsIds.size() > 0) {
                        GoodsDetailsActivity.actionStart(this, mNoteBean.getRoomId(), goodsIds.get(0));
                    }
                }
                break;
            case R.id.iv_note_user_like:
                if (mNoteBean != null) {
                    // Passes the room id from the intent, not the note's own room id.
                    getPresenter().likeUser(mRoomId, mNoteBean.getUid());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initUserRoleInfo(RoomUserBean userBean) {
        mUserRole = userBean;
        initNoteCommentFragment();
    }

    @Override
    public void updateNoteInfo(NoteDetailsBean bean) {
        if (bean != null) {
            mNoteDetailsBean = bean;
            mNoteBean = bean.getNote();
            mEnterTimes = bean.getTimes();
            updateNoteMessage();
        }
    }

    @Override
    public void noteLikeStateChange() {
        //修改点赞状态
        updateLikeState(getPresenter().getNoteBean().likeStatus);
        //隐藏关注标签
        ivFocusTag.setVisibility(View.GONE);
    }

    @Override
    public void showLikeEachOtherDialog() {
        UserBean userBean = new UserBean();
        userBean.uid = (int) mNoteBean.getUid();
        userBean.avatar = mNoteBean.getAvatar();
        new LikeEachOtherDialog(this, userBean).show();
    }

    @Override
    public void noteDeleted() {
        showToast(getString(R.string.toast_delete_success));
        EventBus.getDefault().post(NoteEvent.NOTE_DELETE);
        if (mNoteBean.isShowScreen()) {
            EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN);
        }
        finish();
    }

    @Override
    public void noteThumbChange() {
        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
        updateThumbState();
    }

    /**
     * 初始化评论列表Fragment
     */
    private void initNoteCommentFragment() {
        // The fragment receives the note id and the viewer's role byte. The listener is set right
        // after commit() on the main thread, before the scheduled transaction runs.
        mCommentFragment = NoteCommentFragment.Companion.getInstance(mNoteId, mUserRole.userRole.byteValue());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fm = fragmentManager.beginTransaction();
        fm.add(R.id.ll_comment_content, mCommentFragment);
        fm.commit();
        mCommentFragment.setNoteCommentListener(new NoteCommentListener() {
            @Override
            public void finishRefresh() {
                refreshLayout.finishRefresh();
            }

            @Override
            public void updateCommentCount(int count) {
                // Copies the fragment's count into mNoteBean so the header count matches the list.
                // If details haven't arrived yet, the count is dropped.
                if (mNoteBean != null) {
                    mNoteBean.setCommentsCount(count);
                    updateCommentState();
                }
            }
        });
    }

    private void updateThumbState() {
        // Selection state and count both come from the presenter's note bean, not mNoteBean.
        tvThumbNum.setSelected(getPresenter().getNoteBean().thumbStatus);
        tvThumbNum.setText(
                String.valueOf(Utils.checkValueShow(getPresenter().getNoteBean().getThumbCount())));
    }

    private void updateCommentState() {
        tvCommentNum.setText(String.valueOf(Utils.checkValueShow(mNoteBean.getCommentsCount())));
    }

    /**
     * 初始化留言数据
     */
    private void updateNoteMessage() {
        if (mNoteBean != null) {
            if (mNoteBean.getNoteType() == 1) {
                rlNoteImage.setVisibility(View.VISIBLE);
            } else {
                viewTextBg.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                tvContent.setText(mNoteBean.getNote());
            }

            tvUserName.setText(mNoteBean.getName());
            tvTitle.setText(mNoteDetailsBean.getName());

            tvEnterNum.setTypeface(XConf.baronNeueFont);
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // When the viewer is the room's boss, the enter count uses the boss format; everyone
            // else sees the plain format.
            if (mNoteDetailsBean != null && mNoteDetailsBean.getBossUid() == userInfo.getUid()) {
                tvEnterNum.setText(Utils.checkBossValueShow(this, mEnterTimes));
            } else {
                tvEnterNum.setText(Utils.checkValueShow(this, mEnterTimes));
            }

            // The like button is hidden on the viewer's own notes, so its icon is only updated for
            // other authors.
            boolean isMy = userInfo.getUid() == mNoteBean.getUid();
            ivUserLike.setVisibility(isMy ? View.GONE : View.VISIBLE);
            if (!isMy) {
                updateLikeState(mNoteBean.likeStatus);
            }

            // Room type 1 hides the enter count but keeps its space (INVISIBLE rather than GONE).
            if (mNoteDetailsBean.getRoomType() == 1) {
                tvEnterNum.setVisibility(View.INVISIBLE);
            } else {
                tvEnterNum.setVisibility(View.VISIBLE);
            }

            //用户等级配置
            tvUserLevel.setTypeface(XConf.baronNeueFont);
            tvUserLevel.setText(String.valueOf(mNoteBean.getLevel()));
            // Role 1 gets the boss badge, role 5 the manager badge, and any other role no badge.
            if (mNoteBean.getUserRole() == 1) {
                ivUserRoleTag.setVisibility(View.VISIBLE);
                ivUserRoleTag.setImageResource(R.drawable.space_now_ic_boss);
            } else if (mNoteBean.getUserRole() == 5) {
                ivUserRoleTag.setVisibility(View.VISIBLE);
                ivUserRoleTag.setImageResource(R.mipmap.ic_manager);
            } else {
                ivUserRoleTag.setVisibility(View.GONE);
            }
            ivFocusTag.setVisibility(mNoteBean.hint ? View.VISIBLE : View.GONE);
            ivRealTag.setVisibility(mNoteBean.getCertStatus() == 1 ? View.VISIBLE : View.GONE);

            // Visibility is only set when there is at least one goods id. With a null or empty
            // list, the tag keeps whatever state it already had.
            if (mNoteBean.getGoodsIds() != null && !mNoteBean.getGoodsIds().isEmpty()) {
                int goodsId = mNoteBean.getGoodsIds().get(0);
                tvGoodsTag.setVisibility(goodsId > 0 ? View.VISIBLE : View.GONE);
            }

            updateCommentState(); //评论数量
            updateThumbState(); //点赞数量
            tvCommentTime.setText(DateUtils.getFormatTime1(mNoteBean.getAddTime()));
            // The stored color goes through Utils.getFormatColor before Color.parseColor. An empty
            // color leaves the card's background unchanged.
            if (!TextUtils.isEmpty(mNoteBean.getColor())) {
                cardView.setCardBackgroundColor(
                        Color.parseColor(Utils.getFormatColor(this, mNoteBean.getColor())));
            }

            // Audit status -1 shows the "not through" label, and 1 hides it. Any other status
            // leaves the label as it was.
            switch (mNoteBean.getAuditStatus()) {
                case -1:
                    tvNotThrough.setVisibility(View.VISIBLE);
                    tvNotThrough.setBackgroundResource(R.drawable.shape_rect_8_e6f);
                    tvNotThrough.setText(getString(R.string.space_note_not_through));
                    break;
                case 1:
                    tvNotThrough.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            //内容部分高度调整
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) rlNoteTop.getLayoutParams();
            // Text notes get a fixed dp height. Image notes get a height in proportion to the
            // screen width (see IMAGE_NOTE_ASPECT_RATIO).
            if (mNoteBean.getNoteType() == 0) {
                textLayoutHeight = SizeUtils.dp2px(NOTE_LAYOUT_WIDTH);
            } else {
                textLayoutHeight =
                        (int) ((ScreenUtils.getScreenWidth() - imageLayoutOutMargin * 2) * IMAGE_NOTE_ASPECT_RATIO);
            }

            layoutParams.height = textLayoutHeight;
            rlNoteTop.setLayoutParams(layoutParams);

            // Images load until a snapshot has been taken. After that, later updates only change
            // the text fields, which sit in the now hidden live layout.
            if (!isLoadData) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_head_20)
                        .error(R.mipmap.ic_head_20)
                        .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(20F)));
                Glide.with(this).load(Utils.swapUrl(mNoteBean.getAvatar())).apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                        boolean isFirstResource) {
                                // Returning false lets Glide show the error drawable. A failed
                                // avatar never sets isLoadHead, so no snapshot is taken.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                // Text notes need only the avatar. Image notes need both images,
                                // and whichever finishes second posts the capture. The Handler is
                                // bound to the calling thread's looper and runs the capture 50 ms
                                // later. Returning false lets Glide put the drawable into the
                                // view.
                                isLoadHead = true;
                                if (isLoadContent || mNoteBean.getNoteType() == 0) {
                                    new Handler().postDelayed(() -> {
                                        isLoadData = true;
                                        ivNoteMessage.setImageBitmap(ConvertUtils.view2Bitmap(rlNoteMessage));
                                        rlNoteMessage.setVisibility(View.INVISIBLE);
                                    }, 50);
                                }
                                return false;
                            }
                        })
                        .into(ivHead);

                if (mNoteBean.getNoteType() == 1) {
                    RequestOptions options1 = new RequestOptions().placeholder(
                            R.mipmap.bg_shootpage_photo_place)
                            .error(R.mipmap.bg_shootpage_photo_place);
                    Glide.with(this).load(Utils.swapUrl(mNoteBean.getImageUrl()))
                            .apply(options1)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model,
                                                            Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model,
                                                               Target<Drawable> target, DataSource dataSource,
                                                               boolean isFirstResource) {

                                    // Mirrors the avatar callback: if the avatar is already in,
                                    // this is the second image to finish and schedules the
                                    // snapshot. Otherwise the avatar callback will do it.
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
                            })
                            .into(ivNoteImage);
                }
            }
        }
    }

    /**
     * Status 0 shows the default like icon, 1 the pressed icon and 2 the chat icon. Any other
     * value leaves the icon unchanged.
     */
    private void updateLikeState(int likeStatus) {
        switch (likeStatus) {
            case 0:
                ivUserLike.setImageResource(R.drawable.note_profile_ic_like_default);
                break;
            case 1:
                ivUserLike.setImageResource(R.drawable.note_profile_ic_like_pressed);
                break;
            case 2:
                ivUserLike.setImageResource(R.drawable.note_profile_ic_chat);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog works out which options to offer from the viewer's uid and role and the author's
     * uid and role. The top state is passed as true when the note has no top time, and the screen
     * state is passed as the inverse of isShowScreen. Delete, top and screen call presenter
     * methods that act on the presenter's own note; report opens the report page for the author's
     * uid.
     */
    private void showMessageOptDialog(final NoteBean messageBean) {
        long selfUid = UserManager.getInstance().getUserInfo().getUid();
        MessageOptDialog.Companion.getInstance(this)
                .initOptType(selfUid, mUserRole.userRole.byteValue(), messageBean.getUid(),
                        messageBean.getUserRole())
                .initTopState(messageBean.getTopTime() == null)
                .initScreenState(!messageBean.isShowScreen())
                .addOptListener(new SimpleMessageOptClickListener() {
                    @Override
                    public void onMessageDeleteClick() {
                        getPresenter().noteDelete();
                    }

                    @Override
                    public void onMessageToTopClick() {
                        getPresenter().changeNoteTopState();
                    }

                    @Override
                    public void onMessageReportClick() {
                        UserReportActivity.actionStart(NoteDetailsActivity.this,
                                String.valueOf(messageBean.getUid()));
                    }

                    @Override
                    public void onMessageSyncScreenClick() {
                        getPresenter().changeNoteSceenState();
                    }
                })
                .show();
    }
}
