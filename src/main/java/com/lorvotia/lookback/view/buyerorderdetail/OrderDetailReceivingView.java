/*
 * Fills in the receiving contact and address lines of an order and lets the user copy them to the
 * clipboard. refreshUI returns without changing anything when the order or its order info is
 * missing, so earlier text and listeners stay as they were.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.ixrotec.common.util.ToastUtils;

public class OrderDetailReceivingView extends OrderDetailBaseView {

    @BindView(R.id.receive_address_contacts)
    TextView receiveAddressContactsView;
    @BindView(R.id.receive_address_detail)
    TextView receiveAddressDetailView;
    @BindView(R.id.receive_address_copy)
    TextView receiveAddressCopyView;

    public OrderDetailReceivingView(Context context) {
        super(context);
    }

    public OrderDetailReceivingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailReceivingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshUI() {
        if (mOrderEntity==null ||mOrderEntity.getOrderInfo()==null ){
            return;
        }

        OrderInfoEntity entity = mOrderEntity.getOrderInfo();
        if (entity==null){
            return;
        }

        // Contacts show consignee and mobile separated by two spaces: "A" and "123" give "A  123".
        // Consignee must be non-null, because StringBuilder's String constructor rejects null.
        StringBuilder addressContacts = new StringBuilder(entity.getConsignee()).append("  ").append(entity.getMobile());
        receiveAddressContactsView.setText(addressContacts.toString());
        receiveAddressDetailView.setText(entity.getAddress());
        receiveAddressCopyView.setOnClickListener(view -> {
            // The copied text uses single spaces and adds the address, e.g. "A 123 X Road". The
            // lambda captures the entity from this refresh, and a toast confirms the copy.
            ClipboardUtils.copyText(new StringBuilder(entity.getConsignee()).append(" ").append(entity.getMobile()).append(" ").append(entity.getAddress()));
            ToastUtils.showToast("复制成功");
        });
    }
}
