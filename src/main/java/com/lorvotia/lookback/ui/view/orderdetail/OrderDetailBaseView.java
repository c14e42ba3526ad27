/*
 * Base for the order-detail sections: a LinearLayout that holds the hosting activity, the order
 * being shown and a handler for order actions. A section is filled by calling bindData, which
 * stores the order and calls refreshUI, the hook each subclass overrides. bindHandle supplies the
 * listener that actions are sent to. Fields bound by id are attached in onFinishInflate, so
 * bindData should come after inflation.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.OrderEntity;
import com.ixrotec.common.mvp.KnifeKit;

public class OrderDetailBaseView extends LinearLayout {

    protected Context mContext;
    protected BaseActivity mActivity;
    protected OnOrderDetailHandleListener mHandleListener;
    protected OrderEntity mOrderEntity;

    public OrderDetailBaseView(Context context) {
        super(context);
    }

    public OrderDetailBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OrderDetailBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init() {
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // The context must be a BaseActivity, or this cast throws ClassCastException. The
        // one-argument constructor never reaches this method, which leaves mContext and mActivity
        // null and init() uncalled.
        mActivity = (BaseActivity) context;
        init();
    }

    public void bindData(OrderEntity entity) {
        mOrderEntity = entity;
        refreshUI();
    }

    public void bindHandle(OnOrderDetailHandleListener listener) {
        mHandleListener = listener;
    }

    public void refreshUI() {}

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This view is passed as both target and source, so ids are searched within its own
        // inflated children.
        KnifeKit.bind(this,this);
    }

    public int getVisibility(boolean show) {
        // GONE is used rather than INVISIBLE, so a hidden child takes no space in the layout.
        return show ? View.VISIBLE : View.GONE;
    }

    public interface OnOrderDetailHandleListener{
        void onHandleSendout(OrderEntity orderEntity);
    }

}
