/*
 * Shows another user's profile as a header above a paged list of that user's entries, with
 * pull-to-refresh and load-more. initView asks the presenter for the profile. userHomeResult
 * stores it, sets the title and binds the header, and only then requests page 1 of the entries, so
 * the list always follows the profile. The header is the first child of the adapter's header
 * layout and is fetched from there whenever the profile, the entry count or the follow state
 * changes. Follow results update the stored profile in place and rebind the header.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.contract.UserHomeContract;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserDynamicBean;
import com.lorvotia.lookback.model.UserDynamicResult;
import com.lorvotia.lookback.model.UserHomeResult;
import com.lorvotia.lookback.presenter.UserHomePresenter;
import com.lorvotia.lookback.ui.adapter.UserDynamicAdapter;
import com.lorvotia.lookback.ui.view.UserHomeHeaderView;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class UserHomeActivity extends BaseActivity<UserHomePresenter> implements UserHomeContract.View, UserHomeHeaderView.OnHandleListener,OnRefreshLoadMoreListener {

    @BindView(R.id.dynamic_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    UserDynamicAdapter dynamicAdapter;
    private boolean end;
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The profile owner's uid from the intent. It is 0 if the extra is missing and is sent as is.
     */
    long uid;
    /**
     * The page the server last returned; load-more asks for the next one.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * The last profile received. It is kept so follow and unfollow results can change its follow
     * status and rebind the header without a new request.
     */
    UserHomeResult userHomeResult;

    public static void actionStart(Context context,long uid){
        Intent intent = new Intent(context,UserHomeActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.header_layout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public UserHomePresenter createPresenter() {
        return new UserHomePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = getIntent().getLongExtra("uid", 0);
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        // Only the profile is requested here; the entry list is requested from userHomeResult.
        getPresenter().userHome(uid);
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        dynamicAdapter = new UserDynamicAdapter();
        dynamicAdapter.bindToRecyclerView(mRecyclerView);
        // The header is added once, here. Later code reaches it through
        // getHeaderLayout().getChildAt(0), so it must stay the first header.
        UserHomeHeaderView headerView = new UserHomeHeaderView(mActivity);
        headerView.setOnHandleListener(this);
        dynamicAdapter.addHeaderView(headerView);
        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserDynamicBean dynamicBean = dynamicAdapter.getItem(position);
            ToSalonOrWenManager.getInstance().checkToTalkPage(mActivity,""+dynamicBean.talk.id);
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the profile, and userHomeResult then reloads page 1 of the list.
        getPresenter().userHome(uid);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        list(page + 1);
    }

    private boolean isMyself(){
        return uid == UserManager.getInstance().getUserInfo().getUid();
    }

    private void list(int page){
        getPresenter().userDynamic(uid,limit,page);
    }

    @Override
    public void userHomeResult(UserHomeResult result) {
        userHomeResult = result;
        String title = "个人主页";
        // The default title stays when viewing one's own page or when the profile or its user is
        // missing. Otherwise it becomes the user's name followed by a fixed suffix.
        if (isMyself() || result == null || result.getUser() == null){

        }else {
            title = result.getUser().getName()+"的主页";
        }
        tv_title.setText(title);
        UserHomeHeaderView headerView = (UserHomeHeaderView) dynamicAdapter.getHeaderLayout().getChildAt(0);
        headerView.bindData(result);
        // Page 1 of the entries is requested after every profile result, including one that comes
        // from a refresh.
        list(1);
    }

    @Override
    public void userDynamicResult(UserDynamicResult result) {
        UserHomeHeaderView headerView = (UserHomeHeaderView) dynamicAdapter.getHeaderLayout().getChildAt(0);
        // Each page's total updates the count shown in the header, even when the page is only
        // appended.
        headerView.setDynamicCount(result.total);
        // Same paging rule as the entry screen: an empty page disables load-more, page 1 replaces
        // the data and later pages append. Unlike UserDynamicActivity, no empty view is set here.
        end = CollectionUtils.isEmpty(result.records);
        page = result.current;
        if (page == 1) {
            dynamicAdapter.setNewData(result.records);
        } else{
            if (CollectionUtils.isNotEmpty(result.records)) {
                dynamicAdapter.addData(result.records);
            }
        }
        if (end) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void onError(String msg) {
        // Stops both indicators after 200 ms and leaves page and the list unchanged.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called by the header. Only a status of 0 triggers a follow request; any other value is
     * ignored here.
     */
    @Override
    public void follow(long uid, int followStatus) {
        if (followStatus == 0){
            getPresenter().follow(uid);
        }
    }

    @Override
    public void followSuccess(long uid, int followStatus) {
        // Ignored until a profile has arrived. After that, the stored user's follow status is set
        // to the reported value and the header is rebuilt from the stored result.
        if (userHomeResult != null){
            userHomeResult.getUser().setFollowStatus(followStatus);
            UserHomeHeaderView headerView = (UserHomeHeaderView) dynamicAdapter.getHeaderLayout().getChildAt(0);
            headerView.bindData(userHomeResult);
        }
    }

    @Override
    public void unfollowSuccess(long uid) {
        if (userHomeResult != null){
            // An unfollow resets the status to 0, the same value that lets follow send a new
            // request.
            userHomeResult.getUser().setFollowStatus(0);
            UserHomeHeaderView headerView = (UserHomeHeaderView) dynamicAdapter.getHeaderLayout().getChildAt(0);
            headerView.bindData(userHomeResult);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userhome;
    }
}
