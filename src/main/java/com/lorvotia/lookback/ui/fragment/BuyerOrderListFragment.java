/*
 * Shows the buyer's orders for one status tab as a paged list and handles each order's actions:
 * opening detail or the store, paying, cancelling, confirming receipt and viewing logistics. The
 * tab's showType comes from the arguments and is sent with every list request. orderListSuccess
 * takes the page number from the server's reply, and onLoadMore asks for the page after it.
 * Payment passes through a prepay dialog, the presenter's prepay request and then PayHelper, whose
 * results come back through the IPayCallback methods. Cancel, confirm and successful payment post
 * an OrderRefreshEvent, and this fragment reloads page one on any such event, so each of those
 * actions also refreshes its own list.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.lorvotia.lookback.entity.PayTypeEntity;
import com.lorvotia.lookback.event.OrderRefreshEvent;
import com.lorvotia.lookback.pay.IPayCallback;
import com.lorvotia.lookback.pay.PayHelper;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.activity.BuyerOrderDetailActivity;
import com.lorvotia.lookback.ui.activity.BuyerStoreGoodsListActivity;
import com.lorvotia.lookback.ui.activity.ExpressDetailActivity;
import com.lorvotia.lookback.ui.adapter.BuyerOrderListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.BuyerOrderContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerOrderPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyerOrderListFragment extends BaseFragment<BuyerOrderPresenter>
        implements OnRefreshLoadMoreListener, BuyerOrderContract.View, OrderPrepayDialogFragment.OnHandleListener, IPayCallback {

    BuyerOrderListAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Status codes given to newInstance and forwarded unchanged with every order list request.
     */
    public static final int SHOWTYPE_UN_PAY = 1;
    public static final int SHOWTYPE_UN_SENDOUT = 2;
    public static final int SHOWTYPE_SENDOUT = 3;
    public static final int SHOWTYPE_FINISH = 5;

    private int page = 1;
    private int pageSize = 20;
    /**
     * Copied from the server on each successful list load; load-more stays enabled only while it
     * is false.
     */
    private boolean end;
    int showType = 0;
    private PayHelper mPayHelper;

    public static BuyerOrderListFragment newInstance(int showType) {
        BuyerOrderListFragment fragment = new BuyerOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BuyerOrderPresenter createPresenter() {
        return new BuyerOrderPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing argument yields 0, which is then sent as the status.
        showType = getArguments().getInt("showType");
        initRecyclerView();
        // PayHelper gets this fragment as its callback, so payment outcomes arrive in
        // onPaySuccess, onPayFail or onPayCancel.
        mPayHelper = new PayHelper(getActivity(), this);
        // autoRefresh fires onRefresh through the listener set in initRecyclerView, which loads
        // page one; that is why the listeners are set up first.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration spans the fragment's whole life, from onCreate to onDestroy, not just
        // the life of its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mAdapter = new BuyerOrderListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.item_buyer_order_empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderInfoEntity model = mAdapter.getItem(position);
                OrderInfoEntity.StoreInfo storeInfo = model.getStoreInfo();
                switch (view.getId()) {
                    case R.id.order_info_layout:
                        BuyerOrderDetailActivity.actionStart(mContext, model.getId());
                        break;
                    case R.id.store_img:
                    case R.id.store_name:
                        BuyerStoreGoodsListActivity.actionStart(mContext, (int)model.getStoreInfo().getId(), model.getStoreInfo().getRoomId());
                        break;
                    case R.id.handle_pay:
                        // The dialog gets this fragment as its handler, so the chosen payment type
                        // comes back through onPrepay.
                        OrderPrepayDialogFragment.newInstance()
                                .bindData(model)
                                .bindHandle(BuyerOrderListFragment.this)
                                .show(getChildFragmentManager());
                        break;
                    case R.id.handle_cancel:
                        DialogUtils.generalDialog(mContext, "确定取消订单吗？", "取消订单", R.mipmap.store_cancel_order_alert_img, "确定", new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick() {
                                getPresenter().orderCancel(model.getId());
                            }
                        });
                        break;
                    case R.id.handle_confirm:
                        // With aftersale status 1, 2 or 3 the user must accept a dialog before the
                        // confirm request is sent; any other status sends it at once.
                        if(model.getAftersaleStatus()==1||model.getAftersaleStatus()==2||model.getAftersaleStatus()==3){
                            DialogUtils.generalDialog(mContext, "该订单中存在退款记录\n"+"确认收货将关闭退款", "确认收货", R.mipmap.store_cancel_order_alert_img, "确定", new DialogUtils.OnCancleOrOkClickListener() {
                                @Override
                                public void onOkClick() {
                                    getPresenter().orderConfirm(model.getId());
                                }
                            });
                        }else {
                            getPresenter().orderConfirm(model.getId());
                        }
                        break;
                    case R.id.handle_logistic:
                        // Logistics still opens when the order has no store info, with 0 passed as
                        // the store id.
                        long storeId = storeInfo == null ? 0 : storeInfo.getId();
                        ExpressDetailActivity.actionStart(mContext, storeId, false, 0, model.getId());
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderInfoEntity model = mAdapter.getItem(position);
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page. On success, page is overwritten with the server's current
        // page.
        list(page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        list(1);
    }

    private void list(int page) {
        getPresenter().orderList(showType, pageSize, page);
    }

    @Override
    public void onPrepay(OrderInfoEntity order, PayTypeEntity payType) {
        // The dialog can report no selection; the prepay request is sent only once a payment type
        // is chosen, using its type name.
        if (payType == null) {
            showToast("请选择支付方式");
            return;
        }
        getPresenter().orderPrepay(order.getId(), payType.getTypeName());
    }

    @Override
    public void orderListFail() {
        // Both indicators are stopped, whichever one started the failed request; page and the rows
        // stay as they were.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void orderDetailSuccess(OrderEntity orderEntity) {

    }

    @Override
    public void orderListSuccess(OrderModelWrapper<OrderInfoEntity> data) {
        end = data.isEnd();
        // page follows the page the server reports, not a local counter. Example: a reply with
        // current page 3 makes the next pull request page 4.
        page = data.getCurrentPage();
        // Page 1 replaces all rows, even with an empty list, which brings up the empty view; later
        // pages append only non-empty lists.
        if (page == 1) {
            mAdapter.setNewData(data.getList());
        } else {
            if (CollectionUtils.isNotEmpty(data.getList())) {
                mAdapter.addData(data.getList());
            }
        }
        if (end) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void orderCancelSuccess() {
        showToast("订单取消成功");
        // This event also reaches handleEvent below, so the list reloads from page one along with
        // any other subscribers.
        EventBus.getDefault().post(new OrderRefreshEvent(3));
    }

    @Override
    public void orderConfirmSuccess() {
        showToast("收货成功");
        EventBus.getDefault().post(new OrderRefreshEvent(4));
    }

    @Override
    public void orderPrepaySuccess(String payType, PayInfoEntity entity) {
        Integer.parseInt(entity.getPayOrderId());
        // Only the two listed type names start a payment; any other name leaves the order unpaid
        // without a message.
        switch (payType) {
            case "ALIPAYCASH":
                mPayHelper.aliPay(entity.getCallPayInfo());
                break;
            case "WX_APP":
                mPayHelper.wxPay(entity.getCallPayInfo());
                break;
        }
    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // Posting the event reloads this list from page one through handleEvent.
        EventBus.getDefault().post(new OrderRefreshEvent(1));
    }

    @Override
    public void onPayFail() {
        showToast("支付失败");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_order_list;
    }

    @Subscribe
    public void handleEvent(OrderRefreshEvent event) {
        // Every event type reloads page one, whatever the type value carried.
        list(1);
    }

}
