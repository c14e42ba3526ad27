/*
 * Lists a store's after-sales entries for one showType, loaded page by page through
 * SellerAfterSalesPresenter into a pull-to-refresh list. initData reads showType and storeId,
 * builds the list and requests the first page. Refresh and load-more gestures call
 * loadAdapterData, and the presenter answers in myIndexSuccess or onError. Each result also passes
 * summary counts to the host activity's listener. While the fragment exists it listens on EventBus
 * and reloads the first page for the types an after-sales event affects, and tapping an entry or
 * its detail button opens the detail screen.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.entity.AfterSalesBean;
import com.lorvotia.lookback.event.AfterSalesEvent;
import com.lorvotia.lookback.ui.activity.SellerAfterSalesActivity;
import com.lorvotia.lookback.ui.activity.SellerAfterSalesDetailActivity;
import com.lorvotia.lookback.ui.adapter.SellerAfterSalesAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SelleAfterSalesContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerAfterSalesPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SellerAfterSalesListFragment extends BaseFragment<SellerAfterSalesPresenter> implements OnRefreshLoadMoreListener, SelleAfterSalesContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView                      mRecyclerView;
    SellerAfterSalesAdapter           mAdapter;
    int                               showType;
    long                              storeId;
    /**
     * Next page to request: reset to 1 for a fresh load, raised after each success and lowered
     * again when a load-more returns nothing.
     */
    private int                       page     = 1;
    private int                       pageSize = 20;
    /**
     * Also acts as a guard: set true while a load-more request is pending, then replaced by the
     * server's end flag or reset by onError.
     */
    private boolean                   end;
    private SellerAfterSalesActivity.ToActivityListener mActivityListener;

    public static SellerAfterSalesListFragment newInstance(int showType, long storeId){
        SellerAfterSalesListFragment fragment = new SellerAfterSalesListFragment();
        Bundle args = new Bundle();
        args.putInt("showType", showType);
        args.putLong("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SellerAfterSalesPresenter createPresenter() {
        return new SellerAfterSalesPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_aftersales_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        System.err.println("onActivityCreated...");
        Bundle arguements = getArguments();
        // getArguments must be non-null here, so the fragment has to come from newInstance.
        showType = arguements.getInt("showType");
        storeId = arguements.getLong("storeId");
        // The list must be set up before the first request, so the result has an adapter to fill.
        initRecyclerView();
        loadAdapterData(showType, false);
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        mAdapter = new SellerAfterSalesAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Each of showType 0, 1 and 2 gets its own empty layout; any other value gets none.
        switch (showType) {
            case 0:
                mAdapter.setEmptyView(R.layout.item_seller_aftersales0_empty);
                break;
            case 1:
                mAdapter.setEmptyView(R.layout.item_seller_aftersales1_empty);
                break;
            case 2:
                mAdapter.setEmptyView(R.layout.item_seller_aftersales2_empty);
                break;
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AfterSalesBean.AfterSalesEntity entity = mAdapter.getItem(position);
                if (view.getId() == R.id.tv_detail) {
                    // Both ids are passed as strings, built by concatenating with an empty string.
                    SellerAfterSalesDetailActivity.actionStart(mContext, storeId + "", entity.id + "");
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AfterSalesBean.AfterSalesEntity entity = mAdapter.getItem(position);
            SellerAfterSalesDetailActivity.actionStart(mContext, storeId + "", entity.id + "");
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When more data is expected, end is set true at once, so a repeated gesture before the
        // answer arrives does not send a second request.
        if(!end){
            end = true;
            loadAdapterData(showType, true);
        } else {
            // With no more data, the footer is closed and marked as finished, so later pulls do
            // nothing until a refresh clears the mark.
            refreshLayout.setEnableRefresh(true);
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clears the no-more-data mark left by a finished load-more, so paging can resume after
        // the refresh.
        refreshLayout.setNoMoreData(false);
        loadAdapterData(showType, false);
    }

    private void loadAdapterData(int showType, boolean loadMore) {
        // Only a fresh load restarts at page 1; a load-more keeps the page advanced by the last
        // success.
        if(!loadMore){
            page = 1;
        }
        getPresenter().my_index(showType, storeId + "", page, pageSize, loadMore);
    }

    @Override
    public void myIndexSuccess(AfterSalesBean result, boolean loadMore) {
        // Results that arrive while the host activity is finishing or already destroyed are
        // dropped before any view is touched.
        if (getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (result == null) {
            return;
        }
        // Example: the first load asks for page 1 and leaves page at 2. A load-more then asks for
        // page 2, page becomes 3, and if that list is empty it drops back to 2 for the next try.
        page++;
        end = result.end;
        if (mActivityListener != null) {
            if (result.summary != null) {
                // Sends the to-accept and to-receive totals from the summary to the host activity,
                // only when both a listener and a summary are present.
                mActivityListener.updateTitleNum(result.summary.toAcceptTotal, result.summary.toReceiveTotal);
            }
        }
        if (!loadMore) {
            // After a fresh load, load-more is enabled again and the refresh animation closes
            // after a 500 ms delay.
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.finishRefresh(500);
            if (result.list == null || result.list.isEmpty()) {
                // A null or empty list still replaces the old data, so the adapter shows the empty
                // view chosen for this showType.
                mAdapter.setNewData(new ArrayList<>());
            } else {
                mAdapter.setNewData(result.list);
            }
        } else {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.finishLoadMore(500);
            if (result.list == null || result.list.isEmpty()) {
                page--;
            } else {
                mAdapter.addData(result.list);
            }
        }
    }

    @Override
    public void onError(String msg) {
        // A failed request releases the pending load-more so the next one can fire.
        end = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    public void setOnToActivityListener(SellerAfterSalesActivity.ToActivityListener listener) {
        this.mActivityListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription lasts for the fragment's
        // whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void handlerEvent(AfterSalesEvent event) {
        // Each event reloads page 1 only for the types it lists: a refund reloads types 0, 1 and
        // 2, a reject reloads any type, and a receipt reloads 0 and 2 but leaves type 1 unchanged.
        switch (event) {
            case AFTERSALE_REFUND:
                switch (showType){
                    case 0:
                    case 1:
                        loadAdapterData(showType, false);
                        break;
                    case 2:
                        loadAdapterData(showType, false);
                        break;
                }
                break;
            case AFTERSALE_REJECT:
                loadAdapterData(showType, false);
                break;
            case AFTERSALE_RECEPT:
                switch (showType){
                    case 0:
                        loadAdapterData(showType, false);
                        break;
                    case 1:
                        break;
                    case 2:
                        loadAdapterData(showType, false);
                        break;
                }
                break;
        }
    }

}
