/*
 * Shows one ordered item with its store, prices and an action row. refreshUI reads only the first
 * entry of the order's goods list, together with the order info. It fills in names, images,
 * specification, unit price, quantity, freight and actual price, then chooses the visible actions
 * from the pay option, the order status and the after-sales status. Chat and cancel taps go
 * through onClick to the listener. Taps on the goods or the store open a goods detail or store
 * goods list screen, and the after-sales button gets its own click lambda in each case.
 */
package com.lorvotia.lookback.view.buyerorderdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.OrderGoodsInfoEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.ui.activity.BuyerAfterSalesDetailActivity;
import com.lorvotia.lookback.ui.activity.BuyerAfterSalesSelectServiceActivity;
import com.lorvotia.lookback.ui.activity.BuyerStoreGoodsListActivity;
import com.lorvotia.lookback.ui.activity.GoodsDetailsActivity;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

/**
 * Description: 订单详情 商品信息
 */
public class OrderDetailGoodsView extends OrderDetailBaseView {

    @BindView(R.id.store_img)
    ImageView storeImageView;
    @BindView(R.id.store_name)
    TextView storeNameView;

    @BindView(R.id.goods_info_layout)
    View goodsInfoLayout;
    @BindView(R.id.goods_img)
    ImageView goodsImageView;
    @BindView(R.id.goods_name)
    TextView goodsNameView;
    @BindView(R.id.goods_specification)
    TextView goodsSpecificationView;
    @BindView(R.id.goods_price)
    TextView goodsPriceView;
    @BindView(R.id.goods_number)
    TextView goodsNumberView;
    @BindView(R.id.freight_price)
    TextView freightPriceView;
    @BindView(R.id.actual_price)
    TextView actualPriceView;

    @BindView(R.id.handle_layout)
    View handleLayout;
    @BindView(R.id.handle_chat)
    TextView handleChatView;
    @BindView(R.id.handle_cancel)
    TextView handleCancelView;
    @BindView(R.id.handle_aftersale)
    TextView handleAftersaleView;


    public OrderDetailGoodsView(Context context) {
        super(context);
    }

    public OrderDetailGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void refreshUI() {

        // Returns without hiding or clearing anything, so an earlier binding stays on screen.
        if (mOrderEntity == null || mOrderEntity.getOrderInfo() == null
                || CollectionUtils.isEmpty(mOrderEntity.getOrderGoods())) {
            return;
        }

        // Only index 0 is shown; the emptiness check above guarantees it exists.
        OrderGoodsInfoEntity orderGoodsInfoEntity = mOrderEntity.getOrderGoods().get(0);
        OrderInfoEntity orderInfoEntity = mOrderEntity.getOrderInfo();
        // storeInfo is used without a null check, so it must be present.
        OrderInfoEntity.StoreInfo storeInfo = orderInfoEntity.getStoreInfo();


        // 店铺名称
        storeNameView.setText(storeInfo.getName());
        // 商品名称
        goodsNameView.setText(orderGoodsInfoEntity.getGoodsName());
        // 商品单价
        goodsPriceView.setText(BigDecimalUtils.formatPrice(orderGoodsInfoEntity.getPrice()));
        // 商品数量
        goodsNumberView.setText("x" + orderGoodsInfoEntity.getNumber());
        // 商品邮费
        freightPriceView.setText(BigDecimalUtils.formatPrice(orderInfoEntity.getFreightPrice()));
        // 商品总费用
        actualPriceView.setText(BigDecimalUtils.formatPrice(orderInfoEntity.getActualPrice()));


        // 店铺图片
        String storeImage = "";
        // Only the first store image is used; if there are none, storeImage keeps its initial
        // value.
        if (CollectionUtils.isNotEmpty(storeInfo.getImages())) {
            storeImage = storeInfo.getImages().get(0);
        }
        GlideUtils.setRoundImage(storeImageView.getContext(), storeImageView,
                Utils.swapUrl(storeImage), 8, R.drawable.shape_rect_8_f5f_placeholder);

        // 商品图片
        GlideUtils.setRoundImage(goodsImageView.getContext(), goodsImageView,
                Utils.swapUrl(orderGoodsInfoEntity.getPicUrl()), 8, R.drawable.shape_rect_8_f5f_placeholder);


        // 商品规格 (如：红色)
        if (orderGoodsInfoEntity.getSpecifications() != null) {
            // Joins spec values, each followed by a space, skipping any entry whose id is 1: ids
            // 1, 2 and 3 with values A, 红色 and XL give "红色 XL ".
            StringBuilder sb = new StringBuilder();
            for (OrderGoodsInfoEntity.GoodsSpecificationEntity item : orderGoodsInfoEntity.getSpecifications()) {
                if (item.getId() != 1) {
                    sb.append(item.getValue()).append(" ");
                }
            }
            goodsSpecificationView.setText(sb.toString());
        } else {
            // Cleared so that a reused view does not keep an earlier item's specification.
            goodsSpecificationView.setText("");
        }


        // 处理操作 (取消，聊天，申请售后，退款)
        if (orderInfoEntity.getHandleOption().isPay()) { // 未付款
            // Unpaid: chat and cancel are shown and after-sales is hidden; getHandleOption must be
            // non-null.
            handleChatView.setVisibility(VISIBLE);
            handleCancelView.setVisibility(VISIBLE);
            handleAftersaleView.setVisibility(GONE);
        } else {  // 其他
            handleChatView.setVisibility(GONE);
            handleCancelView.setVisibility(GONE);

            int orderStatus = orderInfoEntity.getOrderStatus();
            // For order statuses 102, 103 and 203 this block hides handleAftersaleView
            // and clears its label and listener.
            if (orderStatus == 102 || orderStatus == 103 || orderStatus == 203) {
                handleCancelView.setVisibility(GONE);
                handleAftersaleView.setText("");
                handleAftersaleView.setVisibility(GONE);
                handleAftersaleView.setOnClickListener(v -> {
                });
            } else {
                // For other order statuses, the after-sales status picks both the label and the
                // target screen.
                int aftersaleStatus = orderInfoEntity.getAftersaleStatus();
                switch (aftersaleStatus) {

                    case 0:
                    case 6:
                        // After-sales status 0 or 6 shows 申请售后 for order status 401 or 402, and 退款
                        // otherwise; both open the service selection screen with the same
                        // arguments.
                        if(orderInfoEntity.getOrderStatus() == 401 || orderInfoEntity.getOrderStatus() == 402){  // 申请售后
                            handleAftersaleView.setText("申请售后");
                            handleAftersaleView.setVisibility(VISIBLE);
                            handleAftersaleView.setOnClickListener(v -> {
                                // mOrderEntity is read at tap time, so the id comes from whichever
                                // order is bound then. mActivity is null if the one-argument
                                // constructor built this view.
                                BuyerAfterSalesSelectServiceActivity.actionStart(mActivity, 0, mOrderEntity.getOrderInfo().getId());
                            });
                        } else {  // 退款
                            handleAftersaleView.setText("退款");
                            handleAftersaleView.setVisibility(VISIBLE);
                            handleAftersaleView.setOnClickListener(v -> {
                                BuyerAfterSalesSelectServiceActivity.actionStart(mActivity, 0, mOrderEntity.getOrderInfo().getId());
                            });
                        }
                        break;

                    case 1:
                    case 2:
                    case 3:
                        // After-sales status 1, 2 or 3 shows 退款中 and opens the after-sales detail,
                        // passing the id as a string: 57 becomes "57".
                        handleAftersaleView.setText("退款中");
                        handleAftersaleView.setVisibility(VISIBLE);
                        handleAftersaleView.setOnClickListener(v -> {
                            // Unlike the lambdas above, this one captures orderGoodsInfoEntity
                            // from this refresh.
                            BuyerAfterSalesDetailActivity.actionStart(mContext, orderGoodsInfoEntity.getAftersaleId() + "");
                        });
                        break;
                    default:
                        // Any other after-sales status hides the button and swaps in a do-nothing
                        // listener.
                        handleAftersaleView.setText("");
                        handleAftersaleView.setVisibility(GONE);
                        handleAftersaleView.setOnClickListener(v -> {
                        });
                        break;
                }
            }
        }


        // The row is hidden only when all three buttons are GONE, for example for a paid order
        // with status 102; one visible button keeps the row shown.
        if (handleChatView.getVisibility() == GONE && handleCancelView.getVisibility() == GONE && handleAftersaleView.getVisibility() == GONE) {
            handleLayout.setVisibility(GONE);
        } else {
            handleLayout.setVisibility(VISIBLE);
        }

        // The after-sales button is left out here because each branch above set its own listener.
        goodsInfoLayout.setOnClickListener(this);
        handleChatView.setOnClickListener(this);
        handleCancelView.setOnClickListener(this);
        storeImageView.setOnClickListener(this);
        storeNameView.setOnClickListener(this);
        // The three price views get the shared XConf.baronNeueFont on every refresh.
        goodsPriceView.setTypeface(XConf.baronNeueFont);
        freightPriceView.setTypeface(XConf.baronNeueFont);
        actualPriceView.setTypeface(XConf.baronNeueFont);
    }


    @Override
    public void onClick(View v) {

        // This guard covers every case. Goods and store navigation never use the listener, but
        // they also do nothing until bindHandle is called.
        if (mHandleListener == null) {
            return;
        }

        switch (v.getId()) {

            // 查看商品详情
            case R.id.goods_info_layout:
                // Opens the same first goods entry that refreshUI displayed, keyed by the store's
                // room id and the goods id.
                GoodsDetailsActivity.actionStart(mContext, mOrderEntity.getOrderInfo().getStoreInfo().getRoomId(), (int) mOrderEntity.getOrderGoods().get(0).getGoodsId());
                break;

            // 店铺商品列表
            case R.id.store_img:
            case R.id.store_name:
                // Both store views land here, because refreshUI set this view as their click
                // listener.
                BuyerStoreGoodsListActivity.actionStart(mContext, (int) mOrderEntity.getOrderInfo().getStoreInfo().getId(),
                        mOrderEntity.getOrderInfo().getStoreInfo().getRoomId());
                break;

            // 取消
            case R.id.handle_cancel:
                mHandleListener.onHandleCancel(mOrderEntity);
                break;

            // 联系店家
            case R.id.handle_chat:
                mHandleListener.onHancleChat(mOrderEntity);
                break;
        }
    }
}
