/*
 * Connects the icon, label and selection-mark views of a payment-type row to the fields of an
 * OrderPayTypeAdapter.OrderPayViewHolder, and clears them on unbind. Each view is looked up by id
 * in the given root and must exist with the expected type.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderPayTypeAdapter$OrderPayViewHolder_ViewBinding implements Unbinder {
    private OrderPayTypeAdapter.OrderPayViewHolder target;

    public OrderPayTypeAdapter$OrderPayViewHolder_ViewBinding(OrderPayTypeAdapter.OrderPayViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_icon, "field 'ivIcon'", ImageView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderPayTypeAdapter.OrderPayViewHolder target = this.target;
        // Only the first unbind clears the fields; it sets target to null, so any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvPayType = null;
        target.ivSelected = null;
    }
}
