/*
 * Shows shipment tracking for an order or an after-sale case. actionStart puts four extras that
 * initData reads back with defaults, and initView sets up the trace list and asks the presenter
 * for details using those values. detailSuccess fills the address line with a masked phone number,
 * the carrier line and the trace list, after mockData guarantees at least one trace entry.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.ExpressDetailEntity;
import com.lorvotia.lookback.entity.OrderExpressInfoEntity;
import com.lorvotia.lookback.ui.adapter.ExpressDetailAdapter;
import com.lorvotia.lookback.ui.mvp.presenter.ExpressDetailPresenter;
import com.lorvotia.lookback.utils.ShadowDrawable;

import java.util.ArrayList;

/**
 * @ClassName ExpressDetailActivity
 * Description 物流信息
 */
public class ExpressDetailActivity extends BaseActivity<ExpressDetailPresenter> {
    /**
     * Values passed as the type extra and forwarded to the presenter to choose an order or an
     * after-sale query.
     */
    public static final int TYPE_ORDER = 0;// 订单查询
    public static final int TYPE_AFTERSALE = 1;// 售后查询


    public static void actionStart(Context context, long storeId, boolean isSeller, int type, long id) {
        Intent intent = new Intent(context, ExpressDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("isSeller", isSeller);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_express_detail;
    }


    @BindView(R.id.iv_back)
    ImageView backView;
    @BindView(R.id.tv_ship_info)
    TextView shipInfoView;
    @BindView(R.id.tv_address)
    TextView addressView;
    @BindView(R.id.traces_recyclerview)
    RecyclerView tracesRecyclerview;

    ExpressDetailAdapter adapter;
    long id = 0L;
    int type = TYPE_ORDER;// 1,售后查询 0,订单查询
    long storeId = 0L;
    boolean isSeller;


    @NonNull
    @Override
    public ExpressDetailPresenter createPresenter() {
        return new ExpressDetailPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing extras default to 0, TYPE_ORDER and false, and are sent to the presenter
        // unchanged.
        id = getIntent().getLongExtra("id", 0);
        type = getIntent().getIntExtra("type", TYPE_ORDER);
        storeId = getIntent().getLongExtra("storeId", 0);
        isSeller = getIntent().getBooleanExtra("isSeller", false);
    }


    @Override
    public void initView() {
        initTracesRecyclerView();

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is issued after the adapter exists, so detailSuccess can always fill it.
        getPresenter().detail(storeId, isSeller, type, id);

        // Gives the ship info view a white background with a translucent black shadow, sizes
        // converted from dp.
        ShadowDrawable.setShadowDrawable(shipInfoView, Color.parseColor("#FFFFFF"),
                SizeUtils.dp2px(8), Color.parseColor("#1A000000"), SizeUtils.dp2px(7), 0, 0);
    }


    private void initTracesRecyclerView() {
        tracesRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // The list is not focusable, has nested scrolling disabled and fixed size, and the adapter
        // attaches itself through bindToRecyclerView.
        tracesRecyclerview.setFocusable(false);
        tracesRecyclerview.setNestedScrollingEnabled(false);
        tracesRecyclerview.setHasFixedSize(true);
        adapter = new ExpressDetailAdapter(mActivity);
        adapter.bindToRecyclerView(tracesRecyclerview);
    }


    public void detailSuccess(ExpressDetailEntity expressDetailEntity) {
        // Has to run first: it guarantees expressInfo and its data are non-null, so the lines
        // below can read them without checks.
        mockData(expressDetailEntity);
        OrderExpressInfoEntity expressInfo = expressDetailEntity.getExpressInfo();
        // Only numbers that pass the simple mobile check are masked, keeping the first 3 and last
        // 4 digits; for example 13800000000 becomes 138****0000. Other values are shown as they
        // are.
        String mobile = RegexUtils.isMobileSimple(expressDetailEntity.getMobile()) ?
                expressDetailEntity.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : expressDetailEntity.getMobile();
        StringBuilder sBuilder = new StringBuilder("[收货地址]").append(expressDetailEntity.getAddress()).append(" ").append(expressDetailEntity.getConsignee()).append(" ").append(mobile);
        addressView.setText(sBuilder);
        shipInfoView.setText(expressDetailEntity.getShipChannel() + " " + expressDetailEntity.getShipSn());
        adapter.setNewData(expressInfo.getData());
    }

    /**
     * When there are no traces, inserts a single entry stamped with the ship time and a default
     * text, so the list is never empty.
     */
    private void mockData(ExpressDetailEntity expressDetailEntity) {
        if (expressDetailEntity.getExpressInfo() == null) {
            expressDetailEntity.setExpressInfo(new OrderExpressInfoEntity());
        }
        if (CollectionUtils.isEmpty(expressDetailEntity.getExpressInfo().getData())) {
            expressDetailEntity.getExpressInfo().setData(new ArrayList<>());
            OrderExpressInfoEntity.TracesBean tracesBean = new OrderExpressInfoEntity.TracesBean();
            tracesBean.setTime(expressDetailEntity.getShipTime());
            tracesBean.setContext(mActivity.getString(R.string.expressinfo_default_tips));
            expressDetailEntity.getExpressInfo().getData().add(tracesBean);
        }
    }
}
