/*
 * Logistics section that shows the latest tracking entry of an order and opens the express detail
 * screen on tap. refreshUI hides the section when order info or express info is missing. Otherwise
 * mockData first puts a placeholder trace into an empty trace list so there is a line to show. The
 * first trace's text and time are then written, the click action is set and the section is made
 * visible.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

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

public class OrderDetailLogisticView extends OrderDetailBaseView {
    public OrderDetailLogisticView(Context context) {
        super(context);
    }

    public OrderDetailLogisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailLogisticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.ship_info)
    TextView shipInfoView;
    @BindView(R.id.ship_time)
    TextView shipTimeView;


    public void refreshUI() {
        // With no order info or no express info the whole section is hidden. Past this point order
        // info is read for its store and id.
        if (mOrderEntity == null || mOrderEntity.getOrderInfo() == null || mOrderEntity.getExpressInfo() == null) {
            setVisibility(View.GONE);
            return;
        }
        mockData();
        OrderInfoEntity orderInfo = mOrderEntity.getOrderInfo();
        OrderExpressInfoEntity expressInfo = mOrderEntity.getExpressInfo();

        if (expressInfo != null && CollectionUtils.isNotEmpty(expressInfo.getData())) {
            OrderExpressInfoEntity.TracesBean tracesBean = expressInfo.getData().get(0);
            shipInfoView.setText(tracesBean.getContext());
            shipTimeView.setText(tracesBean.getTime());
        }

        OrderInfoEntity.StoreInfo storeInfo = orderInfo.getStoreInfo();
        // A missing store info sends store id 0 to the detail screen.
        long storeId = storeInfo == null ? 0 :  storeInfo.getId();
        // The order id is read again at tap time, from whatever order is bound at that moment.
        setOnClickListener(v -> ExpressDetailActivity.actionStart(mContext, storeId, true ,0 ,mOrderEntity.getOrderInfo().getId()));
        setVisibility(View.VISIBLE);
    }

    /**
     * Writes into the bound entity, so the placeholder stays in its express data and a later
     * refresh of the same entity finds a non-empty list. The placeholder's time is the order's
     * ship time and its text is the expressinfo_default_tips string.
     */
    private void mockData() {
        if (CollectionUtils.isEmpty(mOrderEntity.getExpressInfo().getData())) {
            mOrderEntity.getExpressInfo().setData(new ArrayList<>());
            OrderExpressInfoEntity.TracesBean tracesBean = new OrderExpressInfoEntity.TracesBean();
            tracesBean.setTime(mOrderEntity.getOrderInfo().getShipTime());
            tracesBean.setContext(getContext().getString(R.string.expressinfo_default_tips));
            mOrderEntity.getExpressInfo().getData().add(tracesBean);
        }

    }
}
