/*
 * Shows a paged, pull-to-refresh list of the signed-in user's entries. The intent's type extra
 * picks what is listed, along with the title and the empty-state text. initData reads the type and
 * the current user's uid, or posts a login event and finishes when no user is stored. initView
 * wires up the list and requests page 1, and the presenter answers through userDynamicResult or
 * onError. Each request carries type, uid, limit and page, and the page field changes only when a
 * result arrives.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.contract.UserDynamicContract;
import com.lorvotia.lookback.entity.event.LoginEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserDynamicBean;
import com.lorvotia.lookback.model.UserDynamicResult;
import com.lorvotia.lookback.presenter.UserDynamicPresenter;
import com.lorvotia.lookback.ui.adapter.UserDynamicAdapter;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

public class UserDynamicActivity extends BaseActivity<UserDynamicPresenter> implements UserDynamicContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.dynamic_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    UserDynamicAdapter dynamicAdapter;
    /**
     * True when the last response held no records, in which case load-more is switched off.
     */
    private boolean end;
    /**
     * One of DYNAMIC_TYPE_PROBLEM or DYNAMIC_TYPE_HISTORY when started through actionStart. It is
     * 0 if the extra is absent, which leaves the title as laid out and selects the default empty
     * view.
     */
    int type;
    public static final int DYNAMIC_TYPE_PROBLEM = 1;
    public static final int DYNAMIC_TYPE_HISTORY = 2;
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Uid of the signed-in user, read once in initData. It stays 0 if no user was stored.
     */
    long uid;
    /**
     * The page number the server last returned, not the one last requested.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;

    /**
     * The type should be one of the DYNAMIC_TYPE constants; any other value gets no title and
     * falls through to the default empty view.
     */
    public static void actionStart(Context context,int type){
        Intent intent = new Intent(context,UserDynamicActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.header_layout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public UserDynamicPresenter createPresenter() {
        return new UserDynamicPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // With no stored user there is no uid to query, so a login event is posted and the screen
        // closes.
        if (UserManager.getInstance().getUserInfo() == null) {
            EventBus.getDefault().post(LoginEvent.TOKENISM);
            finish();
        }else {
            uid = UserManager.getInstance().getUserInfo().getUid();
        }
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        if (type == DYNAMIC_TYPE_PROBLEM) {
            tv_title.setText("我的问问");
        } else if (type == DYNAMIC_TYPE_HISTORY) {
            tv_title.setText("历史记录");
        }
        // First load. The response arrives in userDynamicResult, which replaces the adapter data
        // because its current page is 1.
        list(1);
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off so the refresh layout, not the list, handles pull
        // gestures.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        dynamicAdapter = new UserDynamicAdapter();
        dynamicAdapter.bindToRecyclerView(mRecyclerView);
        // Child clicks are registered but do nothing.
        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserDynamicBean dynamicBean = dynamicAdapter.getItem(position);
            // Opens the tapped entry's talk, passing its id as a string.
            ToSalonOrWenManager.getInstance().checkToTalkPage(mActivity,""+dynamicBean.talk.id);
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, and the adapter data is replaced when the result
        // comes back.
        list(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page without changing the page field. userDynamicResult sets it from
        // the server's current page.
        list(page + 1);
    }

    private boolean isMyself(){
        return uid == UserManager.getInstance().getUserInfo().getUid();
    }

    private void list(int page){
        getPresenter().userDynamic(type,uid,limit,page);
    }

    @Override
    public void userDynamicResult(UserDynamicResult result) {
        // A null or empty record list marks the end. For example, if page 3 returns no records,
        // end is set and load-more stays disabled until a refresh brings records again.
        end = CollectionUtils.isEmpty(result.records);
        page = result.current;
        // Page 1 replaces all data and installs the empty view, so a refresh that returns nothing
        // shows the type's empty message. Later pages only append lists that are not empty.
        if (page == 1) {
            dynamicAdapter.setNewData(result.records);
            initEmptyView();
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
        // Both finish calls run whichever gesture started the request. The 200 ms delay lets the
        // header or footer animation close after the list has updated.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void onError(String msg) {
        // On failure the indicators stop at once, and page, end and the list stay unchanged, so
        // the next load-more asks for the same page again.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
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
     * Inflated without a parent and handed to the adapter, which shows it only while the list is
     * empty. It is rebuilt on every page-1 result.
     */
    private void initEmptyView() {
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.item_empty, null);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        switch (type) {
            case DYNAMIC_TYPE_PROBLEM:
                iv_empty.setImageResource(R.drawable.wdww_404);
                tv_content.setText("你还没有发布问问，快去发布吧！");
                break;
            case DYNAMIC_TYPE_HISTORY:
                iv_empty.setImageResource(R.drawable.wdww_404);
                tv_content.setText("暂无历史记录");
                break;
            default:
                iv_empty.setImageResource(R.drawable.transparent);
                tv_content.setText("暂无数据");
                break;
        }
        dynamicAdapter.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as UserHomeActivity, and both screens bind the same ids from it.
        return R.layout.activity_userhome;
    }
}
