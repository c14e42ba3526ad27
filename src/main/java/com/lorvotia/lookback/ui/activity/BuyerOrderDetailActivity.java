/*
 * Shows one buyer order and runs its actions. initView asks the presenter for the order, and
 * orderDetailSuccess hands the result to each section view, fills the payment-type list and
 * registers this activity as the handler for the goods and footer sections. Those handlers start
 * cancel, confirm, chat or payment; cancel, confirm and payment results reload the order and post
 * an OrderRefreshEvent so other screens can refresh. Payment takes two steps: the presenter's
 * prepay reply picks a PayHelper method, and PayHelper reports back through the IPayCallback
 * methods here. The order id lives in one field shared by all these calls.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.lorvotia.lookback.event.OrderRefreshEvent;
import com.lorvotia.lookback.pay.IPayCallback;
import com.lorvotia.lookback.pay.PayHelper;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.adapter.OrderPayTypeAdapter;
import com.lorvotia.lookback.ui.mvp.contract.BuyerOrderContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerOrderPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailBaseView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailFooterView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailGoodsView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailInfoView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailLogisticView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailReceivingView;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailStatusView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述 买家订单详情
 *
 */
public class BuyerOrderDetailActivity extends BaseActivity<BuyerOrderPresenter> implements BuyerOrderContract.View, OrderDetailBaseView.OnOrderDetailHandleListener, IPayCallback {

    @BindView(R.id.iv_back)
    ImageView backView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;//内容视图
    //订单状态
    @BindView(R.id.orderdetail_status)
    OrderDetailStatusView statusView;
    //物流信息
    @BindView(R.id.orderdetail_logistics)
    OrderDetailLogisticView logisticView;
    //收货信息
    @BindView(R.id.orderdetail_receiving)
    OrderDetailReceivingView receivingView;
    //商品清单
    @BindView(R.id.orderdetail_goods)
    OrderDetailGoodsView goodsView;
    //订单详情
    @BindView(R.id.orderdetail_info)
    OrderDetailInfoView infoView;
    //订单底部Footer
    @BindView(R.id.orderdetail_footer)
    OrderDetailFooterView footerView;
    @BindView(R.id.orderdetail_paytype)
    RecyclerView payTypeView;//支付方式

    OrderEntity orderEntity;
    /**
     * Read from the intent in initData and replaced in onNewIntent; every presenter call uses this
     * field, not the order passed to the handlers.
     */
    long orderId = 0;
    OrderPayTypeAdapter mPayTypeAdapter;

    public static void actionStart(Context context, long orderId) {
        Intent intent = new Intent(context, BuyerOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 可以调用此方法进行页面跳转刷新
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance swaps in the new id and reloads; 0 is the fallback when the extra is
        // missing.
        orderId = intent.getLongExtra("orderId", 0);
        getPresenter().orderDetail(orderId);
    }

    @Override
    public BuyerOrderPresenter createPresenter() {
        return new BuyerOrderPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        this.orderId = getIntent().getLongExtra("orderId", 0);
        // PayHelper gets this activity as its callback, which is how onPaySuccess, onPayFail and
        // onPayCancel are reached.
        mPayHelper = new PayHelper(mActivity, this);
    }

    @Override
    public void initView() {
        initPayTypeView();
        backView.setOnClickListener(v -> finish());
        // Runs after initPayTypeView because orderDetailSuccess fills mPayTypeAdapter, which must
        // exist by then.
        getPresenter().orderDetail(orderId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化支付方式视图
     */
    private void initPayTypeView() {
        payTypeView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        payTypeView.setNestedScrollingEnabled(false);
        payTypeView.setHasFixedSize(true);
        payTypeView.setFocusable(false);
        mPayTypeAdapter = new OrderPayTypeAdapter(R.layout.item_order_pay_type);
        payTypeView.setLayoutManager(new LinearLayoutManager(this));
        mPayTypeAdapter.bindToRecyclerView(payTypeView);
    }

    @Override
    public void orderListSuccess(OrderModelWrapper<OrderInfoEntity> dataPackage) {

    }

    @Override
    public void orderListFail() {

    }

    @Override
    public void orderDetailSuccess(OrderEntity data) {
        //存储数据
        this.orderEntity = data;
        //状态栏
        statusView.bindData(this.orderEntity);
        //物流
        logisticView.bindData(this.orderEntity);
        //收货信息
        receivingView.bindData(this.orderEntity);
        //商品清单
        goodsView.bindData(this.orderEntity);
        //订单详情
        infoView.bindData(this.orderEntity);
        //底部
        footerView.bindData(this.orderEntity);
        //支付方式
        mPayTypeAdapter.setNewData(data.getPayTypes());

        //绑定事件
        goodsView.bindHandle(this);
        // Handlers are bound after the data on every reload, with this activity as the listener
        // for both views.
        footerView.bindHandle(this);
        // Waits 200 ms, then scrolls back to the top so that a reload does not leave the page
        // scrolled partway down.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        }, 200);
    }

    @Override
    public void orderCancelSuccess() {
        showToast("订单取消成功");
        // Reloads the order so the sections show the new status, then posts refresh type 3;
        // handleEvent here reacts only to 5 and 6, so the page does not reload twice.
        getPresenter().orderDetail(orderId);
        //刷新订单UI
        EventBus.getDefault().post(new OrderRefreshEvent(3));
    }

    @Override
    public void orderConfirmSuccess() {
        showToast("收货成功");
        getPresenter().orderDetail(orderId);
        //刷新订单UI
        EventBus.getDefault().post(new OrderRefreshEvent(4));
    }

    @Override
    public void orderPrepaySuccess(String payType, PayInfoEntity payInfo) {
        // Only WX_APP and ALIPAYCASH start a payment; any other type name is ignored and PayHelper
        // is never called.
        switch (payType) {
            case "WX_APP": //微信
                mPayHelper.wxPay(payInfo.getCallPayInfo());
                break;
            case "ALIPAYCASH"://支付宝
                mPayHelper.aliPay(payInfo.getCallPayInfo());
                break;
        }
    }

    @Override
    public void onHandlePay(OrderEntity data) {
        // Sends the type name picked in the adapter with the stored orderId; the reply comes back
        // in orderPrepaySuccess.
        getPresenter().orderPrepay(orderId, mPayTypeAdapter.getPayType().getTypeName());

    }

    @Override
    public void onHandleCancel(OrderEntity data) {
        DialogUtils.generalDialog(mActivity, "确定取消订单吗？", "取消订单", R.mipmap.store_cancel_order_alert_img, "确定", new DialogUtils.OnCancleOrOkClickListener() {
            @Override
            public void onOkClick() {
                // Cancels only after the user taps the dialog's confirm button.
                getPresenter().orderCancel(orderId);
            }
        });
    }

    @Override
    public void onHancleChat(OrderEntity data) {
        // The store owner value is turned into a string for the chat page.
        ChatDetailActivity.actionStart(mActivity, "" + data.getOrderInfo().getStoreInfo().getOwner());
    }

    @Override
    public void onHancleConfirm(OrderEntity data) {
        // After-sales status 1, 2 or 3 marks a refund record, per the dialog text, so the user
        // must first accept that receiving closes it; any other status confirms at once.
        if (data.getOrderInfo().getAftersaleStatus() == 1 || data.getOrderInfo().getAftersaleStatus() == 2 || data.getOrderInfo().getAftersaleStatus() == 3) {
            DialogUtils.generalDialog(mActivity, "该订单中存在退款记录\n确认收货将关闭退款", "确认收货", R.mipmap.store_cancel_order_alert_img, "确定", new DialogUtils.OnCancleOrOkClickListener() {
                @Override
                public void onOkClick() {
                    getPresenter().orderConfirm(orderId);
                }
            });
        } else {
            getPresenter().orderConfirm(orderId);
        }

    }

    /**
     * Created in initData; orderPrepaySuccess hands it the payment data.
     */
    private PayHelper mPayHelper;

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // Same pattern as cancel and confirm, with refresh type 1.
        getPresenter().orderDetail(orderId);
        //刷新订单UI
        EventBus.getDefault().post(new OrderRefreshEvent(1));
    }

    @Override
    public void onPayFail() {
        showToast("支付失败，请重新尝试");

    }

    @Override
    public void onPayCancel() {

    }

    /**
     * 事件总线处理订单刷新事件
     */
    @Subscribe
    public void handleEvent(OrderRefreshEvent event) {
        // Only types 5 and 6 reload this order; the types this page posts (1, 3 and 4) are
        // ignored.
        switch (event.getType()) {
            case 5:
            case 6:
                getPresenter().orderDetail(orderId);
                break;
        }
    }
}
