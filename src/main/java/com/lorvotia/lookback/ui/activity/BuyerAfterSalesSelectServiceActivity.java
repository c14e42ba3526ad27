/*
 * Lets a buyer choose an after-sales service for one order. initData takes the order id from the
 * intent and asks the presenter for the order. orderDetailSuccess stores the returned order, fills
 * the goods name, cover and spec text from its first goods entry, and decides which of the two
 * service rows are visible. A tap on a row opens the apply page with type 0 or 2 and the stored
 * order, so taps made before the order arrives do nothing. While alive, the page is registered on
 * the default EventBus, and it closes itself when the apply flow posts its end event.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderGoodsInfoEntity;
import com.lorvotia.lookback.entity.event.FinishPageEvent;
import com.lorvotia.lookback.ui.mvp.contract.BuyerSelectAfterSalesTypeContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerSelectAfterSalesTypePresenter;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述 售后选择页
 *
 */
public class BuyerAfterSalesSelectServiceActivity extends BaseActivity<BuyerSelectAfterSalesTypePresenter> implements View.OnClickListener, BuyerSelectAfterSalesTypeContract.View {
    private long orderId;
    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.rl_refund_0)
    RelativeLayout rl_refund_0;
    @BindView(R.id.rl_refund_1)
    RelativeLayout rl_refund_1;
    @BindView(R.id.iv_goodscover)
    ImageView ivGoodscover;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_skuname)
    TextView tvSkuname;

    /**
     * Puts orderId and showType into the intent extras; initData reads orderId back under the same
     * key.
     */
    public static void actionStart(Context context, int showType, long orderId) {
        Intent intent = new Intent(context, BuyerAfterSalesSelectServiceActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }


    @Override
    public BuyerSelectAfterSalesTypePresenter createPresenter() {
        return new BuyerSelectAfterSalesTypePresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        // -1 is the fallback when the extra is absent, and it is still sent to the presenter.
        orderId = getIntent().getLongExtra("orderId", -1);
        getPresenter().orderDetail(orderId);
    }

    @Override
    public void initView() {
        super.initView();
        backView.setOnClickListener(this);
        rl_refund_0.setOnClickListener(this);
        rl_refund_1.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_refund_0:
                // orderEntity stays null until orderDetailSuccess runs, so an early tap returns
                // without opening anything.
                if (orderEntity == null) return;
                BuyerAfterSalesApplyActivity.actionStart(this, 0, orderEntity);
                break;
            case R.id.rl_refund_1:
                if (orderEntity == null) return;
                BuyerAfterSalesApplyActivity.actionStart(this, 2, orderEntity);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_aftersales_selectservice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so finish events only reach a live page.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件总线处理finish事件
     *
     * @param event
     */
    @Subscribe
    public void handleFinishPageEvent(FinishPageEvent event) {
        if (event == FinishPageEvent.APPLYAFTERSALESEND) {
            // Skips a second finish() when the page is already closing.
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Set only by orderDetailSuccess; onClick passes it on to the apply page.
     */
    private OrderEntity orderEntity;

    @Override
    public void orderDetailSuccess(OrderEntity data) {
        this.orderEntity = data;
        // Reads the first goods entry, so the order is expected to hold at least one.
        tvGoodsname.setText("" + orderEntity.getOrderGoods().get(0).getGoodsName());
        GlideUtils.setRoundImage(ivGoodscover.getContext(), ivGoodscover, Utils.swapUrl(orderEntity.getOrderGoods().get(0).getPicUrl()), 8, R.drawable.shape_rect_8_f5f_placeholder);
        if (orderEntity.getOrderGoods().get(0).getSpecifications() != null) {
            StringBuilder sb = new StringBuilder();
            // Spec values are joined with no separator, e.g. 红色 and L give 红色L; a trimmed result
            // of 标准 is shown as empty text instead.
            for (OrderGoodsInfoEntity.GoodsSpecificationEntity specification : orderEntity.getOrderGoods().get(0).getSpecifications()) {
                sb.append(specification.getValue());
            }
            tvSkuname.setText(sb.toString().trim().equals("标准") ? "" : sb.toString().trim());
        }

        if (orderEntity.getOrderInfo() != null) {

            // Goods type 2 or order status 201 leaves only the first row visible, and any other
            // case shows both; with no order info, visibility stays as laid out.
            if (orderEntity.getOrderGoods().get(0).getGoodsType() == 2 || orderEntity.getOrderInfo().getOrderStatus() == 201) {
                rl_refund_0.setVisibility(View.VISIBLE);
                rl_refund_1.setVisibility(View.GONE);
            } else {
                rl_refund_0.setVisibility(View.VISIBLE);
                rl_refund_1.setVisibility(View.VISIBLE);
            }
        }
    }

}
