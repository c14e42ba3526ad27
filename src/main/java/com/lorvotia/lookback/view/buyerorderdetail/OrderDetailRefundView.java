/*
 * Shows the after-sale record of an order, namely its status text, reason, after-sale number and
 * time, with a button that copies the number. refreshUI hides the view when there is no order or
 * no after-sale entry. Otherwise it shows the view before filling the fields.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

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
        if (mOrderEntity==null || mOrderEntity.getAftersale()==null){
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        OrderAftersaleEntity entity=mOrderEntity.getAftersale();
        statusView.setText(entity.getAftersaleStatusText());
        reasonView.setText(entity.getReason());
        snView.setText(entity.getAftersaleSn());
        timeView.setText(entity.getAddTime());
        // The listener is replaced on each refresh. It copies the number of the entity captured at
        // that refresh and then shows a confirmation toast.
        snCopyView.setOnClickListener(view -> {
            ClipboardUtils.copyText(entity.getAftersaleSn());
            ToastUtils.showToast("复制成功");
        });
    }
}
