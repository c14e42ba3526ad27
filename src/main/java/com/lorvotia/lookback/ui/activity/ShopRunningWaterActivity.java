/*
 * Shows paged balance transactions grouped into dated sections, with pull to refresh and load
 * more. Paging uses the cursor lasttime: 0 asks for the first page, and each response's getLast
 * becomes the cursor for the next load more, while refresh resets it to 0. balanceDetailSuccess
 * collects every loaded page in mList and rebuilds all sections from it on each response. The
 * empty layout replaces the list when a first page is null or has no entries.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.GroupModel;
import com.lorvotia.lookback.entity.TransactionsEntity;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookback.ui.mvp.presenter.ShopRunningWaterPresenter;
import com.lorvotia.lookback.utils.SplitUtil;
import com.lorvotia.lookingback.adapter.BalanceDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ShopRunningWaterActivity extends BaseActivity<ShopRunningWaterPresenter> implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    BalanceDetailAdapter adapter;
    /**
     * Page size for refresh and load more; the first request in initData passes 20 directly.
     */
    private int limit = 20;
    /**
     * Paging cursor. 0 means the next response is treated as a first page.
     */
    private long lasttime = 0;
    /**
     * Copied from the last response's isEnd; once true, load more is turned off.
     */
    private boolean end = false;
    private List<TransactionsEntity> mList = new ArrayList<>();


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ShopRunningWaterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ShopRunningWaterPresenter createPresenter() {
        return new ShopRunningWaterPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        backView.setOnClickListener(view -> finish());
        // Sent with lasttime 0, so its response takes the first-page branch.
        getPresenter().balanceDetail(lasttime, 20);
    }

    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new BalanceDetailAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    public void balanceDetailSuccess(HttpModelWrapper<TransactionsEntity> data) {
        List<GroupModel<List<TransactionsEntity>>> list1;
        if (data != null) {
            // First page: replaces mList and starts a new section list, so previously loaded pages
            // are dropped.
            if (lasttime == 0) {
                mList.clear();
                mList.addAll(data.getList() != null ? data.getList() : new ArrayList<TransactionsEntity>());
                list1 = new ArrayList<>();
                refreshLayout.finishRefresh(500);
            } else {
                if (data.getList() != null) {
                    mList.addAll(data.getList());
                }
                // Load more: the adapter's own section list is cleared and then refilled from the
                // whole of mList, not only the new page.
                list1 = adapter.getGroups();
                list1.clear();
                refreshLayout.finishLoadMore(500);
            }
            // Sections are rebuilt only when mList has items. An empty first page shows the
            // empty view instead.
            if (!mList.isEmpty()) {
                // group entries of the same day together
                final List<List<TransactionsEntity>> lists = SplitUtil.dividerList(mList, new Comparator<TransactionsEntity>() {
                    @Override
                    public int compare(TransactionsEntity o1, TransactionsEntity o2) {
                        // The comparator returns 0 only when sortstampToDate gives the same string
                        // for both createTime values, and -1 otherwise.
                        if (SplitUtil.sortstampToDate(o1.getCreateTime()).equals(SplitUtil.sortstampToDate(o2.getCreateTime()))) {
                            return 0;
                        } else
                            return -1;
                    }
                });
                List<TransactionsEntity> data1;
                for (List<TransactionsEntity> list2 : lists) {
                    data1 = new ArrayList<>();
                    data1.addAll(list2);
                    // Each section is titled from its first entry's createTime via
                    // getMonthTitleFormat, with an empty second field.
                    list1.add(new GroupModel(SplitUtil.getMonthTitleFormat(list2.get(0).getCreateTime()), "", data1));
                }
                adapter.setGroups(list1);
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else if (lasttime == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            end = data.isEnd();
            // The cursor advances only after the data is merged, so the next load more continues
            // from this page.
            lasttime = data.getLast();
            if (end) {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            // A null response on a first page shows the empty view; on a later page nothing
            // changes.
            if (lasttime == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getPresenter().balanceDetail(lasttime, limit);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the response take the first-page branch and replace the list.
        lasttime = 0;
        getPresenter().balanceDetail(lasttime, limit);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shoprunningwater;
    }

}
