/*
 * Shows one store's orders for a single status in a paged, pull-to-refresh list. initData reads
 * the status and store id, builds the list with a status-specific empty view, and starts an
 * automatic refresh, which makes onRefresh request page 1. orderListSuccess replaces or appends
 * rows, switches load-more on or off, and passes the totals to SellerOrderListActivity.
 * sendoutSuccess reloads page 1.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.lorvotia.lookback.ui.activity.SellerOrderDetailActivity;
import com.lorvotia.lookback.ui.activity.SellerOrderListActivity;
import com.lorvotia.lookback.ui.activity.SellerOrderSendoutActivity;
import com.lorvotia.lookback.ui.adapter.SellerOrderListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SellerOrderContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 卖家订单菜单页面管理
 */
public class SellerOrderListFragment extends BaseFragment<SellerOrderPresenter>
    implements OnRefreshLoadMoreListener, SellerOrderContract.View {

  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
  /**
   * 已完成
   */
  public static final int SHOWTYPE_FINISH = 5;
  /**
   * 发货中
   */
  public static final int SHOWTYPE_SENDING = 3;
  /**
   * 未发货
   */
  public static final int SHOWTYPE_UNSEND = 2;

  /**
   * One of the SHOWTYPE constants. It goes to the adapter, the empty-view text and every orderList
   * request.
   */
  int showType = 0;
  long storeId = 0;
  SellerOrderListAdapter mAdapter;

  /**
   * onLoadMore increments this before requesting. orderListSuccess then overwrites it with the
   * server's current page, which also decides whether rows are replaced or appended.
   */
  private int page = 1;
  private int pageSize = 20;
  private boolean end;

  public static SellerOrderListFragment newInstance(int showType, long storeId) {
    SellerOrderListFragment fragment = new SellerOrderListFragment();
    Bundle args = new Bundle();
    args.putInt("showType", showType);
    args.putLong("storeId", storeId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_seller_order_list;
  }

  @Override
  public SellerOrderPresenter createPresenter() {
    return new SellerOrderPresenter();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    System.err.println("onActivityCreated...");
    Bundle args = getArguments();
    // These keys must match the ones written in newInstance.
    showType = args.getInt("showType");
    storeId = args.getLong("storeId");
    initRecyclerView();
    // Starting the refresh makes the layout call onRefresh, which loads page 1.
    mRefreshLayout.autoRefresh();
  }

  private void initRecyclerView() {

    // 设置可以刷新
    mRefreshLayout.setOnRefreshListener(this);
    // 设置可以加载更多
    mRefreshLayout.setOnLoadMoreListener(this);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setFocusable(false);
    // 创建适配器
    mAdapter = new SellerOrderListAdapter(showType);
    // Attaches the adapter to the RecyclerView, so the empty view set below can be shown in it.
    mAdapter.bindToRecyclerView(mRecyclerView);
    // 设置空View
    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_seller_order_empty, null, false);
    TextView tvTitle = emptyView.findViewById(R.id.title);
    // Any other showType keeps the title from the empty layout.
    switch (showType) {
      case SHOWTYPE_UNSEND:
        tvTitle.setText("暂无待发货订单");
        break;
      case SHOWTYPE_SENDING:
        tvTitle.setText("暂无发货中的订单");
        break;
      case SHOWTYPE_FINISH:
        tvTitle.setText("暂无已完成的订单");
        break;
    }
    mAdapter.setEmptyView(emptyView);
    // 设置Item子项点击事件
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final OrderInfoEntity item = mAdapter.getItem(position);
        switch (view.getId()) {
          case R.id.order_info_layout: {
            SellerOrderDetailActivity.actionStart(mContext, storeId, item.getId());
            break;
          }
          case R.id.handle_detail: {
            //商家查看订单详情
            SellerOrderDetailActivity.actionStart(mContext, storeId, item.getId());
            break;
          }
          // Only the first goods entry decides. Type 2 is shipped straight away with no logistics
          // and the value "none"; anything else opens the logistics send-out screen.
          case R.id.handle_sendout: {
            //商家快速发货
            if (item.getGoodsList().get(0).getGoodsType() == 2) {
              // 无需物流，直接发货
              getPresenter().sendout(storeId,item.getId(),null,"none");
            } else {
              // 进入物流选择发货界面
              SellerOrderSendoutActivity.actionStart(mContext, storeId, item);
            }
            break;
          }
        }
      }
    });
    //设置Item点击事件
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      final OrderInfoEntity item = mAdapter.getItem(position);

    });
  }

  /**
   * 更新Tab标题
   */
  private void updateTabTitle(OrderModelWrapper.Summary summary) {
    // The totals go in this order: to ship, on ship, complete. They reach the activity only if it
    // is SellerOrderListActivity.
    if (summary != null && getActivity() instanceof SellerOrderListActivity) {
      ((SellerOrderListActivity) getActivity()).updateTabTitle(
          ArrayUtils.newIntArray(summary.getToShipTotal(),summary.getOnShipTotal(),summary.getCompleteTotal()));
    }
  }

  /*上拉*/
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    list(++page);
  }

  /*下拉*/
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    list(1);
  }

  private void list(int pageNumber) {
    getPresenter().orderList(storeId,showType,pageSize,pageNumber);
  }

  @Override
  public void orderListSuccess(OrderModelWrapper<OrderInfoEntity> wrapper) {
    end = wrapper.isEnd();
    page = wrapper.getCurrentPage();
    // Example: load-more requests list(2). If the server reports page 2, a non-empty list is
    // appended; a response reporting page 1 replaces the data instead.
    if (page == 1) {
      mAdapter.setNewData(wrapper.getList());
    } else {
      if (CollectionUtils.isNotEmpty(wrapper.getList())) {
        mAdapter.addData(wrapper.getList());
      }
    }
    if (end) {
      mRefreshLayout.setEnableLoadMore(false);
    } else {
      mRefreshLayout.setEnableLoadMore(true);
    }
    // Both spinners are stopped after 200 ms, because this callback cannot tell whether a refresh
    // or a load-more started it.
    mRefreshLayout.finishRefresh(200);
    mRefreshLayout.finishLoadMore(200);
    updateTabTitle(wrapper.getSummary());
  }

  @Override
  public void sendoutSuccess() {
    showToast("发货成功");
    // Reloads from page 1 so the list reflects the order just shipped.
    list(1);
  }

  @Override
  public void orderDetailSuccess(OrderEntity entity) {

  }
}
