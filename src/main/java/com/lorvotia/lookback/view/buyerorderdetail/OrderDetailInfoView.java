/*
 * Order information section. refreshUI always shows the order number and creation time, and shows
 * each optional row (buyer message, payment method, payment time, ship time, confirm time) only
 * when its text is non-empty. The copy button puts the order number on the clipboard and shows a
 * toast.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.ixrotec.common.util.ToastUtils;

/**
 * Description: 订单详情 订单信息
 */
public class OrderDetailInfoView extends OrderDetailBaseView {

    /**
     * Bound fields are assigned in onFinishInflate and must exist before refreshUI runs.
     */
    @BindView(R.id.order_sn)
    TextView orderSnView;
    @BindView(R.id.order_sn_copy)
    TextView orderSnCopyView;
    @BindView(R.id.create_time)
    TextView createTimeView;
    @BindView(R.id.remarks_layout)
    View remarksLayout;
    @BindView(R.id.remarks)
    TextView remarksView;
    @BindView(R.id.paytype_layout)
    View payTypeLayout;
    @BindView(R.id.pay_type)
    TextView payTypeView;
    @BindView(R.id.paytime_layout)
    View payTimeLayout;
    @BindView(R.id.pay_time)
    TextView payTimeView;
    @BindView(R.id.ship_layout)
    View shipLayout;
    @BindView(R.id.ship_time)
    TextView shipTimeView;
    @BindView(R.id.confirm_layout)
    View confirmLayout;
    @BindView(R.id.confirm_time)
    TextView confirmTimeView;


    public OrderDetailInfoView(Context context) {
        super(context);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshUI() {

        // Returns without hiding or clearing anything, so the previous order's text stays visible.
        if(mOrderEntity == null || mOrderEntity.getOrderInfo() == null){
            return;
        }

        OrderInfoEntity orderInfoEntity = mOrderEntity.getOrderInfo();
        // 订单编号
        orderSnView.setText(orderInfoEntity.getOrderSn());
        // 创建时间
        createTimeView.setText(orderInfoEntity.getAddTime());

        // 买家留言
        if(TextUtils.isEmpty(orderInfoEntity.getMessage())){
            // TextUtils.isEmpty is true for both null and empty text, so a missing message hides
            // the row; the same rule drives the four rows below.
            remarksLayout.setVisibility(GONE);
        }else{
            // Text is set only in the visible branch, so a hidden row keeps stale text until it is
            // shown again with new text.
            remarksView.setText(orderInfoEntity.getMessage());
            remarksLayout.setVisibility(VISIBLE);
        }

        // 支付方式
        if(TextUtils.isEmpty(orderInfoEntity.getPayName())){
            payTypeLayout.setVisibility(GONE);
        }else{
            payTypeView.setText(orderInfoEntity.getPayName());
            payTypeLayout.setVisibility(VISIBLE);
        }

        // 付款时间
        if(TextUtils.isEmpty(orderInfoEntity.getPayTime())){
            payTimeLayout.setVisibility(GONE);
        }else{
            payTimeView.setText(orderInfoEntity.getPayTime());
            payTimeLayout.setVisibility(VISIBLE);
        }

        // 发货时间
        if(TextUtils.isEmpty(orderInfoEntity.getShipTime())){
            shipLayout.setVisibility(GONE);
        }else{
            shipTimeView.setText(orderInfoEntity.getShipTime());
            shipLayout.setVisibility(VISIBLE);
        }

        // 收货时间
        if(TextUtils.isEmpty(orderInfoEntity.getConfirmTime())){
            confirmLayout.setVisibility(GONE);
        }else{
            confirmTimeView.setText(orderInfoEntity.getConfirmTime());
            confirmLayout.setVisibility(VISIBLE);
        }

        // The listener is replaced on each refresh and captures this refresh's orderInfoEntity, so
        // it copies the number currently shown.
        orderSnCopyView.setOnClickListener(v -> {
            ClipboardUtils.copyText(orderInfoEntity.getOrderSn());
            // The toast is shown after the copy on every tap.
            ToastUtils.showToast("复制成功");
        });
    }
}
