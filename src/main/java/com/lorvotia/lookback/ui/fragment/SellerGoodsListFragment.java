/*
 * Shows one store's goods in a single sale state as a paged, pull-to-refresh list, and lets the
 * seller edit, delete, take down or open each item. initData reads the store id and state type
 * from the arguments and asks the presenter for the first page. The presenter answers through
 * loadGoodsSuccess or loadFailed, which fill mGoodsList, the list given to the adapter in
 * initView. Delete and take-down first show a confirm dialog; the presenter's success callbacks
 * then remove the row, adjust GoodsCountManager counts, refresh the host activity's tab titles and
 * post a GoodsEvent. handlerEvent receives those events from other instances and refreshes this
 * list when the change concerns it.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.GoodsModelWrapper;
import com.lorvotia.lookback.event.GoodsEvent;
import com.lorvotia.lookback.listener.SmartRefreshListener;
import com.lorvotia.lookback.manager.GoodsCountManager;
import com.lorvotia.lookback.ui.activity.EditGoodsInfoActivity;
import com.lorvotia.lookback.ui.activity.GoodsDetailsActivity;
import com.lorvotia.lookback.ui.activity.SellerGoodsManagerActivity;
import com.lorvotia.lookback.ui.adapter.GoodsListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.GoodsListContract;
import com.lorvotia.lookback.ui.mvp.presenter.GoodsListPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:    商家商品管理页面类
 */
public class SellerGoodsListFragment extends BaseFragment<GoodsListPresenter> implements GoodsListContract.View, BaseQuickAdapter.OnItemChildClickListener, SmartRefreshListener {

    @BindView(R.id.refresh_layout_goods)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.layout_empty)
    TextView layoutEmpty;

    private GoodsListAdapter mGoodsAdapter;

    /**
     * Page index sent to the presenter. While it equals DEFAULT_PAGELAST, the next response is
     * treated as a refresh: it ends the refresh spinner and clears the list. Otherwise the
     * response is appended.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;

    /**
     * Sale state, 0, 1 or -1 as used here. It chooses the empty text in initView, and on delete it
     * chooses which counter to lower.
     */
    private int mGoodsType;
    private int mStoreId;

    /**
     * Rows from every page loaded since the last refresh. Empty means the empty text is shown in
     * place of the list.
     */
    private List<GoodsBean> mGoodsList = new ArrayList<>();

    /**
     * Argument key for the type. The store id uses the literal "store_id", which must match in
     * both getInstance and initData.
     */
    public static final String GOODS_TYPE = "goods_type";

    /**
     * The arguments set here are read back in initData.
     */
    public static SellerGoodsListFragment getInstance(int storeId, int goodsType) {
        SellerGoodsListFragment fragment = new SellerGoodsListFragment();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        args.putInt(GOODS_TYPE, goodsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_goods_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for GoodsEvent posts so handlerEvent is called; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public GoodsListPresenter createPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded, and the store id and type keep their default of 0.
        if (bundle != null) {
            mStoreId = bundle.getInt("store_id");
            mGoodsType = bundle.getInt(GOODS_TYPE);
            mGoodsList.clear();
            showLoading();
            loadGoodsList();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Any other type leaves the empty text as it is in the layout.
        switch (mGoodsType) {
            case 0:
                layoutEmpty.setText(getString(R.string.goods_to_sale_empty));
                break;
            case 1:
                layoutEmpty.setText(getString(R.string.goods_on_sale_empty));
                break;
            case -1:
                layoutEmpty.setText(getString(R.string.goods_down_sale_empty));
                break;
            default:
                break;
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The adapter also gets the type, alongside the item layout.
        mGoodsAdapter = new GoodsListAdapter(R.layout.item_seller_goods, mGoodsType);

        rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsList.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemChildClickListener(this);

        // 设置数据
        mGoodsAdapter.setNewData(mGoodsList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position can be past the end once a row has been removed, so out-of-range clicks are
        // ignored.
        if (mGoodsAdapter.getData().size() <= position) {
            return;
        }
        GoodsBean goodsEntity = mGoodsAdapter.getData().get(position);
        if (goodsEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_goods_edit:
                // 点击编辑按钮的时候
                EditGoodsInfoActivity.actionStart(getActivity(), goodsEntity.getStoreId(), goodsEntity.getId(), true);
                break;
            case R.id.tv_goods_delete:
                // 点击删除按钮的时候
                showGoodsDownOrDelDialog(true, position, goodsEntity.getStoreId(), goodsEntity.getId());
                break;
            case R.id.tv_goods_down:
                // 点击下架的时候
                showGoodsDownOrDelDialog(false, position, goodsEntity.getStoreId(), goodsEntity.getId());
                break;
            // The detail page is opened with a "space_id" read from SPUtils preferences, not with
            // the item's store id.
            case R.id.ll_goods_details:
                // 商品点击事件 - 进入详情页
                String spaceId = SPUtils.getInstance().getString("space_id");
                GoodsDetailsActivity.actionStart(getActivity(), spaceId, goodsEntity.getId(), true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // loadLast was already moved on by the last successful load, so this asks for the next
        // page.
        refreshlayout.autoLoadMore();
        loadGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to the first page makes loadGoodsSuccess clear the list before adding the
        // response.
        loadLast = XConf.DEFAULT_PAGELAST;
        refreshlayout.autoRefresh();
        loadGoodsList();
    }

    @Override
    public void loadGoodsSuccess(GoodsModelWrapper<GoodsBean> wrapper) {
        if (wrapper == null) return;
        // Example: a refresh leaves loadLast at DEFAULT_PAGELAST, so the list is cleared. If that
        // response is not the end, loadLast becomes DEFAULT_PAGELAST + 1, and the next load-more
        // asks for that page and appends it.
        if (loadLast == XConf.DEFAULT_PAGELAST) {
            refreshLayout.finishRefresh();
            mGoodsList.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (wrapper.getList() != null) {
            mGoodsList.addAll(wrapper.getList());
            mGoodsAdapter.notifyDataSetChanged();
        }
        if (!wrapper.isEnd()) {
            loadLast += 1;
        }
        // Turns off load-more once the server reports the last page.
        refreshLayout.setEnableLoadMore(!wrapper.isEnd());
        // Server totals reset the shared counts and tab titles on every successful page.
        updateTabTitle(wrapper.getSummary());
        updateDataEmpty();
    }

    @Override
    public void loadFailed() {
        // Only the spinner is stopped. loadLast is unchanged, so a retried load-more asks for the
        // same page again.
        if (loadLast == XConf.DEFAULT_PAGELAST) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void deleteGoodsSuccess(int position) {
        // Removes the row from the adapter data only if the position is still in range.
        if (mGoodsAdapter.getData().size() > position) {
            mGoodsAdapter.getData().remove(position);
            mGoodsAdapter.notifyItemRemoved(position);
            updateDataEmpty();
            // Type 0 lowers the to-sale count and -1 lowers the down-sale count; type 1 changes no
            // count here.
            if (mGoodsType == 0) {
                GoodsCountManager.getInstance().updateToSaleValue(false);
            } else if (mGoodsType == -1) {
                GoodsCountManager.getInstance().updateDownSaleValue(false);
            }
            if (getActivity() != null && getActivity() instanceof SellerGoodsManagerActivity) {
                ((SellerGoodsManagerActivity) getActivity()).updateTabTitle();
            }
            // handlerEvent has no case for GOODS_DELETE, so other instances of this fragment
            // ignore it.
            EventBus.getDefault().post(GoodsEvent.GOODS_DELETE);
        }
    }

    @Override
    public void downGoodsSuccess(int position) {
        // Moves one unit from the on-sale count to the down-sale count before the tabs are
        // retitled.
        GoodsCountManager.getInstance().updateOnSaleValue(false);
        GoodsCountManager.getInstance().updateDownSaleValue(true);
        if (getActivity() != null && getActivity() instanceof SellerGoodsManagerActivity) {
            ((SellerGoodsManagerActivity) getActivity()).updateTabTitle();
        }
        mGoodsList.remove(position);
        mGoodsAdapter.notifyItemRemoved(position);
        updateDataEmpty();
        // Other instances of this fragment get GOODS_DOWN, and the down-sale instance (type -1)
        // refreshes itself.
        EventBus.getDefault().post(GoodsEvent.GOODS_DOWN);
    }

    /**
     * 处理商品列表事件
     */
    @Subscribe
    public void handlerEvent(GoodsEvent e) {
        // GOODS_DOWN refreshes only the type -1 list. GOODS_ADD refreshes the type 0 list; any
        // other type only raises the to-sale count and retitles the tabs. GOODS_UPDATE refreshes
        // every instance.
        switch (e) {
            case GOODS_DOWN: {
                if (mGoodsType == -1) {  // 如果是在已下架页面的时候，刷新已下架列表
                    refreshLayout.autoRefresh();
                }
                break;
            }
            case GOODS_ADD: {
                if (mGoodsType == 0) {
                    refreshLayout.autoRefresh();
                } else {
                    if (getActivity() != null) {
                        GoodsCountManager.getInstance().updateToSaleValue(true);
                        if (getActivity() != null && getActivity() instanceof SellerGoodsManagerActivity) {
                            ((SellerGoodsManagerActivity) getActivity()).updateTabTitle();
                        }
                    }
                }
                break;
            }
            case GOODS_UPDATE: {
                refreshLayout.autoRefresh();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 加载商品列表
     */
    private void loadGoodsList() {
        // Requests DEFAULT_PAGESIZE items of this store and type at page loadLast.
        getPresenter().loadGoodsList(mStoreId, mGoodsType, XConf.DEFAULT_PAGESIZE, loadLast);
    }

    /**
     * 显示商品删除或者下架提示
     *
     * @param isDelete 是否是删除对话框
     * @param position 商品在列表中的位置
     */
    private void showGoodsDownOrDelDialog(boolean isDelete, int position, int storeId, int goodsId) {
        // The dialog layout depends on isDelete. The lambda runs on confirm and passes the clicked
        // position through the presenter, so the success callback can remove that row.
        DialogUtils.goodsDownOrDelDialog(getActivity(), isDelete ? R.layout.dialog_goods_del : R.layout.dialog_goods_down,
                () -> {
                    if (isDelete) {
                        getPresenter().shopDeleteGoods(position, storeId, goodsId);
                    } else {
                        getPresenter().shopDownGoods(position, storeId, goodsId);
                    }
                });
    }

    /**
     * 更新Tab标题
     */
    private void updateTabTitle(GoodsModelWrapper.Summary summary) {
        // The counts are reset only when the host is SellerGoodsManagerActivity and a summary came
        // back.
        if (summary != null && getActivity() instanceof SellerGoodsManagerActivity) {
            GoodsCountManager.getInstance().initGoodsCount(summary.getOnsaleTotal(), summary.getTosaleTotal(), summary.getDownsaleTotal());
            if (getActivity() != null && getActivity() instanceof SellerGoodsManagerActivity) {
                ((SellerGoodsManagerActivity) getActivity()).updateTabTitle();
            }
        }
    }

    /**
     * 更新列表为空的页面
     */
    private void updateDataEmpty() {
        // Exactly one of the empty text and the refresh layout is visible, depending on whether
        // any rows are loaded.
        layoutEmpty.setVisibility(mGoodsList.size() > 0 ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(mGoodsList.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
