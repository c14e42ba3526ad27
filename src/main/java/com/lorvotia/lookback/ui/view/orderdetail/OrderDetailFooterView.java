/*
 * Footer section holding the send-out button. refreshUI shows the footer only when the order's
 * handle option reports isShip. It hides the footer otherwise, or when no order info is bound, and
 * passes button taps to the listener set through bindHandle.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderInfoEntity;

public class OrderDetailFooterView extends OrderDetailBaseView{
    public OrderDetailFooterView(Context context) {
        super(context);
    }

    public OrderDetailFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.send_out)
    TextView sendoutView;


    public void refreshUI() {
        if (mOrderEntity == null || mOrderEntity.getOrderInfo() == null) {
            setVisibility(GONE);
            return;
        }
        OrderInfoEntity orderInfo = mOrderEntity.getOrderInfo();
        if (orderInfo.getHandleOption() == null || !orderInfo.getHandleOption().isShip()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // The listener is attached even while the footer is hidden. A tap with no handler set is
        // ignored, and only the send_out id is acted on, passing the currently bound order.
        sendoutView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandleListener == null) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.send_out:
                        mHandleListener.onHandleSendout(mOrderEntity);
                        break;
                }
            }
        });
    }
}
