/*
 * Shows the order's status title with an optional icon picked by logo type, or hides itself.
 * refreshUI reads mOrderEntity from OrderDetailBaseView. Visibility is settled last from the
 * title's isShow flag, so text and icon are updated even when the section ends up hidden.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderInfoEntity;

public class OrderDetailStatusView extends OrderDetailBaseView {
    @BindView(R.id.status_text)
    TextView statusTextView;
    @BindView(R.id.status_icon)
    ImageView statusIconView;

    public OrderDetailStatusView(Context context) {
        super(context);
    }

    public OrderDetailStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshUI() {
        // The checks short-circuit left to right, so getShowTitle is called only on a non-null
        // order info, and any null hides the section.
        if (mOrderEntity == null || mOrderEntity.getOrderInfo() == null || mOrderEntity.getOrderInfo().getShowTitle() == null) {
            setVisibility(View.GONE);
            return;
        }
        OrderInfoEntity.ShowTitleEntity showTitle = mOrderEntity.getOrderInfo().getShowTitle();
        statusTextView.setText(showTitle.getTitle());
        // logo type: -1 closed, 1 succeeded, 0 no icon
        switch (showTitle.getLogoType()) {
            case -1:
                statusIconView.setVisibility(VISIBLE);
                statusIconView.setImageResource(R.drawable.order_ic_deal_close);
                break;
            case 1:
                statusIconView.setVisibility(VISIBLE);
                statusIconView.setImageResource(R.drawable.order_ic_deal_succeed);
                break;
            // A logo type other than -1, 0 or 1 matches no case and leaves the icon's earlier
            // visibility and image in place.
            case 0:
                statusIconView.setVisibility(GONE);
                break;
        }
        // This is the only place the section becomes VISIBLE, so a GONE set by an earlier refresh
        // with missing data is undone here.
        if (showTitle.isShow()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
