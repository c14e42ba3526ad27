/*
 * Shows a paged list of goods for one store and space, and returns the tapped item's id to the
 * activity that started it. actionStart passes both ids as extras, and initData reads them and
 * requests the first page. loadGoodsSuccess appends each page to mGoodsList, the list handed to
 * the adapter, and advances the page cursor loadLast until a page is marked as the end.
 * Pull-to-refresh empties the list and resets the cursor before loading again.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.StoreModelWrapper;
import com.lorvotia.lookback.listener.SmartRefreshListener;
import com.lorvotia.lookback.ui.adapter.NoteGoodsAdapter;
import com.lorvotia.lookback.ui.mvp.contract.StoreGoodsListContract;
import com.lorvotia.lookback.ui.mvp.presenter.StoreGoodsListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增帖子 - 选择商品列表页面
 */
public class NoteGoodsListActivity extends BaseActivity<StoreGoodsListPresenter> implements StoreGoodsListContract.View, SmartRefreshListener {

    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.refresh_layout_goods)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.layout_empty)
    TextView layoutEmpty;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;

    private NoteGoodsAdapter mGoodsAdapter;
    /**
     * Page cursor sent with each request. From a start value p, a first page that is not the end
     * makes the next load ask for p + 1. Refresh resets it to p.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    private List<GoodsBean> mGoodsList = new ArrayList<>();
    private int mStoreId;
    private String mSpaceId;

    public static void actionStart(Activity activity, int storeId, String spaceId) {
        Intent intent = new Intent(activity, NoteGoodsListActivity.class);
        intent.putExtra("space_id", spaceId);
        intent.putExtra("store_id", storeId);
        // Started for a result with request code 0; the caller receives RESULT_OK with a goods_id
        // extra once an item is picked.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public StoreGoodsListPresenter createPresenter() {
        return new StoreGoodsListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing store_id becomes 0 and a missing space_id becomes null; both go to the
            // presenter as they are.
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
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        tvTitleContent.setText(getString(R.string.note_goods_title));
        mGoodsAdapter = new NoteGoodsAdapter(R.layout.item_note_goods);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(16), true));
        rvGoodsList.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setNewData(mGoodsList);
        // The bounds check ignores taps on a position the list no longer holds. A valid tap ends
        // this screen with that item's id as the result.
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mGoodsList != null && mGoodsList.size() > position) {
                Intent intent = new Intent();
                intent.putExtra("goods_id",mGoodsList.get(position).getId());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        ivTitleBack.setOnClickListener(v -> finish());
    }

    private void loadGoodsList() {
        getPresenter().loadGoodsList(mStoreId, mSpaceId, XConf.DEFAULT_PAGESIZE, loadLast);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The rows are cleared before the new first page arrives, so that page is not appended
        // after stale items.
        mGoodsList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        loadLast = XConf.DEFAULT_PAGELAST;
        loadGoodsList();
    }

    @Override
    public void loadGoodsSuccess(StoreModelWrapper<GoodsBean> wrapper, boolean isRefresh) {
        if (isRefresh)
            refreshLayout.finishRefresh();
        else refreshLayout.finishLoadMore();
        // With a null wrapper only the indicator stops; the cursor, the load-more switch and the
        // empty view keep their state.
        if (wrapper != null) {
            if (mGoodsList != null && mGoodsAdapter != null && wrapper.getList() != null) {
                mGoodsList.addAll(wrapper.getList());
                mGoodsAdapter.notifyDataSetChanged();
            }
            // The cursor moves only while more pages remain, and load-more is switched off once
            // the end arrives, so the cursor never passes the last page.
            if (!wrapper.isEnd())
                loadLast++;
            refreshLayout.setEnableLoadMore(!wrapper.isEnd());
            updateDataEmpty();
        }
    }


    /**
     * While mGoodsList is empty, the empty label is shown and the whole refresh layout, list
     * included, is hidden. Once the list holds an item, this is reversed.
     */
    private void updateDataEmpty() {
        layoutEmpty.setVisibility(mGoodsList.size() > 0 ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(mGoodsList.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
