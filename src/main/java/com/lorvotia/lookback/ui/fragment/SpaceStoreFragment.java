/*
 * Shows the goods of one store within a space as a two-column staggered grid, with pull-to-refresh
 * and paged load-more. getInstance supplies the space and store ids as arguments. initData, the
 * first visibility and each later visibility all restart from the first page cursor and ask the
 * presenter for a page. The presenter answers through loadGoodsSuccess, which appends the page to
 * mGoodsList, advances the cursor and toggles load-more and the empty state. mGoodsList is the
 * same list the adapter was given, so notifyDataSetChanged is enough to show new rows.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.StoreModelWrapper;
import com.lorvotia.lookback.listener.SmartRefreshListener;
import com.lorvotia.lookback.listener.ToActivityListener;
import com.lorvotia.lookback.ui.activity.GoodsDetailsActivity;
import com.lorvotia.lookback.ui.adapter.BuyerGoodsListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.StoreGoodsListContract;
import com.lorvotia.lookback.ui.mvp.presenter.StoreGoodsListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SpaceStoreFragment extends BaseLazyFragment<StoreGoodsListPresenter> implements StoreGoodsListContract.View, SmartRefreshListener {
    @BindView(R.id.rv_goods_list)
     RecyclerView rvGoodsList;
    @BindView(R.id.refresh_layout_goods)
     SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    TextView layoutEmpty;
    private String mSpaceId;
    private int mStoreId;
    private BuyerGoodsListAdapter mGoodsAdapter;
    private ToActivityListener mActivityListener;
    /**
     * Page cursor sent with each request. It is reset to XConf.DEFAULT_PAGELAST on every refresh
     * and raised by one after each page that is not the last, so after two non-final pages it is
     * DEFAULT_PAGELAST + 2.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * This instance is handed to the adapter in initView. It must be changed in place and never
     * replaced, or the adapter stops seeing updates.
     */
    private List<GoodsBean> mGoodsList = new ArrayList<>();

    /**
     * Stores the ids under the keys initData reads. A fragment created without this factory has no
     * arguments, so initData makes no request.
     */
    public static SpaceStoreFragment getInstance(String spaceId, int storeId) {
        SpaceStoreFragment f = new SpaceStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("space_id", spaceId);
        bundle.putInt("store_id", storeId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_space_store;
    }

    @Override
    public StoreGoodsListPresenter createPresenter() {
        return new StoreGoodsListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSpaceId = bundle.getString("space_id", "");
            mStoreId = bundle.getInt("store_id", 0);
            refreshData();
        }
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mGoodsAdapter = new BuyerGoodsListAdapter(R.layout.item_buyer_goods);
        rvGoodsList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvGoodsList.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setNewData(mGoodsList);
        // The clicked child's tag must hold the GoodsBean. A missing tag, or a tag of another
        // type, throws inside the try and is only printed, so the click does nothing.
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                GoodsBean goodsBean = (GoodsBean) view.getTag();
                GoodsDetailsActivity.actionStart(getActivity(), mSpaceId, goodsBean.getId(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void loadGoodsList() {
        getPresenter().loadGoodsList(mStoreId, mSpaceId, XConf.DEFAULT_PAGESIZE, loadLast);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayou) {
        // Clears the list and notifies the adapter before the request, so the old rows disappear
        // at once.
        mGoodsList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        loadLast = XConf.DEFAULT_PAGELAST;
        loadGoodsList();
    }

    @Override
    public void loadGoodsSuccess(StoreModelWrapper<GoodsBean> data, boolean isRefresh) {
        // isRefresh picks which spinner to stop. A null data still stops the spinner but leaves
        // the cursor, the load-more state and the empty view unchanged.
        if (isRefresh) refreshLayout.finishRefresh();
        else refreshLayout.finishLoadMore();
        if (data != null) {
            if (null != mGoodsList && null != mGoodsAdapter && null != data.getList()) {
                mGoodsList.addAll(data.getList());
                mGoodsAdapter.notifyDataSetChanged();
            }
            // On the last page the cursor stays where it is and load-more is switched off. Only a
            // later response that is not the last page turns it back on.
            if (!data.isEnd()) loadLast = loadLast + 1;
            refreshLayout.setEnableLoadMore(!data.isEnd());
            updateDataEmpty();
        }
    }

    private void updateDataEmpty() {
        layoutEmpty.setVisibility(mGoodsList.size() > 0 ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(mGoodsList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshData();
    }


    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        refreshData();
    }

    private void refreshData() {
        // Unlike onRefresh, this clears the list without notifying the adapter; the adapter sees
        // the change when the next success calls notifyDataSetChanged.
        mGoodsList.clear();
        loadLast = XConf.DEFAULT_PAGELAST;
        loadGoodsList();
    }


    public void setOnToActivityListener(ToActivityListener listener) {
        this.mActivityListener = listener;
    }

}
