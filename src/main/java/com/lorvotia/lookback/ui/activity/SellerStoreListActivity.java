/*
 * Lists the stores of one room and sends taps on each store's child controls to the matching
 * management screen. actionStart puts the room id in the intent, initData reads it back and asks
 * the presenter to load the stores, and loadShopSuccess hands the result to the adapter. A tap
 * opens a screen only for a store whose audit status is 1; a status of 0 shows a pending-review
 * dialog, and any other status shows a rejection dialog.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.StoreBean;
import com.lorvotia.lookback.ui.adapter.ShopListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.ShopListContract;
import com.lorvotia.lookback.ui.mvp.presenter.ShopListPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.List;

public class SellerStoreListActivity extends BaseActivity<ShopListPresenter> implements View.OnClickListener, ShopListContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.tv_store_check_power)
    TextView tvCheckPower;
    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    /**
     * Created in initView and null until then, which is why loadShopSuccess and onItemChildClick
     * both check it before use.
     */
    private ShopListAdapter mStoreAdapter;

    public static final String STORE_ID = "store_id";
    private String roomId;

    @Override
    public ShopListPresenter createPresenter() {
        return new ShopListPresenter();
    }

    /**
     * The room id is stored under the key "roomId", the same key initData reads.
     */
    public static void actionStart(Context context, String roomId) {
        Intent intent = new Intent(context, SellerStoreListActivity.class);
        intent.putExtra("roomId",roomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_store_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null when the intent carries no such extra; the value is passed to the presenter
        // unchanged.
        roomId=getIntent().getStringExtra("roomId");
        getPresenter().loadShopList(roomId);
    }

    @Override
    public void initView() {
        super.initView();
        rvStoreList.setLayoutManager(new LinearLayoutManager(this));
        mStoreAdapter = new ShopListAdapter(R.layout.item_store);
        rvStoreList.setAdapter(mStoreAdapter);
        // The 16dp value is converted to pixels for the current screen density before it reaches
        // the decoration.
        rvStoreList.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(16f), true));

        // One listener handles every child tap; the view id passed to onItemChildClick tells which
        // control inside the row was touched.
        mStoreAdapter.setOnItemChildClickListener(this);
        ivStoreBack.setOnClickListener(this);
        tvCheckPower.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view, since one listener serves both the back icon
        // and the check-power text.
        switch (v.getId()) {
            case R.id.iv_store_back:
                finish();
                break;
            case R.id.tv_store_check_power:
                DialogUtils.bossAbilityDialog(mActivity);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rejects positions past the end of the current list; for example with 3 stores loaded,
        // position 3 gives 3 <= 3 and the tap is ignored.
        if (null == mStoreAdapter || mStoreAdapter.getData().size() <= position) return;
        StoreBean data = mStoreAdapter.getData().get(position);
        if (data == null) return;
        //审核过的店铺才能点击或者二维码分享
        if (data.getAuditStatus() == 1){
            // Written for every child tap on an approved store, before the switch and even for ids
            // the switch does not handle.
            SPUtils.getInstance().put("space_id",data.getRoomId());
            switch (view.getId()) {
                case R.id.iv_store_qualification://证照认证
                    BossSpaceCertDetailActivity.actionStart(mActivity, data.getId(), data.getName());
                    break;
                case R.id.iv_store_qrcode://空间邀请码
                    StoreInviteCodeActivity.actionStart(this, data);
                    break;

                case R.id.ll_shop_order_manager://订单管理
                    SellerOrderListActivity.actionStart(mActivity, data.getId(),0);
                    break;
                case R.id.ll_shop_goods_manager://商品管理
                    SellerGoodsManagerActivity.actionStart(this, (int) data.getId());
                    break;
                case R.id.ll_shop_capital_manager://资金管理
                    // The wallet screen takes the id as a String and reads it back under the key
                    // "storeId".
                    SellerWalletActivity.actionStart(this, String.valueOf(data.getId()));
                    break;
                case R.id.ll_shop_after_sale://售后管理
                    SellerAfterSalesActivity.actionStart(this,data.getId(),0);
                    break;
            }
        }else if (data.getAuditStatus() == 0) {//审核中
            // Only status 0 reaches this branch; every other status other than 1, including
            // negative values, falls through to the rejection dialog below.
            DialogUtils.bossAuthStatusDialog(mActivity, R.drawable.boss_store_alert_img, getString(R.string.boss_auth_status_verifying_content), getString(R.string.boss_auth_status_verifying_content_tips), getString(R.string.boss_auth_status_verifying_ok), null);
        } else {//驳回
            DialogUtils.generalDialog(this, getString(R.string.audit_approved_content), getString(R.string.audit_approved_title), R.mipmap.restart_alert_img, getString(R.string.audit_approved_confirm), null);
        }
    }

    @Override
    public void loadShopSuccess(List<StoreBean> data) {
        if (mStoreAdapter != null) {
            // setNewData replaces the whole list, and the positions given to onItemChildClick
            // index into this new list.
            mStoreAdapter.setNewData(data);
        }
    }


}
