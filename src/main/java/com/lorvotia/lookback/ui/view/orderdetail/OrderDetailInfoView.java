/*
 * Order information section: the order number with a copy button, plus optional rows for payment
 * method, payment time, remarks, ship time and confirm time. refreshUI leaves the views as they
 * are when no order info is bound. Every optional row follows one pattern: an empty or null value
 * hides its whole layout with GONE, otherwise the text is set and the layout is shown. Refreshing
 * with a later state of the order therefore reveals rows as their values arrive.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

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

public class OrderDetailInfoView extends OrderDetailBaseView {
    public OrderDetailInfoView(Context context) {
        super(context);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.order_sn)
    TextView orderSnView;
    @BindView(R.id.order_sn_copy)
    TextView orderSnCopyView;
    @BindView(R.id.paytype_layout)
    View payTypeLayout;
    @BindView(R.id.pay_type)
    TextView payTypeView;
    @BindView(R.id.paytime_layout)
    View payTimeLayout;
    @BindView(R.id.pay_time)
    TextView payTimeView;
    @BindView(R.id.remarks_layout)
    View remarksLayout;
    @BindView(R.id.remarks)
    TextView remarksView;
    @BindView(R.id.ship_time)
    TextView shipTimeView;
    @BindView(R.id.ship_layout)
    View shipLayout;
    @BindView(R.id.confirm_time)
    TextView confirmTimeView;
    @BindView(R.id.confirm_layout)
    View confirmLayout;


    @Override
    public void refreshUI() {
        if (mOrderEntity == null || mOrderEntity.getOrderInfo() == null) {
            return;
        }

        OrderInfoEntity orderInfo = mOrderEntity.getOrderInfo();
        orderSnView.setText(orderInfo.getOrderSn());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the row.
        if (TextUtils.isEmpty(orderInfo.getPayName())) {
            payTypeLayout.setVisibility(View.GONE);
        } else {
            payTypeView.setText(orderInfo.getPayName());
            payTypeLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderInfo.getPayTime())) {
            payTimeLayout.setVisibility(View.GONE);
        } else {
            payTimeView.setText(orderInfo.getPayTime());
            payTimeLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderInfo.getMessage())) {
            remarksLayout.setVisibility(View.GONE);
        } else {
            remarksView.setText(orderInfo.getMessage());
            remarksLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderInfo.getShipTime())) {
            shipLayout.setVisibility(View.GONE);
        } else {
            shipTimeView.setText(orderInfo.getShipTime());
            shipLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderInfo.getConfirmTime())) {
            confirmLayout.setVisibility(View.GONE);
        } else {
            confirmTimeView.setText(orderInfo.getConfirmTime());
            confirmLayout.setVisibility(View.VISIBLE);
        }

        // The copy handler captures this refresh's orderInfo. It copies that order number to the
        // clipboard and shows a toast, and each refresh replaces the handler.
        orderSnCopyView.setOnClickListener(v -> {
            ClipboardUtils.copyText(orderInfo.getOrderSn());
            ToastUtils.showToast("复制成功");
        });
    }
}
