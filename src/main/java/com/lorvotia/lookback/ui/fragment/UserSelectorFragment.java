/*
 * Lists users of one relation kind, taken from the arguments, in rows that can be selected, and
 * reports each selection change over EventBus. initView builds the list, registers with EventBus
 * and asks for the first page. Load-more asks for the next page using the last row's update time
 * as the cursor, and refresh asks the presenter to sync. Appended pages arrive through the
 * contract callback fansListResult(int, List). Full replacements arrive as a FansSyncEvent on the
 * main thread with forceRefresh set. Both paths drop results meant for another kind. The EventBus
 * registration in initView is paired with unregistration in onDestroyView.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.contract.FansContract;
import com.lorvotia.lookback.entity.event.UserSelectorChangeEvent;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.model.event.FansSyncEvent;
import com.lorvotia.lookback.presenter.FansPresenter;
import com.lorvotia.lookback.ui.adapter.UserSelectorAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrotec.common.logger.KLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSelectorFragment extends BaseFragment<FansPresenter> implements FansContract.View, OnRefreshLoadMoreListener {

    /**
     * Relation kind. It filters incoming results, is passed to the adapter and the presenter, and
     * picks the empty-view text.
     */
    private int type;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private UserSelectorAdapter mAdapter;

    /**
     * Stores the kind under "type", which initData reads back.
     */
    public static UserSelectorFragment newInstance(int type) {
        UserSelectorFragment fragment = new UserSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRecyclerView builds the adapter with this value.
        type = getArguments().getInt("type");
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        // Registered after the adapter exists, because the event handler writes to mAdapter.
        EventBus.getDefault().register(this);
        list();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new UserSelectorAdapter(type);
        // Tapping the status icon or the content area flips the item's selection flag and redraws
        // only that row. It then posts the changed item so that other screens can follow the
        // selection; clicks on other child ids do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfoBean userInfoBean = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_status:
                case R.id.ll_content:
                    userInfoBean.setSelect(!userInfoBean.isSelect());
                    mAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new UserSelectorChangeEvent(userInfoBean));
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
        // Pairs with the registration in initView, so that events stop reaching this instance once
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        list();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh does not list directly; the list is replaced when a FansSyncEvent with
        // forceRefresh arrives.
        getPresenter().syncFans();
    }

    /**
     * 以最后一条的更新时间为游标分页加载
     */
    private void list() {
        // With an empty list the cursor is the current time. Otherwise it is the last row's update
        // time: for example, rows ending at updateTime 1000 send 1000, so the next page continues
        // from where the list ends.
        long updateTime = System.currentTimeMillis();
        if (CollectionUtils.isNotEmpty(mAdapter.getData())) {
            updateTime = mAdapter.getData().get(mAdapter.getData().size() - 1).getFansBean().getUpdateTime();
        }
        getPresenter().fansList(type, updateTime, false);
    }

    @Override
    public FansPresenter createPresenter() {
        return new FansPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fansListResult(FansSyncEvent event) {
        // Several instances of this fragment, one per kind, can be registered at once, so each one
        // keeps only its own kind.
        if (type != event.type) return;
        KLog.t("FansPresenter").e("fansListResult：event.type=" + event.type + " | event.result=" + (event.result == null ? 0 : event.result.size()) + " | forceRefresh=" + event.forceRefresh);
        // Without forceRefresh the rows stay as they are, but the empty view is rebuilt and the
        // refresh indicator still ends.
        if (event.forceRefresh) {
            mAdapter.setNewData(event.result);
        }
        initEmptyView();
        mRefreshLayout.finishRefresh(200);
    }

    @Override
    public void fansListResult(int fansType, List<UserInfoBean> result) {
        // Load-more path: null or empty batches are not appended, and only the load-more indicator
        // is finished here.
        if (type != fansType) return;
        if (CollectionUtils.isNotEmpty(result)) {
            mAdapter.addData(result);
        }
        initEmptyView();
        mRefreshLayout.finishLoadMore(200);
    }

    /**
     * 从黑名单中移除
     */
    @Override
    public void removeBlackListResult(long userId, boolean success) {
        // On success the presenter syncs again, and the list comes back through the FansSyncEvent
        // path; a failure does nothing.
        if (success) {
            showToast("解除成功");
            getPresenter().syncFans();
        }
    }

    /**
     * 错误
     */
    @Override
    public void onError(String error) {
        // Both indicators are stopped, because the error can follow either a refresh or a
        // load-more.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    /**
     * Kinds 1 to 4 each get their own image and message; any other kind gets a transparent image
     * and generic text. A new view is inflated on every call.
     */
    private void initEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
        ImageView iv_empty = view.findViewById(R.id.iv_empty);
        TextView tv_content = view.findViewById(R.id.tv_content);
        switch (type) {
            case 1://好友
                iv_empty.setImageResource(R.drawable.txl_hy_404);
                tv_content.setText("你还未拥有好友，快去添加吧！");
                break;
            case 2://关注
                iv_empty.setImageResource(R.drawable.txl_gz_404);
                tv_content.setText("你还没有关注任何人，快去关注吧！");
                break;
            case 3://粉丝
                iv_empty.setImageResource(R.drawable.txl_fs_404);
                tv_content.setText("你还未拥有粉丝哦，多去参与互动吧！");
                break;
            case 4://黑名单
                iv_empty.setImageResource(R.drawable.txl_hmd_404);
                tv_content.setText("黑名单内暂时为空");
                break;
            default:
                iv_empty.setImageResource(R.drawable.transparent);
                tv_content.setText("暂无数据");
                break;
        }
        mAdapter.setEmptyView(view);
    }

}
