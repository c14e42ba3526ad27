/*
 * Shows, page by page, either the users who follow a given uid or the users that uid follows. The
 * string type selects which list and which empty message. Pages are requested through the
 * presenter, which answers with followListSuccess or followListFail. A follow tapped in a row goes
 * to the presenter, and followSuccess or unfollowSuccess then update that single row in place.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.FansUserListResult;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.presenter.FollowListPresenter;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.lorvotia.lookback.ui.adapter.FollowListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FollowListFragment extends BaseFragment<FollowListPresenter> implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private List<UserInfoBean> mDataList;
    private FollowListAdapter mAdapter;

    /**
     * User whose list is shown; it also decides nothing else here besides the request.
     */
    private long uid;
    /**
     * Sent to the presenter; "0" shows the "no one follows him" message, any other value shows "he
     * follows no one".
     */
    private String type;

    /**
     * Last page number reported by the server; load-more requests page + 1.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * True when the last response had no records; it turns load-more off.
     */
    private boolean end;

    public static FollowListFragment newInstance(long uid, String type) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public FollowListPresenter createPresenter() {
        return new FollowListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = getArguments().getLong("uid");
        type = getArguments().getString("type");
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mDataList = new ArrayList<>();
        mAdapter = new FollowListAdapter();
        // With isFirstOnly, only a row's first appearance fades in.
        mAdapter.openLoadAnimation(FollowListAdapter.ALPHAIN);
        mAdapter.isFirstOnly(true);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfoBean userInfoBean = mAdapter.getItem(position);
                switch (view.getId()) {
                    // Taps on the whole row arrive as child clicks on item_layout, because
                    // onItemClick is empty.
                    case R.id.item_layout:
                        UserHomeActivity.actionStart(mContext, userInfoBean.getUid());
                        break;

                    case R.id.tv_follow:
                        // Only a row with status 0 sends a follow; taps on rows with other
                        // statuses do nothing.
                        if (userInfoBean.getFollowStatus() == 0) {
                            getPresenter().follow(userInfoBean.getUid());
                        }
                        break;
                }
            }
        });

        list(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is requested without advancing the field, and followListSuccess later sets
        // it to the page the server returns.
        list(page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes followListSuccess replace the rows instead of appending them.
        list(1);
    }

    /**
     * The parameter shadows the field; the field changes only when a response arrives.
     */
    private void list(int page) {
        getPresenter().list(uid, type, page, limit);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void followListSuccess(FansUserListResult result) {
        // The end is detected only by an empty page. With 45 users and limit 20, pages 1–3 return
        // 20, 20 and 5 rows, and load-more stays on until page 4 comes back empty.
        end = CollectionUtils.isEmpty(result.records);
        page = result.current;

        // Page 1 replaces the rows, which covers refresh; later pages append only when they are
        // non-empty.
        if (page == 1) {
            mAdapter.setNewData(result.records);
        } else {
            if (CollectionUtils.isNotEmpty(result.records)) {
                mAdapter.addData(result.records);
            }
        }

        if (end) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }

        // Both indicators are finished because either gesture may have started the request.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);

        // The empty view is built only when the adapter holds no rows; its image is hidden and
        // only the text is shown.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
            ImageView ivEmpty = view.findViewById(R.id.iv_empty);
            ivEmpty.setImageResource(R.mipmap.logo_icon);
            ivEmpty.setVisibility(View.GONE);

            mAdapter.setEmptyView(view);

            TextView tvContent = view.findViewById(R.id.tv_content);

            int status = Long.compare(uid, UserManager.getInstance().getUserInfo().getUid());

            tvContent.setText(TextUtils.equals(type, "0") ? "还没有任何人关注他" : "他还没有关注任何人");
        }
    }

    public void followListFail() {
        // Page and rows are left as they were, so the next load-more asks for the same page again.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    public void followSuccess(long uid, int followStatus) {
        refreshUI(uid, followStatus);
    }

    public void unfollowSuccess(long uid) {
        refreshUI(uid, 0);
    }

    /**
     * Scans for the first row with this uid, sets its status and rebinds only that row; nothing
     * happens if the uid is not listed.
     */
    private void refreshUI(long uid, int followStatus) {
        if (CollectionUtils.isEmpty(mAdapter.getData())) return;

        for (int i = 0; i < mAdapter.getData().size(); ++i) {
            UserInfoBean item = mAdapter.getData().get(i);
            if (item.getUid() == uid) {
                item.setFollowStatus(followStatus);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
