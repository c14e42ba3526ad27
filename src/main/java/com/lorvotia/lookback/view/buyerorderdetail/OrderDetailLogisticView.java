/*
 * Shows the latest shipping trace of an order and opens the express detail screen when tapped.
 * refreshUI hides the view unless the order, its order info and its express info are all present.
 * It then calls mockData, which may add a placeholder trace to the shared express info, and shows
 * the first trace's text and time. The click handler is rebuilt on every refresh.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderExpressInfoEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.ui.activity.ExpressDetailActivity;

import java.util.ArrayList;

public class OrderDetailLogisticView extends OrderDetailBaseView{

    @BindView(R.id.ship_info)
    TextView shipInfoView;
    @BindView(R.id.ship_time)
    TextView shipTimeView;

    public OrderDetailLogisticView(Context context) {
        super(context);
    }

    public OrderDetailLogisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailLogisticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshUI() {
        // Hidden when there is no order, no order info or no express info.
        if (mOrderEntity==null || mOrderEntity.getOrderInfo()==null || mOrderEntity.getExpressInfo()==null){
            setVisibility(View.GONE);
            return;
        }

        // Must run before the trace is read: with a null or empty trace list it inserts one entry,
        // so the block below finds an element at index 0. It changes the express info held in
        // mOrderEntity, so later refreshes see that entry instead of an empty list.
        mockData();

        OrderInfoEntity orderInfoEntity=mOrderEntity.getOrderInfo();
        OrderExpressInfoEntity orderExpressInfoEntity=mOrderEntity.getExpressInfo();

        if (orderExpressInfoEntity!=null && CollectionUtils.isNotEmpty(orderExpressInfoEntity.getData())){
            OrderExpressInfoEntity.TracesBean tracesBean = orderExpressInfoEntity.getData().get(0);
            shipInfoView.setText(tracesBean.getContext());
            shipTimeView.setText(tracesBean.getTime());
        }

        OrderInfoEntity.StoreInfo storeInfo=orderInfoEntity.getStoreInfo();
        // A missing store info yields store id 0. The order id, by contrast, is read from
        // mOrderEntity when the click happens, not when the listener is set.
        long storeId=storeInfo==null?0:storeInfo.getId();
        setOnClickListener(v -> ExpressDetailActivity.actionStart(mContext, storeId,false,0,mOrderEntity.getOrderInfo().getId()));
        setVisibility(View.VISIBLE);
    }

    // Fills in a default trace entry when no express traces are available yet
    private void mockData() {
        // isEmpty is true for both a null list and an empty one. The placeholder takes the order's
        // ship time as its time and the default tip string as its text.
        if (CollectionUtils.isEmpty(mOrderEntity.getExpressInfo().getData())){
            mOrderEntity.getExpressInfo().setData(new ArrayList<>());
            OrderExpressInfoEntity.TracesBean tracesBean=new OrderExpressInfoEntity.TracesBean();
            tracesBean.setTime(mOrderEntity.getOrderInfo().getShipTime());
            tracesBean.setContext(getContext().getString(R.string.expressinfo_default_tips));
            mOrderEntity.getExpressInfo().getData().add(tracesBean);
        }
    }
}
