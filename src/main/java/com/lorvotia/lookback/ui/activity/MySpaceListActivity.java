/*
 * Shows the user's own spaces as a paged list that can be pulled to refresh or scrolled to load
 * more, with the loading done by a CollectionPresenter. initView sets up clicks and the adapter,
 * then asks for page 1. onRefresh and onLoadMore request pages through list, and the presenter
 * answers through mySpaceListSuccess or onError. A response whose currentPage is 1 replaces the
 * adapter's data, and later pages are appended. The server's end flag decides whether load-more
 * stays available.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.contract.CollectionContract;
import com.lorvotia.lookback.entity.CollectionEntity;
import com.lorvotia.lookback.entity.CollectionIndexData;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.presenter.CollectionPresenter;
import com.lorvotia.lookback.ui.adapter.CollectionAdapter;
import com.lorvotia.lookback.utils.ToSpaceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建空间列表
 */
public class MySpaceListActivity extends BaseActivity<CollectionPresenter>
        implements CollectionContract.View, View.OnClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.iv_icon)
    View iv_icon;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    CollectionAdapter mAdapter;
    /**
     * page holds the last page number the server reported. onLoadMore requests the page after it,
     * and only a successful response overwrites it from data.currentPage.
     */
    private int page = 1;
    /**
     * Sent with every request, so each page asks for 20 items.
     */
    private int pageSize = 20;
    /**
     * Copied from each successful response and used only to switch load-more on or off.
     */
    private boolean end;


    /**
     * Starts this screen with no extras.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MySpaceListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public CollectionPresenter createPresenter() {
        return new CollectionPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        iv_back.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        // This listener receives both refresh and load-more events. The next line registers the
        // same object once more for load-more alone.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The adapter starts with no data; the first response fills it through setNewData.
        mAdapter = new CollectionAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Only taps on the iv_store child view are handled. They open the store goods list with 0
        // and the tapped item's id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollectionEntity item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_store:
                        BuyerStoreGoodsListActivity.actionStart(mActivity, 0, item.id);
                        break;
                }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row tap reads the adapter item as a RoomIndexData.ListBean and hands it to
            // ToSpaceManager. A null item is ignored.
            RoomIndexData.ListBean spaceEntity = (RoomIndexData.ListBean) adapter.getItem(position);
            if (spaceEntity == null) return;
            ToSpaceManager.with(this).chaeckToSpace(spaceEntity);
        });
        // The first load runs here, after the adapter is attached, so the response always has an
        // adapter to fill.
        list(1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myspace;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is not advanced here, so a failed request asks for the same page again next time.
        list(page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        list(1);
    }


    /**
     * The parameter hides the page field. Only a successful response changes the field.
     */
    private void list(int page) {
        getPresenter().mySpaceList(page, pageSize);
    }

    @Override
    public void mySpaceListSuccess(CollectionIndexData data) {
        end = data.end;
        // The page comes from the server's currentPage, not from the number requested. For
        // example, a response with currentPage 3 makes the next load-more ask for 4.
        page = data.currentPage;
        // currentPage 1 means a fresh list, so everything shown so far is replaced.
        if (page == 1) {
            List<CollectionEntity> collectionEntities = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(data.list)) {
                for (CollectionEntity entity : data.list) {
                    collectionEntities.add(CollectionEntity.buildSpaceEntity(entity));
                }
            } else {
                // An empty first page shows a single placeholder entry with a message and image
                // instead of a blank list.
                collectionEntities.add(CollectionEntity.buildEmptyEntity(
                        "你还没有创建的空间\n快去创建吧", R.drawable.collectpage_placeholer_myspace));
            }
            mAdapter.setNewData(collectionEntities);
        } else {
            // Later pages are rebuilt as space entities and appended. An empty later page appends
            // nothing and adds no placeholder.
            List<CollectionEntity> collectionEntities = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(data.list)) {
                for (CollectionEntity entity : data.list) {
                    collectionEntities.add(CollectionEntity.buildSpaceEntity(entity));
                }
            }
            if (CollectionUtils.isNotEmpty(collectionEntities)) {
                mAdapter.addData(collectionEntities);
            }
        }
        // If end is true, no more load-more is offered. If it is false, load-more is offered
        // again, for example after a refresh that follows reaching the end.
        if (end) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Both indicators are closed because the response does not say whether a refresh or a
        // load-more started it.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void onError(String msg) {
        // On failure only the indicators are closed; the list, page and end stay as they were.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void onClick(View v) {
        // iv_icon opens the space-creation screen. It is the last case, so no break follows it.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_icon:
                CreateSpaceSelectActivity.actionStart(mActivity);
        }
    }
}
