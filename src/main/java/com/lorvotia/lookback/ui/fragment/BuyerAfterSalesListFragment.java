/*
 * Shows the buyer's after-sales records as a paged list with pull-to-refresh and load-more.
 * initData sets up the list and requests the first page through the presenter. Results come back
 * in myIndexSuccess, which replaces the rows for a first page or appends them for a further one,
 * while onError closes both loading indicators. The page counter and the end flag are shared by
 * the refresh, load-more and result callbacks, and end also keeps a second load-more from starting
 * while one is pending. EventBus registration is made in onCreateView and removed in onDestroy,
 * and while registered the list reloads from page one on certain finish and order-refresh events.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.entity.BuyerAfterSalesBean;
import com.lorvotia.lookback.entity.event.FinishPageEvent;
import com.lorvotia.lookback.event.OrderRefreshEvent;
import com.lorvotia.lookback.ui.activity.BuyerAfterSalesDetailActivity;
import com.lorvotia.lookback.ui.activity.BuyerStoreGoodsListActivity;
import com.lorvotia.lookback.ui.adapter.BuyerAfterSalesAdapter;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAfterSalesContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerAfterSalesPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyerAfterSalesListFragment extends BaseFragment<BuyerAfterSalesPresenter>
        implements OnRefreshLoadMoreListener, BuyerAfterSalesContract.View {

    BuyerAfterSalesAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Next page to request: it is reset to 1 for every non-append load and moves forward only
     * after a successful response.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set true when a load-more starts and overwritten with the server's end flag on success, so a
     * pull while a request is pending, or after the last page, makes no request.
     */
    private boolean end;
    int showType = 0;

    public static BuyerAfterSalesListFragment newInstance() {
        BuyerAfterSalesListFragment fragment = new BuyerAfterSalesListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BuyerAfterSalesPresenter createPresenter() {
        return new BuyerAfterSalesPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getArguments();
        initRecyclerView();
        // The first load is a non-append load, so page is forced to 1 and the result replaces the
        // adapter content.
        loadAdapterData(showType, false);
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mAdapter = new BuyerAfterSalesAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The adapter shows this layout whenever its data is empty, including after an empty first
        // page.
        mAdapter.setEmptyView(R.layout.item_buyer_aftersales_empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BuyerAfterSalesBean.ListBean aftersales = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_space_cover:
                    case R.id.tv_store_name:
                        // The cover image and the store name both open the store's goods list,
                        // using the store id and room id of the clicked record.
                        BuyerStoreGoodsListActivity.actionStart(mContext, aftersales.storeInfo.id, aftersales.storeInfo.roomId);
                        break;
                    case R.id.tv_detail:
                        // The numeric record id is turned into text before the detail screen is
                        // opened.
                        BuyerAfterSalesDetailActivity.actionStart(mContext, "" + aftersales.id);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BuyerAfterSalesBean.ListBean aftersales = mAdapter.getItem(position);
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page one loads with end false, a pull sets end true and requests the next
        // page; a second pull before the reply takes the else branch, which only stops the loading
        // animation and marks no more data.
        if (!end) {
            end = true;
            loadAdapterData(showType, true);
        } else {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);//设置是否启用没有更多数据（上拉加载更多）
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Clearing the no-more-data state lets load-more fire again after an earlier pull reached
        // the last page.
        refreshLayout.setNoMoreData(false);
        loadAdapterData(showType, false);
    }

    private void loadAdapterData(int confirm_status, boolean isMore) {
        // Every non-append load restarts at page 1, whatever page the list had reached.
        if (!isMore)
            page = 1;
        // The isMore flag travels with the request, and myIndexSuccess uses the flag it receives
        // to choose between replacing and appending.
        getPresenter().my_index(1, "0", page, pageSize, isMore);
    }

    @Override
    public void onError(String msg) {
        // A failed request releases the pending load-more so the next one can fire.
        end = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void myIndexSuccess(BuyerAfterSalesBean aftersales, boolean isMore) {
        // Returning here when the host activity is closing or the response is null leaves page,
        // end and the indicators as they were.
        if (getActivity().isFinishing() || getActivity().isDestroyed() || aftersales == null)
            return;
        // page advances before the branch; an empty load-more steps it back. Example: with page at
        // 2 a load-more succeeds, page becomes 3, and an empty list returns it to 2, so page 2 is
        // requested again next time.
        page++;
        end = aftersales.end;
        if (!isMore) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.finishRefresh(500);
            if (aftersales.list != null && !aftersales.list.isEmpty()) {
                mAdapter.setNewData(aftersales.list);
            } else {
                // An empty first page still replaces the old rows, so the empty view appears
                // instead of stale records.
                mAdapter.setNewData(new ArrayList<>());
            }
        } else {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.finishLoadMore(500);
            if (aftersales.list != null && !aftersales.list.isEmpty()) {
                mAdapter.addData(aftersales.list);
            } else {//加载更多没有数据
                page--;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check matters because onCreateView can run again while the fragment,
        // and its registration, live on.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buyer_aftersales_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void handleFinishPageEvent(FinishPageEvent event) {
        if (event == FinishPageEvent.APPLYAFTERSALESEND) {
            // The reload is posted on the list view to run after 500 ms; as a non-append load it
            // restarts from page one.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAdapterData(showType, false);
                }
            }, 500);
        }
    }

    @Subscribe
    public void handleEvent(OrderRefreshEvent event) {
        switch (event.getType()) {
            // Only order-refresh types 5 and 6 reload this list; every other type is ignored.
            case 5:
            case 6:
                loadAdapterData(showType, false);
                break;
        }
    }


}
