/*
 * Shows another user's profile inside a space: a header with name, level, title and thumb count, a
 * horizontal list of the user's spaces and a paged list of their notes, plus like, chat and role
 * controls. Each request goes through UserPresenter, and the UserContract.View callbacks write the
 * shared lists, paging cursors, like state and role flags that the click handlers later read.
 * Spaces load once from initData and page sideways. Notes reload from the first page on every
 * onResume and after any NoteEvent, since the activity is registered on EventBus between onCreate
 * and onDestroy. Entering a listed space takes a confirm dialog, a sign-in request and then
 * LocationSpaceActivity.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceNoteListBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserDetailsBean;
import com.lorvotia.lookback.entity.event.LikeEvent;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.entity.event.SpaceEvent;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.UserNoteAdapter;
import com.lorvotia.lookback.ui.adapter.UserSpaceAdapter;
import com.lorvotia.lookback.ui.dialog.LikeEachOtherDialog;
import com.lorvotia.lookback.ui.dialog.RealCertDialog;
import com.lorvotia.lookback.ui.dialog.SetRewardDialog;
import com.lorvotia.lookback.ui.mvp.contract.UserContract;
import com.lorvotia.lookback.ui.mvp.presenter.UserPresenter;
import com.lorvotia.lookback.ui.view.UserNoteItemDecoration;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 用户详情 activity
 */
public class UserDetailsActivity extends BaseActivity<UserPresenter> implements UserContract.View,
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Intent extra key for the viewed user's id; initData reads it back as a long and falls back
     * to 0 when it is absent.
     */
    public static final String U_ID = "u_id";
    @BindView(R.id.iv_user_details_close)
    ImageView ivClose;
    @BindView(R.id.ll_user_details_title)
    LinearLayout llDetailsTitle;
    @BindView(R.id.iv_user_details_head)
    ImageView ivHead;
    @BindView(R.id.iv_user_details_like)
    ImageView ivLike;
    @BindView(R.id.tv_user_details_title)
    TextView tvTitle;
    @BindView(R.id.iv_user_focus_tag)
    ImageView ivFocusTag;
    @BindView(R.id.tv_user_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.ll_user_thumb)
    LinearLayout llUserThumb;
    @BindView(R.id.anim_like_user_details)
    LottieAnimationView animView;

    @BindView(R.id.ll_user_space)
    LinearLayout llUserSpace;
    @BindView(R.id.refresh_space_layout)
    SmartRefreshHorizontal refreshSpaceLayout;
    @BindView(R.id.rv_user_details_space)
    RecyclerView rvDetailsSpace;
    @BindView(R.id.ll_user_note)
    LinearLayout llUserNote;
    @BindView(R.id.refresh_note_layout)
    SmartRefreshLayout refreshNoteLayout;
    @BindView(R.id.rv_user_details_note)
    RecyclerView rvDetailsNote;
    @BindView(R.id.iv_user_real_tag)
    ImageView ivRealTag;
    @BindView(R.id.iv_user_role_tag)
    ImageView ivUserRoleTag;
    @BindView(R.id.iv_user_details_empty)
    ImageView ivDetailsEmpty;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.tv_set_role)
    TextView tvSetRole;
    @BindView(R.id.tv_cancel_role)
    TextView tvCancelRole;

    /**
     * Paging cursor for notes: it starts at XConf.DEFAULT_PAGELAST, goes up by one after each
     * non-empty page, and is reset by onResume. Callbacks compare it with DEFAULT_PAGELAST to tell
     * a first load from a load-more.
     */
    private int noteLoadLast = XConf.DEFAULT_PAGELAST;
    /**
     * updateEmptyLayout and the item handlers read this list directly, so it must be the same list
     * the note adapter is built with and appends to.
     */
    private List<NoteBean> mNoteBeanList = new ArrayList<>();
    private UserNoteAdapter mNoteAdapter;

    /**
     * Paging cursor for the space list, with the same rules as noteLoadLast, but nothing resets it
     * after creation, so spaces load their first page only once.
     */
    private int spaceLoadLast = XConf.DEFAULT_PAGELAST;
    private List<SpaceBean> mSpaceBeanList = new ArrayList<>();
    private UserSpaceAdapter mSpaceAdapter;

    private long mUserId;
    private String mSpaceId;
    private UserBean mUserBean;
    private long headClickTime;
    /**
     * Last like status from the server: 0 and 1 make the like button send likeUser, and 2 opens
     * chat instead. likeUserFailed reapplies it to restore the icon.
     */
    private int mLikeState;

    private boolean isAdmin;//当前用户是否权限管理员
    private boolean isBoss;//当前用户是否boss
    private int bossId;//boss id
    /**
     * Role of the viewed user. The role buttons and updateUserRoleState read it, and
     * updateUserRoleSuccess overwrites it after a change.
     */
    private int userRole;//店员-2，普通用户-0，BOSS-1

    /**
     * Cached result of the last updateTitleShow call, so the title bar repaints only when the
     * scroll crosses the threshold, not on every scroll event.
     */
    private boolean isScrolled;
    /**
     * Maximum gap between two taps on the avatar that counts as a double tap and sends a like
     * request.
     */
    private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    /**
     * 显示activity
     *
     * @param activity
     * @param uId
     * @param mSpaceId
     */
    public static void actionStart(Activity activity, String mSpaceId, long uId) {
        // Delegates with type 0.
        actionStart(activity, mSpaceId, 0, uId);
    }

    public static void actionStart(Activity activity, String mSpaceId, int type, long uId) {
        // A null activity is ignored silently: nothing starts and no analytics hit is sent.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, UserDetailsActivity.class);
        // The keys "space_id" and U_ID must match what initData reads.
        intent.putExtra("space_id", mSpaceId);
        intent.putExtra(U_ID, uId);
        activity.startActivity(intent);
        // The bottom-in entrance pairs with the bottom-out exit set in finish().
        activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);

        // Records an analytics hit for each profile opened through this entry point.
        BuriedPointUtils.sendAliCustomHitBuilder("spaceCheckUser");
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSpaceId = getIntent().getStringExtra("space_id");
        // Only the space list is requested here; notes are requested from onResume, which always
        // runs after creation.
        mUserId = getIntent().getLongExtra(U_ID, 0);

        loadUserSpace();
    }

    @Override
    public void initView() {
        super.initView();

        //空间列表
        mSpaceAdapter = new UserSpaceAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Spaces scroll horizontally, so SmartRefreshHorizontal pages them with load-more from the
        // right edge.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvDetailsSpace.setLayoutManager(layoutManager);
        rvDetailsSpace.setAdapter(mSpaceAdapter);
        // The adapter gets mSpaceBeanList itself, so the clear in loadUserSpaceSuccess and the
        // reads in updateEmptyLayout and onItemChildClick work on the list the adapter shows.
        mSpaceAdapter.setNewData(mSpaceBeanList);

        mSpaceAdapter.setOnItemClickListener(this);
        mSpaceAdapter.setOnItemChildClickListener(this);

        //动态列表
        mNoteAdapter = new UserNoteAdapter(mNoteBeanList);
        noteLayoutManager = new LinearLayoutManager(this);
        rvDetailsNote.setLayoutManager(noteLayoutManager);
        rvDetailsNote.setAdapter(mNoteAdapter);

        mNoteAdapter.setOnItemChildClickListener(this);
        mNoteAdapter.setOnItemClickListener(this);

        ivClose.setOnClickListener(this);
        ivLike.setOnClickListener(this);
        tvSetRole.setOnClickListener(this);
        tvCancelRole.setOnClickListener(this);

        ivRealTag.setOnClickListener(this);
        tvThumbNum.setTypeface(XConf.baronNeueFont);

        //当是登录用户进行判断
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // The avatar double tap and the like button work only when someone is logged in and is
        // viewing another user; on one's own profile neither is set up.
        if (userInfo != null && userInfo.getUid() != mUserId) {
            ivLike.setVisibility(View.VISIBLE);
            rvDetailsNote.addItemDecoration(new UserNoteItemDecoration());

            ivHead.setOnClickListener(this);
        }

        // Pull-to-refresh is off for spaces, so that layout only ever pages forward.
        refreshSpaceLayout.setEnableRefresh(false);

        refreshNoteLayout.setOnLoadMoreListener(refreshLayout -> {

            loadUserNote();
        });

        refreshSpaceLayout.setOnLoadMoreListener(refreshLayout -> {

            loadUserSpace();
        });

        // scrollY under 500 px counts as near the top and gives a transparent bar with white icon
        // and text; past that, a white bar with black content. Example: scrolling from 480 to 520
        // switches once, and a later scroll from 520 to 600 changes nothing.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleShow(scrollY < 500));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resetting the cursor makes each return to this screen refetch notes from the first page,
        // and loadUserNoteSuccess then clears the old list.
        noteLoadLast = XConf.DEFAULT_PAGELAST;
        loadUserNote();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_user_details_close:
                finish();
                break;
            case R.id.iv_user_details_head:
                // A like fires when the gap since the previous tap is below DOUBLE_TAP_TIMEOUT.
                // The time is saved on every tap, so quick taps keep firing. If the timeout were
                // 300 ms, taps at 0, 200 and 400 ms would send two like requests.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - headClickTime) < DOUBLE_TAP_TIMEOUT) {
                    getPresenter().likeUser(mSpaceId, String.valueOf(mUserId));//关注用户/取消关注
                }
                headClickTime = currentTime;
                break;
            case R.id.iv_user_details_like:
                // States 0 and 1 toggle the like on the server; state 2 (mutual like) opens chat
                // instead. Other values do nothing.
                switch (mLikeState) {
                    case 1:
                    case 0:
                        getPresenter().likeUser(mSpaceId, String.valueOf(mUserId));//关注用户/取消关注
                        break;
                    case 2:
                        ChatDetailActivity.actionStart(this, String.valueOf(mUserId));//跳转到聊天页面
                        break;
                    default:
                        break;
                }
                break;
            case R.id.iv_user_real_tag:

                //头像标签
                if (mUserBean != null) {
                    // The dialog shows the viewed user's avatar, but its apply action checks the
                    // logged-in user's cert status: -2 and -1 open the certification flow, 0 shows
                    // "under review", 1 shows "complete".
                    new RealCertDialog(this, mUserBean.avatar, () -> {
                        //点击立即申请

                        //获取用户认证信息
                        UserInfo userInfo = UserManager.getInstance().getUserInfo();
                        if (userInfo != null) {
                            Integer certStatus = userInfo.getCertStatus();
                            if (certStatus == -2) {//待审核
                                AuthenticationStartActivity.actionStart(this);
                            } else if (certStatus == 0) {//审核中
                                showToast(getString(R.string.auth_review));
                            } else if (certStatus == 1) {//审核成功
                                showToast(getString(R.string.auth_complete));
                            } else if (certStatus == -1) {//审核失败
                                AuthenticationStartActivity.actionStart(this);
                            }
                        }
                    }).show();
                }
                break;
            case R.id.tv_set_role:
            case R.id.tv_cancel_role:

                // Both role buttons share this branch, and the current userRole, not the button,
                // decides the direction. Admins toggle between boss (1) and user (0), and only
                // making a boss asks for a reward first. Bosses toggle between role 2 and user (0)
                // with no reward.
                if (isAdmin) {
                    if (userRole == 1) {
                        updateUserRole(0, false);//取消老板
                    } else {//用户
                        updateUserRole(1, true);//设为老板
                    }
                } else if (isBoss) {
                    if (userRole == 2) {
                        updateUserRole(0, false);//外交官-用户
                    } else {//用户
                        updateUserRole(2, false);//用户-外交官
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.rl_user_store://店铺信息
                // Only the space adapter binds rl_user_store, so the position indexes
                // mSpaceBeanList. The other two ids come from note rows and index mNoteBeanList.
                SpaceBean spaceBean = mSpaceBeanList.get(position);
                if (spaceBean != null) {
                    BuyerStoreGoodsListActivity.actionStart(this, 0, spaceBean.id);
                }
                break;
            case R.id.iv_note_goods:
                NoteBean noteBean = mNoteBeanList.get(position);
                List<Integer> goodsId = noteBean.getGoodsIds();
                // Only the first linked goods id is used, and only when it is positive.
                if (goodsId != null && goodsId.size() > 0) {
                    int goodsIds = goodsId.get(0);
                    if (goodsIds > 0) {
                        GoodsDetailsActivity.actionStart(this, mSpaceId, goodsIds);
                    }
                }
                break;
            case R.id.tv_note_thumb_num:
                //点赞
                NoteBean noteThumps = mNoteBeanList.get(position);
                // Asks for the opposite of the note's current thumb state; noteThumbSuccess then
                // flips the local copy.
                getPresenter().noteThumb(noteThumps.getId(), position, !noteThumps.thumbStatus);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters route item clicks here, so the row's tag type decides which list the click
        // came from.
        Object obj = view.getTag();
        if (obj instanceof NoteBean) {
            NoteBean noteBean = (NoteBean) view.getTag();
            if (noteBean != null) {
                // Note type 2 opens the video note screen keyed by string id and space; any other
                // type opens the plain note screen with its room id.
                if (noteBean.getNoteType() == 2) {
                    VideoNoteDetailsActivity.actionStart(this, String.valueOf(noteBean.getId()), mSpaceId);
                } else {
                    NoteDetailsActivity.actionStart(this, noteBean.getId(), noteBean.getRoomId());
                }
            }
        } else if (obj instanceof SpaceBean) {
            SpaceBean spaceBean = (SpaceBean) view.getTag();
            if (spaceBean != null) {
                // If the live or voice room helper already holds this space id, a toast says so
                // and the user stays here.
                if (TextUtils.equals(LiveHelper.getInstance().getSpaceId(), spaceBean.id) ||
                        TextUtils.equals(VoiceRoomHelper.getInstance().getSpaceId(), spaceBean.id)) {
                    showToast(getString(R.string.user_aleady_in_space));//已在当前空间
                } else {
                    // A chain store where the user's role is 1 opens the chain list. Any other
                    // space asks for confirmation, and confirming starts jumpLocationSpace.
                    if (spaceBean.userRole == 1 && spaceBean.chainStore) {
                        SpaceChainListActivity.actionStart(this, spaceBean.id, spaceBean.name);
                    } else {
                        DialogUtils.spaceOutDialog(this, spaceBean.id, () -> {
                            //跳转到空间
                            jumpLocationSpace(spaceBean.id);
                        });
                    }
                }
            }
        }
    }

    /**
     * 页面退出
     */
    @Override
    public void finish() {
        super.finish();
        // Exit slides downward, the reverse of actionStart's entrance.
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);//从下往上出
    }

    LinearLayoutManager noteLayoutManager;

    /**
     * 加载用户动态
     */
    private void loadUserNote() {
        // Sends the current note cursor; loadUserNoteSuccess advances it, so this call both loads
        // a first page and loads more.
        getPresenter().loadUserDetails(mUserId, mSpaceId, noteLoadLast);
    }

    /**
     * 加载用户空间
     */
    private void loadUserSpace() {
        // Same scheme with spaceLoadLast; it is called from initData and from the horizontal
        // load-more.
        getPresenter().loadSpaceList(mUserId, spaceLoadLast);
    }

    /**
     * 加载用户动态数据成功
     *
     * @param userDetailsBean
     */
    @Override
    public void loadUserDetialsSuccess(UserDetailsBean userDetailsBean) {
        if (userDetailsBean == null) {
            return;
        }

        // The viewer flags are set before updateUserRoleState runs below, because it chooses the
        // role buttons from them.
        bossId = (int) userDetailsBean.getBossUid();
        isAdmin = userDetailsBean.isImAdmin();
        isBoss = userDetailsBean.isImBoss();
        mUserBean = userDetailsBean.getUser();

        //房间类型为1时不显示点赞数量
        llUserThumb.setVisibility(userDetailsBean.getRoomType() == 1 ? View.GONE : View.VISIBLE);

        if (mUserBean != null) {
            // Concatenating with "" shows "null" instead of throwing when the name is missing.
            tvUserName.setText(mUserBean.name + "");

            //关注、聊天状态
            updateUserLikeState(mUserBean.likeStatus);

            //用户角色
            userRole = mUserBean.userRole;
            // userRole must be set before this call, which reads it together with isAdmin and
            // isBoss.
            updateUserRoleState();
            ivUserRoleTag.setVisibility(userRole == 1 ? View.VISIBLE : View.GONE);

            //称号
            tvTitle.setText(getUserTitle(userDetailsBean));
            //boss进行点赞数量进行转化
            if (isBoss) {

                // A viewer who is a boss sees the count through checkBossValueShow; everyone else
                // gets checkValueShow.
                tvThumbNum.setText(Utils.checkBossValueShow(this, mUserBean.times));

            } else {
                tvThumbNum.setText(Utils.checkValueShow(this, mUserBean.times));
            }
            tvUserLevel.setTypeface(XConf.baronNeueFont);
            tvUserLevel.setText(String.valueOf(mUserBean.level));//等级
            ivFocusTag.setVisibility(mUserBean.hint == true ? View.VISIBLE : View.GONE);//是否为关注用户
            ivRealTag.setVisibility(mUserBean.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
            // The avatar URL goes through Utils.swapUrl, and Glide shows ic_head_default as the
            // placeholder.
            GlideUtils.setImage(this, ivHead, Utils.swapUrl(mUserBean.avatar), R.mipmap.ic_head_default);
        }
    }

    /**
     * 更新空的 ui 显示
     */
    private void updateEmptyLayout() {
        // The empty image shows only when both lists are empty, and each section is hidden while
        // its own list is empty.
        ivDetailsEmpty.setVisibility(mNoteBeanList.isEmpty() && mSpaceBeanList.isEmpty() ? View.VISIBLE : View.GONE);
        llUserNote.setVisibility(mNoteBeanList.isEmpty() ? View.GONE : View.VISIBLE);
        llUserSpace.setVisibility(mSpaceBeanList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 加载用户动态列表成功
     *
     * @param noteList
     */
    @Override
    public void loadUserNoteSuccess(SpaceNoteListBean noteList) {

        //初始化数据
        if (noteLoadLast == XConf.DEFAULT_PAGELAST) {
            // A first-page result replaces the old notes, and the refresh indicator closes; later
            // pages only close the load-more indicator.
            mNoteBeanList.clear();
            mNoteAdapter.notifyDataSetChanged();

            refreshNoteLayout.finishRefresh();
        } else {
            refreshNoteLayout.finishLoadMore();
        }

        if (noteList.getList() != null) {
            // Load-more stays on until the server flags the last page; it is set before the empty
            // check, so an empty page still updates it.
            refreshNoteLayout.setEnableLoadMore(!noteList.isEnd()); //分页

            if (noteList.getList() == null || noteList.getList().isEmpty()) {
                return;
            }

            // Appends through the adapter. The cursor moves only after a non-empty page, so an
            // empty page leaves it as it was.
            mNoteAdapter.addData(noteList.getList());
            if (noteLoadLast == XConf.DEFAULT_PAGELAST) {//初始加载

                updateEmptyLayout();
            }
            noteLoadLast++;
        }
    }

    /**
     * 加载用户空间列表成功
     *
     * @param noteList
     */
    @Override
    public void loadUserSpaceSuccess(HttpModelWrapper<SpaceBean> noteList) {

        //初始化数据
        if (spaceLoadLast == XConf.DEFAULT_PAGELAST) {
            // Same first-page handling as notes, except that no notify is sent here.
            mSpaceBeanList.clear();

            refreshSpaceLayout.finishRefresh();
        } else {
            refreshSpaceLayout.finishLoadMore();
        }

        if (noteList.getList() != null) {
            refreshSpaceLayout.setEnableLoadMore(!noteList.isEnd()); //分页

            if (noteList.getList() == null || noteList.getList().isEmpty()) {
                return;
            }

            mSpaceAdapter.addData(noteList.getList());
            if (spaceLoadLast == XConf.DEFAULT_PAGELAST) {//初始加载

                updateEmptyLayout();
            }
            spaceLoadLast++;
        }
    }

    /**
     * 关注、取消关注，以及发送关注之后，继续聊天
     *
     * @param likeReusltBean
     */
    @Override
    public void likeUserSuccess(LikeReusltBean likeReusltBean) {
        if (likeReusltBean != null) {
            // The new status updates mLikeState and the icon, so the next tap on the like button
            // acts on it.
            updateUserLikeState(likeReusltBean.getLikeStatus());

            //更新空间用户列表中用户关注状态
            UserBean userBean = likeReusltBean.getUser();
            if (userBean != null) {
                // Tells other screens, through EventBus and keyed by uid, that this user's like
                // status changed.
                EventBus.getDefault().post(new LikeEvent(userBean.uid, likeReusltBean.getLikeStatus()));
            }

            // Status 2 means the like became mutual: the icon becomes chat and a dialog is shown.
            // Status 1 plays the Lottie like animation from assets.
            if (likeReusltBean.getLikeStatus() == 2) {//相互点赞
                ivLike.setImageResource(R.mipmap.oter_profile_ic_chat);

                new LikeEachOtherDialog(this, likeReusltBean.getUser()).show();
            } else if (likeReusltBean.getLikeStatus() == 1) {//点赞
                ivLike.setImageResource(R.mipmap.oter_profile_ic_like_pressed);

                animView.setAnimation("profile_signal/data.json");
                animView.playAnimation();
            }
        }
    }


    /**
     * 关注失败，恢复当前关注状态显示
     */
    @Override
    public void likeUserFailed() {
        // Reapplies the last confirmed state, so the icon matches the server after a failed
        // toggle.
        updateUserLikeState(mLikeState);
    }

    /**
     * 用户点赞，关注详细ui更新
     */
    private void updateUserLikeState(int likeStatus) {
        // Stored before the icon changes, so onClick and likeUserFailed read the same value this
        // screen shows.
        mLikeState = likeStatus;

        switch (likeStatus) {
            case 0:
                ivLike.setImageResource(R.mipmap.oter_profile_ic_like_default);
                break;
            case 1:
                ivLike.setImageResource(R.mipmap.oter_profile_ic_like_pressed);
                break;
            case 2:
                ivLike.setImageResource(R.mipmap.oter_profile_ic_chat);
                // A mutual like hides the follow tag.
                ivFocusTag.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    /**
     * 用户角色详细ui更新
     */
    private void updateUserRoleState() {

        // Only admin role 1/0 and boss role 2/0 are handled; any other mix leaves both buttons as
        // they were.
        if (isAdmin) {//当前登录用户是否为管理员

            if (userRole == 1) {//老板

                tvSetRole.setVisibility(View.GONE);
                tvCancelRole.setVisibility(View.VISIBLE);
                tvCancelRole.setText(R.string.cancel_boss);
            } else if (userRole == 0) { //用户

                tvCancelRole.setVisibility(View.GONE);
                tvSetRole.setVisibility(View.VISIBLE);
                tvSetRole.setText(R.string.set_boss);//设为boss
            }
        } else if (isBoss) {

            if (userRole == 2) {//外交官-用户

                tvSetRole.setVisibility(View.GONE);
                tvCancelRole.setVisibility(View.VISIBLE);
                tvCancelRole.setText(R.string.cancel_employees);
            } else if (userRole == 0) { //用户

                tvCancelRole.setVisibility(View.GONE);
                tvSetRole.setVisibility(View.VISIBLE);
                tvSetRole.setText(R.string.set_employees);//设为店员
            }
        }
    }

    /**
     * 修改用户权限
     *
     * @param addOrCut true-先设置奖励再修改角色,false-直接修改角色
     */
    public void updateUserRole(int mRole, boolean addOrCut) {
        // Without a reward, the change goes out at once with money 0.
        if (!addOrCut) {

            getPresenter().updateUserRole(mSpaceId, mUserId, mRole, 0, false);
        } else {
            // With a reward, nothing is sent until the dialog reports an amount, which is then
            // passed with the new role.
            SetRewardDialog setRewardDialog = new SetRewardDialog(this);
            setRewardDialog.addRewardListener(money -> {
                //调用修改用户角色接口
                getPresenter().updateUserRole(mSpaceId, mUserId, mRole, money, true);
            });
            setRewardDialog.show();
        }
    }

    /**
     * 修改用户角色成功
     */
    @Override
    public void updateUserRoleSuccess(int mRole) {
        showToast(getString(R.string.user_role_success));//角色添加成功

        //更新本地数据
        userRole = mRole;
        // The buttons are rebuilt from the role the server accepted, so the next tap goes the
        // other way.
        updateUserRoleState();
    }

    /**
     * 笔记点赞状态
     *
     * @param thumbStatus
     */
    @Override
    public void noteThumbSuccess(int position, boolean thumbStatus) {
        NoteBean note = mNoteBeanList.get(position);
        // The local state flips instead of taking the server's value. Example: an unthumbed note
        // with 5 thumbs becomes thumbed with 6, and a second success brings it back to 5.
        note.thumbStatus = !note.thumbStatus;
        note.setThumbCount(note.thumbStatus ? note.getThumbCount() + 1 : note.getThumbCount() - 1);
        // The payload 0 asks for a partial rebind of just that row.
        mNoteAdapter.notifyItemChanged(position, 0);
    }

    /**
     * 跳转房间成功
     *
     * @param signinData
     */
    @Override
    public void roomUserSigninSuccess(SigninData signinData) {
        if (signinData != null) {
            // SPACE_JUMP goes out on EventBus before the new space screen opens and this one
            // closes.
            EventBus.getDefault().post(SpaceEvent.SPACE_JUMP);

            LocationSpaceActivity.startAction(this, signinData);
            finish();
        }
    }

    /**
     * 显示标题
     *
     * @param isScrolled
     */
    private void updateTitleShow(boolean isScrolled) {
        // Repaints only when the near-top state changes, so the many scroll events in between cost
        // nothing.
        if (this.isScrolled != isScrolled) {
            this.isScrolled = isScrolled;
            ivClose.setImageResource(isScrolled ? R.drawable.ic_close_unfold_white : R.mipmap.ic_close_unfold_black);
            llDetailsTitle.setBackgroundColor(isScrolled ? getResources().getColor(R.color.transparent) : getResources().getColor(R.color.white));
            tvTitle.setTextColor(isScrolled ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        }
    }

    /**
     * 获取用户标题
     *
     * @return
     */
    private String getUserTitle(UserDetailsBean userBean) {

        // A missing name becomes "" so that String.format never receives null.
        String name = TextUtils.isEmpty(userBean.getName()) ? "" : userBean.getName();
        //“xxx 在空间”
        String titleUserIn = String.format(getString(R.string.title_in), name);
        String title_total = String.format(getString(R.string.title_total), titleUserIn);

        // Width allowed for the title: screen width minus 128 dp. Example: a 1080 px screen at
        // density 3 allows 1080 - 384 = 696 px.
        int maxWidht = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(128);
        //处理宽度是否能够显示全
        while (getTextWidth(title_total) > maxWidht) {
            //能够添加 ...
            if (titleUserIn.length() >= 2) {
                // Each pass trims two characters from the inner "name in space" text, not just the
                // name, and adds "..." before measuring again. The loop ends when the text fits or
                // fewer than two characters remain.
                titleUserIn = titleUserIn.substring(0, titleUserIn.length() - 2);
                title_total = String.format(getString(R.string.title_total), titleUserIn + "...");
            } else {

                // When the inner text is too short to trim, the last formatted title is returned
                // even if it is still too wide.
                return title_total;
            }
        }

        return title_total;
    }

    /**
     * 获取文段字符长度
     *
     * @param text
     * @return
     */
    private float getTextWidth(String text) {
        // Measures with a new default Paint at 14 dp and not with tvTitle's own paint, so the
        // result is an estimate of the width on screen.
        Paint paint = new Paint();
        paint.setTextSize(SizeUtils.dp2px(14));
        return paint.measureText(text);
    }

    @Subscribe
    public void handleNoteEvent(NoteEvent spaceEvent) {
        // Reloads notes using the current noteLoadLast; only onResume resets it to the first page.
        loadUserNote();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound the time during which
        // handleNoteEvent can be called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跳转到空间
     *
     * @param spaceId
     */
    private void jumpLocationSpace(String spaceId) {

        // A sign-in for the chosen space. On success roomUserSigninSuccess opens
        // LocationSpaceActivity and closes this screen.
        getPresenter().roomUserSignin(spaceId);
    }
}
