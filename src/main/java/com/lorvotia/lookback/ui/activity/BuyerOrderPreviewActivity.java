/*
 * Shows a checkout preview for one product and quantity, collects an address and a pay type,
 * submits the order and starts the chosen payment. initData asks OrderPreviewPresenter for
 * checkout data. loadOrderInfo fills the store list, pay types, default address and totals, and
 * later quantity changes in the store adapter recompute the totals. Paying needs an address and a
 * pay type; the submit result reaches orderSubmitSuccess, which hands the pay data to PayHelper.
 * PayHelper's outcome callbacks post refresh and order events and then close the screen, and
 * address changes arrive as AddressEvent on EventBus.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.entity.OrderPreviewBean;
import com.lorvotia.lookback.event.AddressEvent;
import com.lorvotia.lookback.event.OrderEvent;
import com.lorvotia.lookback.event.OrderRefreshEvent;
import com.lorvotia.lookback.pay.IPayCallback;
import com.lorvotia.lookback.pay.PayHelper;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.adapter.OrderPayTypeAdapter;
import com.lorvotia.lookback.ui.adapter.OrderPreStoreInfoAdapter;
import com.lorvotia.lookback.ui.mvp.contract.OrderPreviewContract;
import com.lorvotia.lookback.ui.mvp.presenter.OrderPreviewPresenter;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyerOrderPreviewActivity extends BaseActivity<OrderPreviewPresenter> implements OrderPreviewContract.View, View.OnClickListener, IPayCallback {
    public static final String PRODUCT_ID = "product_id";
    public static final String PRODUCT_AMOUNT = "product_amount";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.rl_order_address_info)
    RelativeLayout rlAddressInfo;
    @BindView(R.id.tv_order_address_empty)
    TextView tvAddressEmpty;
    @BindView(R.id.tv_order_addresser_name)
    TextView tvAddresserName;
    @BindView(R.id.tv_order_addresser_phone)
    TextView tvAddresserPhone;
    @BindView(R.id.tv_order_address_details)
    TextView tvAddressDetails;
    @BindView(R.id.rv_order_pre_goods_info)
    RecyclerView rvOrderPreGoodsInfo;
    @BindView(R.id.rv_order_pre_pay_info)
    RecyclerView rvOrderPrePayInfo;
    @BindView(R.id.tv_order_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_order_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_pre_pay)
    TextView tvOrderPay;
    @BindView(R.id.sv_order_main)
    NestedScrollView svMain;
    @BindView(R.id.rl_order_bottom)
    RelativeLayout rlBottom;

    /**
     * Sent to orderSubmit; taken from the intent, then overwritten with the summed goods count by
     * updateTotalPrice.
     */
    private int mProductId;
    private int mProductAmount;
    /**
     * Freight from the checkout data, added once on top of the goods total for display.
     */
    private double freightPrice;
    private OrderPreStoreInfoAdapter mStoreInfoAdapter;
    private OrderPayTypeAdapter mPayTypeAdapter;
    /**
     * Null until loadOrderInfo runs, so calculateTotalPrice does nothing before then.
     */
    private List<OrderPreviewBean.StoreBean> mStoreList;
    /**
     * Set on the pay click just before orderSubmit and read in orderSubmitSuccess to choose the
     * payment call.
     */
    private String mPayType;

    private PayHelper mPayHelper;
    /**
     * Only updateAddressInfo sets this, from the default address or from an AddressEvent; while it
     * is null, paying is refused with a toast.
     */
    private AddressEntity mAddressEntity;
    /**
     * Parsed from the submit result and carried by each OrderEvent posted after payment.
     */
    private int mPayOrderId;

    /**
     * The two extras become mProductId and mProductAmount in initData; a missing extra reads as 0.
     */
    public static void actionStart(Context context, int productId, int amount) {
        Intent intent = new Intent(context, BuyerOrderPreviewActivity.class);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(PRODUCT_AMOUNT, amount);
        context.startActivity(intent);
    }

    @Override
    public OrderPreviewPresenter createPresenter() {
        return new OrderPreviewPresenter();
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

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mProductId = getIntent().getIntExtra(PRODUCT_ID, 0);
            mProductAmount = getIntent().getIntExtra(PRODUCT_AMOUNT, 0);
            // Created here so it exists before any submit result arrives; this activity receives
            // its outcome callbacks.
            mPayHelper = new PayHelper(mActivity, this);
            getPresenter().orderCheckout(mProductId, mProductAmount);
        }
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleContent.setText(getString(R.string.order_pre_title));
        mStoreInfoAdapter = new OrderPreStoreInfoAdapter(R.layout.item_order_preview_store);
        rvOrderPreGoodsInfo.setLayoutManager(new LinearLayoutManager(this));
        rvOrderPreGoodsInfo.setAdapter(mStoreInfoAdapter);
        // Any quantity change in the store list reruns calculateTotalPrice, which reads
        // mStoreList.
        mStoreInfoAdapter.setAmountChangeListener(this::calculateTotalPrice);
        mPayTypeAdapter = new OrderPayTypeAdapter(R.layout.item_order_pay_type);
        rvOrderPrePayInfo.setLayoutManager(new LinearLayoutManager(this));
        rvOrderPrePayInfo.setAdapter(mPayTypeAdapter);
        ivTitleBack.setOnClickListener(this);
        rlAddressInfo.setOnClickListener(this);
        tvOrderPay.setOnClickListener(this);
        tvTotalPrice.setTypeface(XConf.baronNeueFont);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_preview;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_order_address_info:
                // Opens the address list only once checkout data has supplied a first store.
                if (mStoreInfoAdapter.getData().size() > 0) {
                    OrderPreviewBean.StoreBean store = mStoreInfoAdapter.getData().get(0);
                    if (store != null) {
                        BuyerAddressListActivity.actionStart(mActivity);
                    }
                }
                break;
            case R.id.tv_order_pre_pay:
                if (mAddressEntity == null) {
                    showToast(getString(R.string.order_pre_place_address));
                    return;
                }
                if (mAddressEntity == null || mStoreInfoAdapter == null || mPayTypeAdapter == null || mPayTypeAdapter.getPayType() == null) {
                    return;
                }
                mPayType = mPayTypeAdapter.getPayType().getTypeName();
                // The WX_APP pay type is blocked with a toast when Utils.isWeixinAvilible returns
                // false; other pay types skip this check.
                if ("WX_APP".equals(mPayType) && !Utils.isWeixinAvilible(this)) {
                    showToast(getString(R.string.order_wxpay_install));
                    return;
                }
                // Sends mProductAmount, which after loading holds the summed goods count, together
                // with the address id cast to int.
                getPresenter().orderSubmit(mProductId, mProductAmount, (int) mAddressEntity.getId(), mStoreInfoAdapter.getStoreNote(), mPayType);
                break;
        }
    }

    @Override
    public void loadOrderInfo(OrderPreviewBean bean) {
        // A null bean changes nothing, so the main content and the bottom bar keep the visibility
        // set by the layout.
        if (bean != null) {
            svMain.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
            mStoreList = bean.getItems();
            // freightPrice must be set before calculateTotalPrice so that the displayed total
            // includes it.
            freightPrice = bean.getFreightPrice();
            updateAddressInfo(bean.getDefaultAddress());
            calculateTotalPrice();
            if (bean.getItems() != null) {
                // Freight and data reach the adapter only when items exist; the totals were
                // already computed from the same list above.
                mStoreInfoAdapter.setOrderFreight(bean.getFreightPrice());// 默认订单运费
                mStoreInfoAdapter.setNewData(mStoreList);
            }
            if (bean.getPayTypes() != null) {
                mPayTypeAdapter.setNewData(bean.getPayTypes());
            }
        }
    }

    @Override
    public void loadOrderError() {
        // A failed checkout load closes the screen.
        finish();
    }

    @Override
    public void orderSubmitSuccess(PayInfoEntity payInfo) {
        // Integer.parseInt throws NumberFormatException when the pay order id is not a decimal
        // int, for example "12a" or a value above Integer.MAX_VALUE.
        mPayOrderId =  Integer.parseInt(payInfo.getPayOrderId());
        // Depends on mPayType having been set by the click handler; pay types other than WX_APP
        // and ALIPAYCASH start no payment.
        switch (mPayType) {
            case "WX_APP":
                mPayHelper.wxPay(payInfo.getCallPayInfo());
                break;
            case "ALIPAYCASH":
                mPayHelper.aliPay(payInfo.getCallPayInfo());
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        // OrderRefreshEvent makes BuyerOrderListActivity reload its tab counts; success posts 1,
        // while failure and cancel post 2, and OrderEvent carries 1, 2 or 3 for success, failure
        // and cancel.
        EventBus.getDefault().post(new OrderRefreshEvent(1));
        EventBus.getDefault().post(new OrderEvent(mPayOrderId, 1));
        finish();
    }

    @Override
    public void onPayFail() {
        EventBus.getDefault().post(new OrderRefreshEvent(2));
        EventBus.getDefault().post(new OrderEvent(mPayOrderId, 2));
        finish();
    }

    @Override
    public void onPayCancel() {
        EventBus.getDefault().post(new OrderRefreshEvent(2));
        EventBus.getDefault().post(new OrderEvent(mPayOrderId, 3));
        finish();
    }

    @Override
    public void cancelOrderSuccess() {

    }

    /**
     * A null address is ignored, so the shown address and mAddressEntity keep their previous
     * values; the detail line fills a format string with province, city, county and address
     * detail, in that order.
     */
    private void updateAddressInfo(AddressEntity address) {
        if (address != null) {
            mAddressEntity = address;
            tvAddressEmpty.setVisibility(View.GONE);
            rlAddressInfo.setVisibility(View.VISIBLE);
            tvAddresserName.setText(address.getName());
            tvAddresserPhone.setText(address.getTel());
            tvAddressDetails.setText(String.format(getString(R.string.order_pre_address_details), address.getProvince(), address.getCity(), address.getCounty(), address.getAddressDetail()));
        }
    }

    /**
     * Walks every non-null goods item of every non-null store; productCount adds each amount
     * directly (amounts 2 and 1 give 3), and the price total adds amount times price through
     * BigDecimalUtils.mul and add.
     */
    private void calculateTotalPrice() {
        if (mStoreList != null) {
            double totalPrice = 0;
            int productCount = 0;
            for (OrderPreviewBean.StoreBean store : mStoreList) {
                if (store == null) continue;
                List<OrderPreviewBean.GoodsBean> goodsList = store.getGoodsList();
                if (goodsList != null) {
                    for (OrderPreviewBean.GoodsBean goods : goodsList) {
                        if (goods == null) continue;
                        productCount += goods.getAmount();
                        totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.mul(goods.getAmount(), goods.getPrice()));
                    }
                }
            }
            updateTotalPrice(productCount, totalPrice);
        }
    }

    private void updateTotalPrice(int productAmount, double totalPrice) {
        // Overwrites mProductAmount, so the next orderSubmit sends the summed count instead of the
        // launch amount.
        mProductAmount = productAmount;
        tvTotalNumber.setText(String.format(getString(R.string.order_pre_total_number), productAmount));
        // Freight is added once per order, on top of the summed goods price, before formatting.
        tvTotalPrice.setText(BigDecimalUtils.formatPrice(BigDecimalUtils.add(totalPrice, freightPrice)));
    }

    @Subscribe
    public void handleEvent(AddressEvent event) {
        // Only action 2 updates the address; null events and other actions are ignored.
        if (event != null && event.getAction() == 2) {
            updateAddressInfo(event.getAddressEntity());
        }
    }
}
