/*
 * Base section view for an order detail screen. bindData stores the order and calls refreshUI,
 * which subclasses override to fill their bound views. bindHandle stores a listener, and subclass
 * click handlers forward actions to it. Bound fields are set in onFinishInflate, so refreshUI can
 * only run after inflation.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.OrderEntity;
import com.ixrotec.common.mvp.KnifeKit;

/**
 * Description: 订单详情的基类
 */
public class OrderDetailBaseView extends LinearLayout implements View.OnClickListener {

    /**
     * Null until bindData; subclass refreshUI methods return early while it is null.
     */
    protected OrderEntity mOrderEntity;
    protected BaseActivity mActivity;
    protected Context mContext;

    protected OnOrderDetailHandleListener mHandleListener;


    public interface OnOrderDetailHandleListener {
        void onHandleCancel(OrderEntity orderEntity);
        void onHancleChat(OrderEntity orderEntity);
        void onHandlePay(OrderEntity orderEntity);
        void onHancleConfirm(OrderEntity orderEntity);
    }


    /**
     * Skips init, so mContext and mActivity stay null and the init() hook never runs.
     */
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

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // The cast requires the context to be a BaseActivity; otherwise it throws
        // ClassCastException.
        mActivity = (BaseActivity) context;
        init();
    }

    /**
     * Runs during construction, before onFinishInflate, so bound view fields are still null here.
     */
    protected void init() {

    }


    // ---------------------------------- 控件绑定 支持 ButterKnife ----------------------------------


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        KnifeKit.bind(this, this);
    }


    @Override
    public void onClick(View v) {

    }


    // --------------------------------------------------------------------------------------------


    /**
     * 绑定数据
     */
    public void bindData(OrderEntity orderEntity){
        mOrderEntity = orderEntity;
        refreshUI();
    }

    /**
     * 数据刷新
     */
    public void refreshUI(){

    }


    /**
     * 绑定事件
     */
    public void bindHandle(OnOrderDetailHandleListener listener){
        mHandleListener = listener;
    }
}
