/*
 * Seller-side screen that shows a single order. initData reads the store and order ids from the
 * launch intent. initView requests the order from the presenter, which answers through
 * orderDetailSuccess. That callback hands the same order to every section view and wires the
 * footer back to this activity. A send-out tap in the footer either ships a virtual item at once
 * or opens the shipping form, and a successful send-out returns to the order list.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderGoodsInfoEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.lorvotia.lookback.ui.mvp.contract.SellerOrderContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerOrderPresenter;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailBaseView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailChatView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailFooterView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailGoodsView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailInfoView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailLogisticView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailReceivingView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailRefundView;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailStatusView;

public class SellerOrderDetailActivity extends BaseActivity<SellerOrderPresenter>
        implements SellerOrderContract.View,
        OrderDetailBaseView.OnOrderDetailHandleListener {

    @BindView(R.id.iv_back)
    ImageView backView;
    @BindView(R.id.orderdetail_status)
    OrderDetailStatusView statusView;
    @BindView(R.id.orderdetail_logistics)
    OrderDetailLogisticView logisticView;
    @BindView(R.id.orderdetail_receiving)
    OrderDetailReceivingView receivingView;
    @BindView(R.id.orderdetail_chat)
    OrderDetailChatView chatView;
    @BindView(R.id.orderdetail_goods)
    OrderDetailGoodsView goodsView;
    @BindView(R.id.orderdetail_info)
    OrderDetailInfoView infoView;
    @BindView(R.id.orderdetail_refund)
    OrderDetailRefundView refundView;
    @BindView(R.id.orderdetail_footer)
    OrderDetailFooterView footerView;

    /**
     * Both ids stay 0 when the intent lacks the extra, and the detail request is then sent with 0.
     */
    long storeId = 0;
    long orderId = 0;
    OrderEntity orderEntity;

    /**
     * The extras keys here must match the ones read in initData.
     */
    public static void actionStart(Context context,
                                   long storeId, long orderId) {
        Intent intent = new Intent(context, SellerOrderDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_order_detail;
    }

    @Override
    public SellerOrderPresenter createPresenter() {
        return new SellerOrderPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        storeId = getIntent().getLongExtra("storeId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);

    }

    @Override
    public void initView() {
        backView.setOnClickListener(view -> {
            finish();
        });

        // Sends the ids that initData read, so the detail request needs those ids to be filled in
        // first.
        getPresenter().orderDetail(storeId, orderId);
    }


    /**
     * List results are not used on this screen, so this contract callback is left empty.
     */
    @Override
    public void orderListSuccess(OrderModelWrapper<OrderInfoEntity> entity) {

    }

    /**
     * Every section gets the same entity. bindHandle registers this activity as the footer's
     * listener, which is how the footer's actions reach onHandleSendout.
     */
    @Override
    public void orderDetailSuccess(OrderEntity entity) {
        orderEntity = entity;
        statusView.bindData(orderEntity);
        logisticView.bindData(orderEntity);
        receivingView.bindData(orderEntity);
        chatView.bindData(orderEntity);
        goodsView.bindData(orderEntity);
        infoView.bindData(orderEntity);
        refundView.bindData(orderEntity);
        footerView.bindData(orderEntity);
        footerView.bindHandle(this);
    }

    @Override
    public void sendoutSuccess() {
        showToast("发货成功");
        SellerOrderListActivity.actionStart(mActivity, storeId, 0);
        finish();
    }

    @Override
    public void onHandleSendout(OrderEntity entity) {
        // Only the first goods entry decides the path, so the order must contain at least one
        // goods item.
        OrderInfoEntity orderInfoEntity = entity.getOrderInfo();
        //虚拟商品
        OrderGoodsInfoEntity orderGoodsEntity = entity.getOrderGoods().get(0);
        // Goods type 2, marked virtual above, is shipped straight away with a null tracking number
        // and "none" as the logistics code.
        if (orderGoodsEntity.getGoodsType() == 2) {
            getPresenter().sendout(storeId, orderInfoEntity.getId(), null, "none");
        } else {
            // Physical goods go to the shipping form. The store id comes from the order's own
            // store info, not from this activity's storeId field.
            SellerOrderSendoutActivity.actionStart(
                    mActivity,
                    orderInfoEntity.getStoreInfo().getId(),
                    orderInfoEntity);
        }
    }
}
