/*
 * Footer of the order detail. refreshUI shows the item count and the actual price. It then uses
 * the order's handle option to switch between the unpaid layout, with its pay button, and the
 * other layout, and to show or hide the confirm button. Taps on pay, chat and confirm go through
 * onClick to the listener, along with the bound order.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderHandleOptionEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.utils.BigDecimalUtils;

/**
 * Description: 订单详情 Footer
 */
public class OrderDetailFooterView extends OrderDetailBaseView {


    @BindView(R.id.footer_unpay_layout)
    View unpayLayout;
    @BindView(R.id.footer_other_layout)
    View otherLayout;

    @BindView(R.id.total_number)
    TextView totalNumberView;
    @BindView(R.id.actual_price)
    TextView actualPriceView;

    // 未支付
    @BindView(R.id.handle_pay)
    View handlePayView;
    @BindView(R.id.handle_chat)
    View handleChatView;

    // 其他
    @BindView(R.id.handle_confirm)
    View handleConfirmView;

    public OrderDetailFooterView(Context context) {
        super(context);
    }

    public OrderDetailFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void refreshUI() {
        // With no order or no order info, the whole footer is hidden; the final setVisibility call
        // in a later refresh shows it again.
        if(mOrderEntity == null || mOrderEntity.getOrderInfo() == null){
            setVisibility(GONE);
            return;
        }
        OrderInfoEntity orderInfoEntity = mOrderEntity.getOrderInfo();
        // handleOption must be non-null, since isPay and isConfirm are called on it below.
        OrderHandleOptionEntity handleOption = orderInfoEntity.getHandleOption();

        // For a total of 3, this reads "共 3 件".
        totalNumberView.setText("共 " + orderInfoEntity.getTotalNumber() + " 件");
        actualPriceView.setText(BigDecimalUtils.formatPrice(orderInfoEntity.getActualPrice()));

        // When pay is offered, the unpaid layout and the pay button show and the other layout is
        // hidden; otherwise the reverse.
        if(handleOption.isPay()){
            unpayLayout.setVisibility(VISIBLE);
            handlePayView.setVisibility(VISIBLE);
            otherLayout.setVisibility(GONE);
        }else{
            unpayLayout.setVisibility(GONE);
            handlePayView.setVisibility(GONE);
            otherLayout.setVisibility(VISIBLE);
        }

        if(handleOption.isConfirm()){
            handleConfirmView.setVisibility(VISIBLE);
        }else{
            handleConfirmView.setVisibility(GONE);
        }


        // Listeners are set on every refresh, including on buttons that are currently hidden.
        handlePayView.setOnClickListener(this);
        handleChatView.setOnClickListener(this);
        handleConfirmView.setOnClickListener(this);
        setVisibility(VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // Without a bound listener, every tap is ignored.
        if(mHandleListener == null){
            return;
        }
        switch (v.getId()) {

            case R.id.handle_pay:  // 去支付
                mHandleListener.onHandlePay(mOrderEntity);
                break;

            case R.id.handle_chat: // 联系店家
                mHandleListener.onHancleChat(mOrderEntity);
                break;

            case R.id.handle_confirm: // 立即收货
                mHandleListener.onHancleConfirm(mOrderEntity);
                break;
        }
    }
}
