/*
 * Order-detail section whose single bound view opens a chat with the order's user. refreshUI does
 * nothing until an order with order info is bound. After that, tapping the view starts
 * ChatDetailActivity with the user id converted to a string.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.entity.OrderInfoEntity;

public class OrderDetailChatView extends OrderDetailBaseView {

    public OrderDetailChatView(Context context) {
        super(context);
    }

    public OrderDetailChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.handle_chat)
    View chatView;



    @Override
    public void refreshUI() {
        if (mOrderEntity == null || mOrderEntity.getOrderInfo() == null) {
            return;
        }
        OrderInfoEntity orderInfo = mOrderEntity.getOrderInfo();
        // Each refresh replaces the previous click listener, and the lambda captures the orderInfo
        // read in this refresh.
        chatView.setOnClickListener(v -> ChatDetailActivity.actionStart(mActivity,String.valueOf(orderInfo.getUserId())));
    }

}
