/*
 * Shows balance transactions in a paged list grouped by month, with pull to refresh and load more.
 * initData sets up the list and asks the presenter for the first page with cursor 0 and page size
 * 20. The response comes back through balanceDetailSuccess, which appends it to the shared mList,
 * regroups the whole list by month into the adapter, and stores the server's next cursor. A
 * refresh resets the cursor to 0, which makes the next response replace the list instead of
 * extending it.
 */
package com.lorvotia.lookingback.activity;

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
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.SplitUtil;
import com.lorvotia.lookingback.adapter.BalanceDetailAdapter;
import com.lorvotia.lookingback.presenter.BalanceDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 账明细
 */
public class BalanceDetailActivity extends BaseActivity<BalanceDetailPresenter> implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.lorvotia.sku.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    BalanceDetailAdapter adapter;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;
    /**
     * Paging cursor taken from the last response; 0 marks a first page, and balanceDetailSuccess
     * uses it to choose between replacing and appending.
     */
    private long lasttime = 0;
    /**
     * Copied from the response's isEnd flag; once true, the footer is told there is no more data.
     */
    private boolean end = false;
    /**
     * Every row loaded so far across pages; grouping is always rebuilt from this whole list, not
     * only from the newest page.
     */
    private List<TransactionsEntity> mList = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BalanceDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        backView.setOnClickListener(v -> finish());
        getPresenter().balanceDetail(lasttime,limit);
    }

    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new BalanceDetailAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BalanceDetailPresenter createPresenter() {
        return new BalanceDetailPresenter();
    }

    public void balanceDetailSuccess(HttpModelWrapper<TransactionsEntity> result) {
        if (result != null) {
            List<GroupModel<List<TransactionsEntity>>> groups;
            // First page: old rows are dropped and a new group list is built. Later pages reuse
            // the adapter's group list, cleared in place, because every group is rebuilt from
            // mList.
            if (lasttime == 0) {
                mList.clear();
                mList.addAll((result.getList() != null) ? result.getList() : new ArrayList<>());
                groups = new ArrayList<>();
                // The 500 passed to finishRefresh and finishLoadMore delays the end of the
                // indicator animation by that many milliseconds.
                refreshLayout.finishRefresh(500);
            } else {
                mList.addAll((result.getList() != null) ? result.getList() : new ArrayList<>());
                groups = adapter.getGroups();
                groups.clear();
                refreshLayout.finishLoadMore(500);
            }
            if (!mList.isEmpty()) {
                // The comparator returns 0 only when both entries fall in the same month, for
                // example two entries from one March, and -1 for a March and a February entry;
                // dividerList splits mList on that basis.
                List<List<TransactionsEntity>> lists = SplitUtil.dividerList(mList, new Comparator<TransactionsEntity>() {
                    @Override
                    public int compare(TransactionsEntity bean1, TransactionsEntity bean2) {
                        if (DateUtils.isSameMonth(bean1.getCreateTime(), bean2.getCreateTime())) {
                            return 0;
                        }
                        return -1;
                    }
                });
                for (List<TransactionsEntity> transactionsEntities : lists) {
                    List<TransactionsEntity> beans = new ArrayList<>();
                    beans.addAll(transactionsEntities);
                    // Each group gets its own copy of its entries; the title is formatted from the
                    // first entry's create time.
                    groups.add(new GroupModel<>(SplitUtil.getMonthTitleFormat(transactionsEntities.get(0).getCreateTime()), "", beans));
                }
                adapter.setGroups(groups);
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                // An empty result on a later page keeps the current rows visible; the empty view
                // is shown only for a first page.
                if (lasttime == 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
            end = result.isEnd();
            // The cursor is advanced even when the page had no rows, so the next load more asks
            // past it.
            lasttime = result.getLast();
            if (end) {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            // With no response body, only a first page switches to the empty view; later pages
            // leave the list as it is.
            if (lasttime == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Continues from the cursor stored by the last successful response.
        getPresenter().balanceDetail(lasttime, limit);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes the next success take the first-page branch and replace mList.
        lasttime = 0L;
        getPresenter().balanceDetail(lasttime, limit);
    }
}
