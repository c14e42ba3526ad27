/*
 * Shows a paged room list in a pull-to-refresh view that switches between a one-column and a
 * two-column layout, with a header row for location rooms at the top. Pull-to-refresh and
 * load-more both call getViewData, which asks the presenter for the current page. roomIndexSuccess
 * then tags each row's view type through initDataType, replaces or appends the adapter data and
 * advances page. After each first-page load it requests location rooms and stores them on the
 * header row. The layout flag and both layout managers are static, set from a stored preference
 * and toggled by the create-space button.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.contract.HomeContract;
import com.lorvotia.lookback.entity.HotKeyworkdBean;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.entity.event.HomeRefreshEvent;
import com.lorvotia.lookback.presenter.HomePresenter;
import com.lorvotia.lookback.ui.LocationMainActivity;
import com.lorvotia.lookback.ui.SearchListActivity;
import com.lorvotia.lookback.ui.activity.BuyerStoreGoodsListActivity;
import com.lorvotia.lookback.ui.adapter.HomeAdapter;
import com.lorvotia.lookback.utils.ToSpaceManager;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseLazyFragment<HomePresenter> implements View.OnClickListener, HomeContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Next page to request; onRefresh resets it to 1, and roomIndexSuccess advances it only when a
     * response has a non-empty list.
     */
    private int page = 1;
    HomeAdapter mAdapter;
    private int pageSize = 20;
    private boolean end;
    @BindView(R.id.iv_create_space)
    ImageView ivCreateSpace;
    @BindView(R.id.la_empty)
    LinearLayout la_empty;
    /**
     * Header row inserted at index 0 of every first page; the same instance is reused on each
     * refresh, so location rooms written to it stay until replaced.
     */
    RoomIndexData.ListBean firstLocationRoom = new RoomIndexData.ListBean();
    @BindView(R.id.search_keyword)
    MarqueeView searchKeyword;
    /**
     * Static, so every instance shares it; true selects the linear layout with view types 1 and
     * 11, false the grid with 2 and 12.
     */
    public static boolean isViewTypeOne;//是否UI1展示

    /***
     * 滚动视图
     */
    public static LinearLayoutManager linearLayoutManager;
    /***
     * 网格视图
     */
    public static GridLayoutManager gridLayoutManager;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A stored value of 1 picks the single-column layout; any other value, including the
        // default 2, picks the grid.
        isViewTypeOne = SPUtils.getInstance().getInt("mine_page_oneortwo", 2) == 1;
        // Runs before getViewData so the adapter and listeners exist before the first request is
        // sent.
        initRecyclerView();
        getViewData();
        List<Object> objects = new ArrayList<>();
        HotKeyworkdBean keyworkdBean = new HotKeyworkdBean("搜索空间", 1, 1);
        objects.add(keyworkdBean);
        searchKeyword.startWithList(objects);
    }

    /***
     * 请求数据
     */
    private void getViewData() {
        //请求服务
        getPresenter().room_index(page, pageSize, "");
    }

    @Override
    public void initView() {
        super.initView();
        ivCreateSpace.setOnClickListener(this);
        searchKeyword.setOnItemClickListener((position, textView) -> {
            SearchListActivity.actionStart(getActivity(), SearchListActivity.SEARCHTYPE_ALL, SearchListActivity.PAGETYPE_PRIVATE);
            BuriedPointUtils.sendAliCustomHitBuilder("clickMainSearchEdt");
        });
        searchKeyword.setOnClickListener(v -> {
            // Returns while the marquee has messages, which leaves taps on them to the item
            // listener above; search opens here only when the marquee is empty.
            if (searchKeyword.getMessages() != null) {
                if (!searchKeyword.getMessages().isEmpty()) {
                    return;
                }
            }
            SearchListActivity.actionStart(getActivity(), SearchListActivity.SEARCHTYPE_ALL, SearchListActivity.PAGETYPE_PRIVATE);
            BuriedPointUtils.sendAliCustomHitBuilder("clickMainSearchEdt");
        });

    }

    /***
     * 初始化视图
     */
    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Both managers are built and kept in static fields so checkViewType can swap between them
        // without rebuilding either.
        linearLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        RecyclerView.LayoutManager layoutManager = isViewTypeOne ? linearLayoutManager : gridLayoutManager;
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mAdapter = new HomeAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener((adapter, view12, position) -> {
            // Position 0 holds the header that roomIndexSuccess inserts on the first page, so it
            // opens the location screen instead of a room.
            if (position == 0) {
                ActivityUtils.startActivity(LocationMainActivity.class);
            } else {
                RoomIndexData.ListBean item = (RoomIndexData.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                ToSpaceManager.with(this).chaeckToSpace(item);
            }
        });//某一个view
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RoomIndexData.ListBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Only the store icon reacts; it opens the store goods list for this room's id.
                if (view.getId() == R.id.iv_store) {
                    BuyerStoreGoodsListActivity.actionStart(mContext, 0, item.id);
                }
            }
        });

    }

    /***
     * 点击改变数据类型
     */
    private void checkViewType() {
        // Only the layout manager and adapter type change here; rows keep the viewType set by
        // initDataType until the next load tags them again.
        if (isViewTypeOne) {
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mAdapter.setAdapterType(1);
        } else {
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mAdapter.setAdapterType(2);
        }
        mAdapter.notifyDataSetChanged();
        getView().requestLayout();
    }

    @Override
    public void roomIndexSuccess(RoomIndexData indexData) {
        //activity已经销毁
        if (getActivity().isFinishing() || indexData == null) {
            return;
        }
        end = indexData.end;
        // Page 1 means a refresh: the data is replaced and the header row is put back at index 0.
        if (page == 1) { //下拉刷新
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.finishRefresh(200);
            if (indexData.list == null) {
                indexData.list = new ArrayList<>();
            }
            // Inserting the header makes the list non-empty, so page always advances to 2 after a
            // refresh; for example, 20 rooms become 21 rows.
            indexData.list.add(0, firstLocationRoom);
            if (CollectionUtils.isNotEmpty(indexData.list)) {
                // isHead true gives index 0 the header view type 11 or 12.
                List<RoomIndexData.ListBean> listBeans = initDataType(isViewTypeOne ? 1 : 2, indexData.list, true);
                mAdapter.setNewData(listBeans);
            } else {
                mRefreshLayout.setEnableRefresh(false);
                mRefreshLayout.setEnableLoadMore(false);
            }
            // Location rooms are requested only after the header is in place, because both result
            // callbacks write into adapter item 0.
            getPresenter().getLocationRooms();
        } else {//上拉加载
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.finishLoadMore(200);
            if (CollectionUtils.isNotEmpty(indexData.list)) {
                // isHead false, so appended rows get only type 1 or 2 and never a second header.
                List<RoomIndexData.ListBean> listBeans = initDataType(isViewTypeOne ? 1 : 2, indexData.list, false);
                mAdapter.addData(listBeans);
            }
        }
        // An empty later page leaves page unchanged, so the next load-more asks for the same page
        // again.
        if (CollectionUtils.isNotEmpty(indexData.list)) {
            page++;
        }
        // The empty view follows all the adapter data, not this response alone, so an empty
        // load-more page keeps it hidden.
        la_empty.setVisibility(CollectionUtils.isNotEmpty(mAdapter.getData()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getLocationRoomsSuccess(RoomIndexData roomIndexData) {
        if (getActivity().isFinishing()) {
            return;
        }
        if (roomIndexData == null) {
            return;
        }
        // Item 0 is the header row; only that row is redrawn.
        if (mAdapter != null && CollectionUtils.isNotEmpty(mAdapter.getData())) {
            RoomIndexData.ListBean listBean = mAdapter.getItem(0);
            listBean.firstLocationBeans = roomIndexData.list;
            mAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void getLocationRoomsFaild() {
        if (getActivity().isFinishing()) {
            return;
        }
        if (mAdapter != null && CollectionUtils.isNotEmpty(mAdapter.getData())) {
            RoomIndexData.ListBean listBean = mAdapter.getItem(0);
            // On failure the header gets an empty list instead of keeping the previous location
            // rooms.
            listBean.firstLocationBeans = new ArrayList<>();
            mAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Sets each row's viewType in place and returns the same list: with isViewType 2 and isHead
     * true, three rows become 12, 2, 2; with isHead false they become 2, 2, 2. Any isViewType
     * other than 1 or 2 leaves the rows untouched.
     */
    public List<RoomIndexData.ListBean> initDataType(int isViewType, List<RoomIndexData.ListBean> listBeans, boolean isHead) {
        if (CollectionUtils.isNotEmpty(listBeans)) {
            for (int i = 0; i < listBeans.size(); i++) {
                RoomIndexData.ListBean listBean = listBeans.get(i);
                switch (isViewType) {
                    case 1://滚动UI
                        if (i == 0 && isHead) {
                            listBean.viewType = 11;
                        } else {
                            listBean.viewType = 1;
                        }
                        break;
                    case 2://网格UI
                        if (i == 0 && isHead) {
                            listBean.viewType = 12;
                        } else {
                            listBean.viewType = 2;
                        }
                        break;
                }
            }
        }
        return listBeans;
    }

    @Override
    public void onError(String msg) {
        // Only the message "1" stops the refresh and load-more animations; this method does
        // nothing for any other message.
        if (!StringUtils.isEmpty(msg) && "1".equals(msg)) {
            mRefreshLayout.finishLoadMore(100);
            mRefreshLayout.finishRefresh(100);
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getViewData();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Reads the stored layout choice again each time the fragment becomes visible, and
        // switches layouts 300 ms later only if it differs.
        boolean isViewTypeStart = SPUtils.getInstance().getInt("mine_page_oneortwo", 2) == 1;
        if (isViewTypeOne != isViewTypeStart) {
            isViewTypeOne = isViewTypeStart;
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkViewType();
                }
            }, 300);

        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes roomIndexSuccess replace the data and insert the header again.
        page = 1;
        getViewData();
    }

    @Override
    public void onStart() {
        super.onStart();
        searchKeyword.startFlipping();// 开启轮播
    }

    @Override
    public void onStop() {
        super.onStop();
        searchKeyword.stopFlipping();// 关闭轮播
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so headEvent can arrive while the fragment is not
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_create_space:
                // Toggles only the in-memory flag and writes no preference, so onUserVisible
                // switches back whenever this flag differs from the stored value.
                isViewTypeOne = !isViewTypeOne;
                checkViewType();
                break;
        }
    }

    @Subscribe
    public void headEvent(HomeRefreshEvent homeRefreshEvent) {
        if (homeRefreshEvent == HomeRefreshEvent.HOMEREFRESH_START) {
            // After 200 ms, re-enables refresh, scrolls to the top and starts an automatic
            // refresh, which reaches onRefresh and reloads page 1.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setEnableRefresh(true);
                    mRecyclerView.scrollToPosition(0);
                    mRefreshLayout.autoRefresh();
                }
            }, 200);
        }
    }
}
