/*
 * Shows one store's goods in a two-column staggered grid with pull-to-refresh and paging. The
 * store id and space id come from the intent extras, and each request asks the presenter for one
 * page at the cursor loadLast; the presenter answers through loadGoodsSuccess. Each successful
 * page sets the store title and cover, appends its goods to the list the adapter shares, moves the
 * cursor on unless the page is marked as the end, and switches between the grid and the empty
 * text. A refresh clears that list and resets the cursor before it reloads.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.StoreModelWrapper;
import com.lorvotia.lookback.listener.SmartRefreshListener;
import com.lorvotia.lookback.ui.adapter.BuyerGoodsListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.StoreGoodsListContract;
import com.lorvotia.lookback.ui.mvp.presenter.StoreGoodsListPresenter;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BuyerStoreGoodsListActivity extends BaseActivity<StoreGoodsListPresenter> implements StoreGoodsListContract.View, SmartRefreshListener {
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.refresh_layout_goods)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.iv_store_cover)
    ImageView ivStoreCover;
    @BindView(R.id.layout_empty)
    TextView layoutEmpty;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;

    private BuyerGoodsListAdapter mGoodsAdapter;
    private String mSpaceId;
    private int mStoreId;
    /**
     * Page cursor sent with each request. It starts at XConf.DEFAULT_PAGELAST, grows by one for
     * each page that is not the last, and goes back to its start on refresh.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * The same list instance is handed to the adapter in initView, so adding to it or clearing it
     * changes what the grid shows once notifyDataSetChanged runs; it must not be replaced with a
     * new list.
     */
    private List<GoodsBean> mGoodsList = new ArrayList<>();

    /**
     * The extra keys set here must match the ones initData reads.
     */
    public static void actionStart(Context context, int storeId, String spaceId) {
        Intent intent = new Intent(context, BuyerStoreGoodsListActivity.class);
        intent.putExtra("space_id", spaceId);
        intent.putExtra("store_id", storeId);
        context.startActivity(intent);
    }

    @Override
    public StoreGoodsListPresenter createPresenter() {
        return new StoreGoodsListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an intent no request is made and the loading state is never shown.
        if (getIntent() != null) {
            // A missing store_id extra reads as 0, and that 0 is still sent to the presenter.
            mStoreId = getIntent().getIntExtra("store_id", 0);
            mSpaceId = getIntent().getStringExtra("space_id");
            mGoodsList.clear();
            showLoading();
            loadGoodsList();
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivStoreBack.setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mGoodsAdapter = new BuyerGoodsListAdapter(R.layout.item_buyer_goods);
        rvGoodsList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvGoodsList.setAdapter(mGoodsAdapter);
        rvGoodsList.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(16), true));
        mGoodsAdapter.setNewData(mGoodsList);
        // The bean comes from the clicked child's tag rather than from position. Any exception
        // from reading or casting the tag is caught and printed, so such a click opens nothing.
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                GoodsBean bean = (GoodsBean) view.getTag();
                GoodsDetailsActivity.actionStart(this, mSpaceId, bean.getId(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_store_goods;
    }

    private void loadGoodsList() {
        // Each call asks for DEFAULT_PAGESIZE items at the current cursor; only loadGoodsSuccess
        // and onRefresh change the cursor.
        getPresenter().loadGoodsList(mStoreId, mSpaceId, XConf.DEFAULT_PAGESIZE, loadLast);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the list and notifying the adapter first keeps stale rows off the grid while
        // the first page reloads, and the cursor reset makes that request start over.
        mGoodsList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        loadLast = XConf.DEFAULT_PAGELAST;
        loadGoodsList();
    }

    @Override
    public void loadGoodsSuccess(StoreModelWrapper<GoodsBean> wrapper, boolean isRefresh) {
        // The matching spinner stops before wrapper is checked, so a null wrapper still ends the
        // animation but leaves the list, cursor and empty view as they were.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (wrapper != null) {
            // A null or empty store name is formatted as an empty string, so the title never shows
            // "null".
            tvStoreTitle.setText(String.format(getString(R.string.shop_title_format), TextUtils.isEmpty(wrapper.getName()) ? "" : wrapper.getName()));
            List<String> covers = wrapper.getImages();
            if (covers != null && !covers.isEmpty()) {
                // Only the first image becomes the cover, drawn with corner radius 12 and a
                // placeholder color.
                GlideUtils.setRoundImage(this, ivStoreCover, Utils.swapUrl(covers.get(0)), 12, R.color.color_f5f);
            }
            if (mGoodsList != null && mGoodsAdapter != null && wrapper.getList() != null) {
                mGoodsList.addAll(wrapper.getList());
                mGoodsAdapter.notifyDataSetChanged();
            }
            // Example: from cursor c, two pages that are not the end move it to c+2. The page
            // flagged as the end leaves it where it is and also turns off load-more just below.
            if (!wrapper.isEnd()) {
                loadLast++;
            }
            refreshLayout.setEnableLoadMore(!wrapper.isEnd());
            updateDataEmpty();
        }
    }

    private void updateDataEmpty() {
        // The grid and the empty text are never shown together: any goods show the refresh layout,
        // and none shows only the empty text.
        layoutEmpty.setVisibility(mGoodsList.size() > 0 ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(mGoodsList.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
