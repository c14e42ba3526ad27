/*
 * Fills an order-detail section with the order's after-sale record: status text, reason, serial
 * number and time, and lets the user copy the serial number. Before refreshUI runs, mOrderEntity
 * (inherited from OrderDetailBaseView) must be set and the @BindView fields must be bound.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderAftersaleEntity;
import com.ixrotec.common.util.ToastUtils;

public class OrderDetailRefundView extends OrderDetailBaseView {

    @BindView(R.id.refund_status)
    TextView statusView;
    @BindView(R.id.refund_reason)
    TextView reasonView;
    @BindView(R.id.refund_sn)
    TextView snView;
    @BindView(R.id.refund_sn_copy)
    TextView snCopyView;
    @BindView(R.id.refund_time)
    TextView timeView;

    public OrderDetailRefundView(Context context) {
        super(context);
    }

    public OrderDetailRefundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailRefundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshUI() {
        // With no order or no after-sale record, the section is hidden and none of the text views
        // are touched.
        if (mOrderEntity == null || mOrderEntity.getAftersale() == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        OrderAftersaleEntity refundData = mOrderEntity.getAftersale();
        statusView.setText(refundData.getAftersaleStatusText());
        reasonView.setText(refundData.getReason());
        snView.setText(refundData.getAftersaleSn());
        timeView.setText(refundData.getAddTime());
        // Each refresh replaces the old listener, and the new one captures this call's refundData,
        // so the copied number is the one on screen.
        snCopyView.setOnClickListener(view -> {
            ClipboardUtils.copyText(refundData.getAftersaleSn());
            ToastUtils.showToast("复制成功");
        });
    }
}
