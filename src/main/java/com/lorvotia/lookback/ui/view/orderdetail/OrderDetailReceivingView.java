/*
 * Receiving-address section: the consignee with phone on one line, the address on another, and a
 * button that copies all three. refreshUI leaves the views untouched when no order info is bound.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.ixrotec.common.util.ToastUtils;

public class OrderDetailReceivingView extends OrderDetailBaseView {

    public OrderDetailReceivingView(Context context) {
        super(context);
    }

    public OrderDetailReceivingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailReceivingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.receive_address_contacts)
    TextView receiveAddressContactsView;
    @BindView(R.id.receive_address_detail)
    TextView receiveAddressDetailView;
    @BindView(R.id.receive_address_copy)
    TextView receiveAddressCopyView;


    @Override
    public void refreshUI() {
        if (mOrderEntity == null || mOrderEntity.getOrderInfo() == null) {
            return;
        }

        OrderInfoEntity orderInfo = mOrderEntity.getOrderInfo();
        if (orderInfo != null) {
            // StringBuilder(String) throws NullPointerException on a null consignee, so a
            // consignee is required here, while a null phone is appended as the text null. Two
            // spaces separate consignee and phone on screen.
            StringBuilder contacts = new StringBuilder(orderInfo.getConsignee()).append("  ").append(orderInfo.getMobile());
            receiveAddressContactsView.setText(contacts.toString());
            receiveAddressDetailView.setText(orderInfo.getAddress());
            receiveAddressCopyView.setOnClickListener(v -> {
                // The copied text joins consignee, phone and address with single spaces. It is
                // read from the orderInfo captured in this refresh.
                ClipboardUtils.copyText(new StringBuilder(orderInfo.getConsignee()).append(" ").append(orderInfo.getMobile()).append(" ").append(orderInfo.getAddress()));
                ToastUtils.showToast("复制成功");
            });
        }
    }
}
