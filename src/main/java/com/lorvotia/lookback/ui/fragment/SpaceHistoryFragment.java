/*
 * Shows the users who visited a space in two grids: a three-column top grid and a four-column grid
 * below it. Refresh and load-more both call the presenter with the page cursor loadLast. Refresh
 * first resets the cursor to XConf.DEFAULT_PAGELAST, and loadSpaceSuccess uses that value to
 * decide between clearing and re-splitting the lists or appending to them. Each page that returns
 * users moves the cursor on by one. Tapping an avatar stores the tapped user and position in
 * mOptUserBean and mOptPosition, which likeUserSuccess and handleLikeEvent read later.
 */
package com.lorvotia.lookback.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserListBean;
import com.lorvotia.lookback.entity.event.LikeEvent;
import com.lorvotia.lookback.listener.SpaceUserListener;
import com.lorvotia.lookback.listener.ToActivityListener;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.ui.adapter.HistoryUserNormalAdapter;
import com.lorvotia.lookback.ui.adapter.HistoryUserTopAdapter;
import com.lorvotia.lookback.ui.dialog.LikeEachOtherDialog;
import com.lorvotia.lookback.ui.dialog.RealCertDialog;
import com.lorvotia.lookback.ui.mvp.contract.SpaceHistoryContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpaceHistoryPresenter;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 足迹
 */

public class SpaceHistoryFragment extends BaseLazyFragment<SpaceHistoryPresenter>
        implements SpaceHistoryContract.View {

    @BindView(R.id.refresh_history_user)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_history_top_user)
    RecyclerView rvTopList;
    @BindView(R.id.rv_history_normal_user)
    RecyclerView rvNormalList;

    /**
     * Read from the arguments in initData and sent with every load and like request.
     */
    private String mSpaceId;
    private int mSpaceType;
    private boolean isEnd;
    /**
     * Passed to both adapters when they are built in initView.
     */
    private boolean isGroup;

    /**
     * Page cursor sent with each load; while it equals XConf.DEFAULT_PAGELAST, the next result
     * replaces the lists instead of extending them.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    private HistoryUserTopAdapter mUserTopAdapter;
    private HistoryUserNormalAdapter mUserNormalAdapter;
    /**
     * These are the lists given to the adapters in initView, so they are cleared and filled in
     * place rather than replaced.
     */
    private List<UserBean> mUserTopList = new ArrayList<>();
    private List<UserBean> mUserNormalList = new ArrayList<>();
    private ToActivityListener mActivityListener;
    /**
     * Set by the avatar tap handlers and read when a like result or LikeEvent arrives; only the
     * most recently tapped user is tracked.
     */
    private int mOptPosition;
    private UserInfo mUserInfo;
    private UserBean mOptUserBean;

    public static final String HISTORY_IS_GROUP = "history_is_group";

    /**
     * The values go into the fragment arguments so they are still available when the system
     * re-creates the fragment.
     */
    public static SpaceHistoryFragment getInstance(String spaceId, int spaceType,boolean isGroup) {
        SpaceHistoryFragment historyFragment = new SpaceHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("space_type", spaceType);
        bundle.putString("space_id", spaceId);
        bundle.putBoolean(HISTORY_IS_GROUP,isGroup);
        historyFragment.setArguments(bundle);
        return historyFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_space_history;
    }

    @Override
    public SpaceHistoryPresenter createPresenter() {
        return new SpaceHistoryPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSpaceType = bundle.getInt("space_type", 0);
            mSpaceId = bundle.getString("space_id", "");
            isGroup = bundle.getBoolean(HISTORY_IS_GROUP,false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Both grids share one tap listener, and each adapter is bound to the fragment's own list
        // object.
        mUserTopAdapter = new HistoryUserTopAdapter(R.layout.item_user_top,isGroup);
        rvTopList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvTopList.setAdapter(mUserTopAdapter);
        mUserTopAdapter.bindToRecyclerView(rvTopList);
        mUserTopAdapter.setNewData(mUserTopList);
        mUserTopAdapter.setItemGestureListener(itemClickListener);
        mUserNormalAdapter = new HistoryUserNormalAdapter(R.layout.item_user_normal,isGroup);
        rvNormalList.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvNormalList.setAdapter(mUserNormalAdapter);
        mUserNormalAdapter.bindToRecyclerView(rvNormalList);
        mUserNormalAdapter.setNewData(mUserNormalList);
        mUserNormalAdapter.setItemGestureListener(itemClickListener);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshData();
        BuriedPointUtils.sendAliCustomHitBuilder("spaceTabHistory");

    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        refreshData();
        BuriedPointUtils.sendAliCustomHitBuilder("spaceTabHistory");

    }

    /**
     * Resetting the cursor here is what makes loadSpaceSuccess clear both lists and re-split the
     * first page.
     */
    private void refreshData() {
        loadLast = XConf.DEFAULT_PAGELAST;
        loadSpaceDetails();
    }

    /**
     * Keeps the cursor, which loadSpaceSuccess advanced after the last page that had users.
     */
    private void loadMoreData() {
        loadSpaceDetails();
    }

    private void loadSpaceDetails() {
        getPresenter().loadSpaceDetails(mSpaceId, mSpaceType, XConf.MAX_PAGESIZE, loadLast);
    }

    @Override
    public void loadSpaceSuccess(SpaceDetailsBean spaceDetailsBean) {
        refreshLayout.finishRefresh();
        if (spaceDetailsBean != null) {
            SigninData.CounterBean counter = spaceDetailsBean.getCounter();
            if (counter != null) {
                if (mActivityListener != null) {
                    mActivityListener.updateNum(counter.onlineCount,
                            counter.noteCount, counter.signinCount,
                            spaceDetailsBean.getGroupCount(), -1);
                }
            }
            UserListBean userListBean = spaceDetailsBean.getUsers();
            mUserNormalAdapter.setSpaceDetailsBean(spaceDetailsBean);
            mUserTopAdapter.setSpaceDetailsBean(spaceDetailsBean);
            if (userListBean != null) {
                List<UserBean> list = userListBean.list;
                isEnd = userListBean.end;
                // The cursor is compared before it is advanced below, so this test tells a refresh
                // result apart from a load-more result.
                if (loadLast == XConf.DEFAULT_PAGELAST) {
                    refreshLayout.finishRefresh();
                    mUserTopList.clear();
                    mUserNormalList.clear();
                    refreshHistoryData(list);
                } else {
                    refreshLayout.finishLoadMore();
                    loadMoreHistoryData(list);
                }
                // The cursor only advances on a page that is not empty.
                if (list != null && list.size() > 0) {
                    loadLast = loadLast + 1;
                }
                mUserTopAdapter.notifyDataSetChanged();
                mUserNormalAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadSpaceFailed() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void likeUserSuccess(LikeReusltBean likeReusltBean, int position) {
        if (likeReusltBean != null) {
            if (mOptUserBean != null) {
                mOptUserBean.likeStatus = likeReusltBean.getLikeStatus();
                UserBean user = likeReusltBean.getUser();
                if (user != null){
                    mOptUserBean.hint = user.hint;
                }
            }
            if (likeReusltBean.getLikeStatus() == 2) {
                mUserTopAdapter.notifyItemChanged(position);
                mUserNormalAdapter.notifyItemChanged(position);
                new LikeEachOtherDialog(mContext, likeReusltBean.getUser()).show();
            } else if (likeReusltBean.getLikeStatus() == 1) {
                View animView = null;
                if (mOptPosition > 3) {
                    animView = mUserNormalAdapter.getViewByPosition(mOptPosition - 3, R.id.anim_like_user);
                } else {
                    animView = mUserTopAdapter.getViewByPosition(mOptPosition, R.id.anim_like_user);
                }
                if (animView != null && animView instanceof LottieAnimationView) {
                    LottieAnimationView animationView = (LottieAnimationView) animView;
                    animationView.setAnimation("space_signal/data.json");
                    animationView.playAnimation();
                }
            }
        }
    }

    @Subscribe
    public void handleLikeEvent(LikeEvent likeEvent){
        if (likeEvent != null && mOptUserBean != null) {
            if (likeEvent.userId == mOptUserBean.uid){
                mOptUserBean.likeStatus = likeEvent.likeState;
            }
        }
    }

    /**
     * 足迹,需要把前三位放到头像部分
     */
    private void refreshHistoryData(List<UserBean> ds) {
        if (ds == null) {
            return;
        }
        int size = ds.size();
        // Example: 2 users all go to the top grid; 5 users put indexes 0–2 on top and 3–4 in the
        // lower grid.
        if (size <= 3) {
            mUserTopList.addAll(ds);
        } else {
            // 前三位
            mUserTopList.addAll(ds.subList(0, 3));
            // 从 3 开始
            mUserNormalList.addAll(ds.subList(3, size));
        }

    }

    /**
     * 加载更多
     */
    private void loadMoreHistoryData(List<UserBean> ds) {
        // A later page goes entirely into the lower grid; the top grid only changes on refresh.
        if (mUserNormalList != null && ds != null) {
            mUserNormalList.addAll(ds);
        }
    }

    /**
     * Each handler reads the UserBean stored as the tapped view's tag.
     */
    private SpaceUserListener itemClickListener = new SpaceUserListener() {
        @Override
        public void onLightClick(boolean isRealCert) {

        }

        @Override
        public void onRealCertClick(View view, int position) {
            UserBean userBean = (UserBean) view.getTag();
            if (userBean != null) {
                // The dialog shows the tapped user's avatar, and its callback opens
                // AuthenticationStartActivity.
                new RealCertDialog(mContext, userBean.avatar, () -> AuthenticationStartActivity.actionStart(mContext)).show();
            }
        }

        @Override
        public void onHeadSingleClick(View view, int position) {
            // The user is recorded before the details screen opens, so a LikeEvent sent from there
            // can be matched by handleLikeEvent.
            mOptPosition = position;
            mOptUserBean = (UserBean) view.getTag();
            UserDetailsActivity.actionStart(getActivity(), mSpaceId, mOptUserBean.uid);
        }

        @Override
        public void onHeadDoubleClick(View view, int position) {
            mOptPosition = position;
            mOptUserBean = (UserBean) view.getTag();
            if (mUserInfo == null) {
                mUserInfo = UserManager.getInstance()
                        .getUserInfo();
            }
            if (mOptUserBean.uid != mUserInfo.getUid()) {
                // 添加信号动画
                if (mOptUserBean.likeStatus == 2) {
                    // 已经互相喜欢
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                            "rotation", 0.0F, -15.0F, 15.0F, -15.0F, 15.0F, -15.0F, 15.0F, 0.0F);
                    // The rotation swings between -15 and 15 degrees three times and returns to 0,
                    // all within 200 ms.
                    animator.setDuration(200);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                } else {
                    // 喜欢点击
                    getPresenter().likeUser(mSpaceId, String.valueOf(mOptUserBean.uid), position);
                }
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0.0F, -15.0F, 15.0F, -15.0F, 15.0F, -15.0F, 15.0F, 0.0F);
                animator.setDuration(200);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        }
    };

    /**
     * Receives the counters from loadSpaceSuccess; while it is null, counters are dropped.
     */
    public void setOnToActivityListener(ToActivityListener toActivityListener) {
        mActivityListener = toActivityListener;
    }

}
