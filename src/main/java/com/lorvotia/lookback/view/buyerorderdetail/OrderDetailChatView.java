/*
 * Section view with no behaviour of its own: it inherits the base data and listener storage, along
 * with the base class's empty refreshUI and onClick.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.content.Context;
import android.util.AttributeSet;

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
}
