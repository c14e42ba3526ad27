/*
 * Shows one of several contact lists (friends, following, fans or blacklist), chosen by an integer
 * type from the fragment arguments. Load-more asks the presenter for the next page, using the last
 * row's update time as a cursor, and the presenter answers through fansListResult(int, List),
 * which appends rows. Pull-to-refresh, and every successful follow or unblock, asks the presenter
 * to sync instead. That result arrives as a FansSyncEvent on the EventBus, which replaces the rows
 * only when forceRefresh is set. The fragment registers on the bus in initView and unregisters in
 * onDestroyView.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.contract.FansContract;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.model.event.FansSyncEvent;
import com.lorvotia.lookback.presenter.FansPresenter;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.lorvotia.lookback.ui.adapter.ContactsUserListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrotec.common.logger.KLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsUserListFragment extends BaseFragment<FansPresenter> implements FansContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ContactsUserListAdapter mAdapter;

    /**
     * List type from the arguments. It is passed to the adapter and presenter, used to drop
     * callbacks meant for other lists, and picks the empty view (1 friends, 2 following, 3 fans, 4
     * blacklist).
     */
    private int type;

    /**
     * Stores the type in the arguments so initData can read it back when the fragment is
     * recreated.
     */
    public static ContactsUserListFragment newInstance(int type) {
        ContactsUserListFragment fragment = new ContactsUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type" ,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance.
        type = getArguments().getInt("type");
    }

    @Override
    public void initView() {
        super.initView();

        // Must run before list(), because list() reads mAdapter's data to build its cursor.
        initRecyclerView();

        // Registered before the first load so that sync events are received; it is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);

        list();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new ContactsUserListAdapter(type);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoBean userInfoBean = mAdapter.getItem(position);
            UserHomeActivity.actionStart(mContext, userInfoBean.getUid());
        });
        // Child buttons either unblock the user or follow them; the outcome returns through
        // removeBlackListResult or followSuccess.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfoBean userInfoBean = mAdapter.getItem(position);

            switch (view.getId()) {
                case R.id.tv_relieve:
                    getPresenter().removeBlackList(userInfoBean.getUid());
                    break;

                case R.id.tv_follow:
                    getPresenter().follow(userInfoBean.getUid());
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The handler touches mAdapter and mRefreshLayout, so it must stop receiving events once
        // the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        list();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh does not call list(); it finishes only when fansListResult(FansSyncEvent) calls
        // finishRefresh.
        getPresenter().syncFans();
    }

    /**
     * Builds the paging cursor: with no rows it is the current time, otherwise it is the update
     * time of the last row's fans record. For example, if the last row has updateTime 5000, the
     * next request is sent with 5000.
     */
    private void list() {
        long lastUpdateTime = System.currentTimeMillis();
        if (CollectionUtils.isNotEmpty(mAdapter.getData())) {
            lastUpdateTime = mAdapter.getData().get(mAdapter.getData().size() - 1).getFansBean().getUpdateTime();
        }

        getPresenter().fansList(type, lastUpdateTime, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts_user;
    }

    @Override
    public FansPresenter createPresenter() {
        return new FansPresenter();
    }

    // 接收粉丝同步事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fansListResult(FansSyncEvent event) {
        // Every registered instance receives every FansSyncEvent, so events for another list type
        // are dropped here.
        if (type != event.type) return;

        KLog.t("FansPresenter").e("fansListResult：event.type=" + event.type +  " | event.result=" + (event.result == null ? 0 : event.result.size()) + " | forceRefresh=" + event.forceRefresh);

        // Without forceRefresh the rows are kept, but the empty view is still rebuilt and the
        // refresh spinner still stops.
        if (event.forceRefresh) {
            mAdapter.setNewData(event.result);
        }
        initEmptyView();
        mRefreshLayout.finishRefresh(200);
    }

    @Override
    public void fansListResult(int type, List<UserInfoBean> result) {
        // Same type filter as the event handler, for results delivered directly by the presenter.
        if (this.type != type) return;

        // An empty or null page appends nothing, but load-more is still finished so the footer
        // stops spinning.
        if (CollectionUtils.isNotEmpty(result)) {
            mAdapter.addData(result);
        }
        initEmptyView();
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void followSuccess(long uid, int status) {
        // Any nonzero status counts as success and triggers a full sync, not an in-place row
        // update.
        if (status != 0) {
            showToast("关注成功");
            getPresenter().syncFans();
        }
    }

    @Override
    public void removeBlackListResult(long uid, boolean success) {
        if (success) {
            showToast("解除成功");
            getPresenter().syncFans();
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Both indicators are finished because the fragment does not track which gesture started
        // the failed request.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    /**
     * Inflates a new empty view on each call and picks the image and message by type; any type
     * outside 1–4 gets a transparent image and a generic "no data" text.
     */
    private void initEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        TextView tvContent = view.findViewById(R.id.tv_content);

        switch (type) {
            case 1:
                ivEmpty.setImageResource(R.drawable.txl_hy_404);
                tvContent.setText("你还未拥有好友，快去添加吧！");
                break;
            case 2:
                ivEmpty.setImageResource(R.drawable.txl_gz_404);
                tvContent.setText("你还没有关注任何人，快去关注吧！");
                break;
            case 3:
                ivEmpty.setImageResource(R.drawable.txl_fs_404);
                tvContent.setText("你还未拥有粉丝哦，多去参与互动吧！");
                break;

            case 4:
                ivEmpty.setImageResource(R.drawable.txl_hmd_404);
                tvContent.setText("黑名单内暂时为空");
                break;

            default:
                ivEmpty.setImageResource(R.drawable.transparent);
                tvContent.setText("暂无数据");
                break;
        }

        mAdapter.setEmptyView(view);
    }
}
