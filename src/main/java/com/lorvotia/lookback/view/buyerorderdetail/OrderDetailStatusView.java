/*
 * Shows the order's status banner: a title, an optional icon picked by logo type, and a
 * payment-deadline line. refreshUI hides the view when the order, its order info or its show-title
 * entity is missing. Otherwise it fills the content first and sets the view's own visibility last,
 * from the show flag.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.utils.DateUtils;

public class OrderDetailStatusView extends OrderDetailBaseView{

    @BindView(R.id.status_icon)
    ImageView statusIconView;
    @BindView(R.id.status_title)
    TextView statusTitleView;
    @BindView(R.id.status_desc)
    TextView statusDescView;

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
        if (mOrderEntity==null || mOrderEntity.getOrderInfo()==null || mOrderEntity.getOrderInfo().getShowTitle()==null){
            setVisibility(GONE);
            return;
        }

        OrderInfoEntity.ShowTitleEntity showTitleEntity = mOrderEntity.getOrderInfo().getShowTitle();
        statusTitleView.setText(showTitleEntity.getTitle());
        // -1 shows the closed icon, 1 shows the succeeded icon and 0 hides the icon. Any other
        // value matches no case, so the icon keeps the state left by the previous refresh.
        switch (showTitleEntity.getLogoType()){
            case -1:
                statusIconView.setVisibility(VISIBLE);
                statusIconView.setImageResource(R.drawable.order_ic_deal_close);
                break;
            case 0:
                statusIconView.setVisibility(GONE);
                break;
            case 1:
                statusIconView.setVisibility(VISIBLE);
                statusIconView.setImageResource(R.drawable.order_ic_deal_succeed);
                break;
        }
        // The deadline line appears only when the handle options allow paying. The limit in
        // seconds is formatted by DateUtils.formatSeconds into a prompt to pay before the order is
        // closed.
        if (mOrderEntity.getOrderInfo().getHandleOption().isPay()){
            statusDescView.setText("请在"+ DateUtils.formatSeconds(mOrderEntity.getOrderInfo().getLimitProcessSeconds())+"内支付，逾期订单将自动关闭");
            statusDescView.setVisibility(VISIBLE);
        }else {
            statusDescView.setVisibility(GONE);
        }
        // Visibility is decided after the content is filled, so a hidden banner still holds
        // current data.
        if (showTitleEntity.isShow()){
            setVisibility(VISIBLE);
        }else{
            setVisibility(GONE);
        }
    }
}
