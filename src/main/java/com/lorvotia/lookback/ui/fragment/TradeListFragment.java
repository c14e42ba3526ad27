/*
 * Shows a paged list of trade records of one kind, chosen by an int passed in the fragment
 * arguments, inside a pull-to-refresh list. initData wires the refresh layout and adapter, then
 * asks the presenter for page 1. Refresh asks for page 1 again, and load-more moves the page
 * counter on by one and asks for that page. tradeListResult takes each response: it replaces the
 * rows when the reported page is 1 and appends them otherwise. It turns load-more off once a page
 * comes back empty and ends both the refresh and load-more indicators.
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
import com.lorvotia.lookback.model.TradeListResult;
import com.lorvotia.lookback.presenter.TradePresenter;
import com.lorvotia.lookback.ui.adapter.TradeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class TradeListFragment extends BaseFragment<TradePresenter> implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Next page to request. onLoadMore increments it, and tradeListResult overwrites it with the
     * page number the response reports.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;
    /**
     * True when the last response held no records; decides whether load-more stays enabled.
     */
    private boolean end;
    /**
     * Record kind read from the arguments; it is passed to the adapter and to each request, and it
     * picks the empty-view text.
     */
    private int type;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private TradeListAdapter mAdapter;

    /**
     * Stores the kind under "type", which initData reads back with getArguments(); an instance
     * built without these arguments has no bundle to read.
     */
    public static TradeListFragment newInstance(int type) {
        TradeListFragment fragment = new TradeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tradelist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be read before the adapter is built, because the adapter takes the kind.
        type = getArguments().getInt("type");
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new TradeListAdapter(type);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The fade-in runs only the first time each item appears, not when it is rebound on
        // scroll.
        mAdapter.isFirstOnly(true);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        list(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page field is not reset here; tradeListResult sets it from result.current when page
        // 1 comes back.
        list(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 1 has loaded, page is 1, so load-more asks for 2; a response
        // reporting current 2 leaves it at 2.
        page++;
        list(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The parameter shadows the field; the presenter gets the kind, then the page size, then the
     * page number.
     */
    private void list(int page) {
        getPresenter().tradeList(type, limit, page);
    }

    @Override
    public TradePresenter createPresenter() {
        return new TradePresenter();
    }

    public void tradeListResult(TradeListResult result) {
        // Only an empty page counts as the end, so a short final page leaves load-more on until
        // the next request comes back empty.
        end = CollectionUtils.isEmpty(result.records);
        page = result.current;
        // Page 1 replaces all rows and installs the empty view; later pages only append, and empty
        // batches are skipped.
        if (page == 1) {
            mAdapter.setNewData(result.records);
            initEmptyView();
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
        // Both indicators are finished with a 200 ms delay whichever action started the request.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    /**
     * Builds a fresh view from item_empty on each call. Kinds 0 to 2 share one image but have
     * their own text; any other kind gets a transparent image and generic text.
     */
    private void initEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
        ImageView iv_empty = view.findViewById(R.id.iv_empty);
        TextView tv_content = view.findViewById(R.id.tv_content);
        switch (type) {
            case 0://收益明细
                iv_empty.setImageResource(R.drawable.txjl_404);
                tv_content.setText("暂无收益明细");
                break;
            case 1://提现
                iv_empty.setImageResource(R.drawable.txjl_404);
                tv_content.setText("暂无提现记录");
                break;
            case 2://交易
                iv_empty.setImageResource(R.drawable.txjl_404);
                tv_content.setText("暂无交易记录");
                break;
            default:
                iv_empty.setImageResource(R.drawable.transparent);
                tv_content.setText("暂无数据");
                break;
        }
        mAdapter.setEmptyView(view);
    }

}
