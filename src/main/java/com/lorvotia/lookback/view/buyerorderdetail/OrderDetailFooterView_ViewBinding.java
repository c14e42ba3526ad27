/*
 * Assigns each bound view field of a footer view by looking up its resource ID in a source view,
 * and sets the fields back to null on unbind. The one-argument constructor uses the target itself
 * as the source.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailFooterView_ViewBinding implements Unbinder {
    private OrderDetailFooterView target;

    public OrderDetailFooterView_ViewBinding(OrderDetailFooterView target) {
        this(target, target);
    }

    public OrderDetailFooterView_ViewBinding(OrderDetailFooterView target, View source) {
        this.target = target;

        // findRequiredView throws if the ID is missing; the string names the field in that error.
        target.unpayLayout = Utils.findRequiredView(source, R.id.footer_unpay_layout, "field 'unpayLayout'");
        target.otherLayout = Utils.findRequiredView(source, R.id.footer_other_layout, "field 'otherLayout'");
        // The AsType variant also casts the found view to TextView.
        target.totalNumberView = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumberView'", TextView.class);
        target.actualPriceView = Utils.findRequiredViewAsType(source, R.id.actual_price, "field 'actualPriceView'", TextView.class);
        target.handlePayView = Utils.findRequiredView(source, R.id.handle_pay, "field 'handlePayView'");
        target.handleChatView = Utils.findRequiredView(source, R.id.handle_chat, "field 'handleChatView'");
        target.handleConfirmView = Utils.findRequiredView(source, R.id.handle_confirm, "field 'handleConfirmView'");
    }

    @Override
    public void unbind() {
        OrderDetailFooterView target = this.target;
        // A second unbind throws, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, a refreshUI call would throw NullPointerException on these null fields.
        target.unpayLayout = null;
        target.otherLayout = null;
        target.totalNumberView = null;
        target.actualPriceView = null;
        target.handlePayView = null;
        target.handleChatView = null;
        target.handleConfirmView = null;
    }
}
