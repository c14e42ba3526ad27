/*
 * Form for shipping a physical order. The order info arrives as a Serializable extra and fills the
 * recipient section. The seller picks a logistics company from a dialog and types a tracking
 * number. After checkData passes, a confirmation dialog sends the shipment through the presenter.
 * A return address chosen on the address list screen comes back through an EventBus event and is
 * shown in the return address section. On success, the order list opens on its first tab and this
 * screen closes.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.entity.LogisticEntity;
import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.lorvotia.lookback.event.AddressEvent;
import com.lorvotia.lookback.ui.fragment.LogisticsCompanyListDialogFragment;
import com.lorvotia.lookback.ui.mvp.contract.SellerOrderContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerOrderPresenter;
import com.lorvotia.lookback.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellerOrderSendoutActivity extends BaseActivity<SellerOrderPresenter>
        implements View.OnClickListener,
        SellerOrderContract.View,
        LogisticsCompanyListDialogFragment.OnLogisticsSelectedListener {


    @BindView(R.id.back)
    View backView;
    @BindView(R.id.receive_address_contacts)
    TextView receiveAddressContactsView;
    @BindView(R.id.receive_address_detail)
    TextView receiveAddressDetailView;
    @BindView(R.id.receive_address_copy)
    TextView receiveAddressCopyView;
    @BindView(R.id.return_address_empty)
    View returnAddressEmptyView;
    @BindView(R.id.return_address_layout)
    View returnAddressLayout;
    @BindView(R.id.return_address_list)
    View returnAddressListView;
    @BindView(R.id.return_address_contacts)
    TextView returnAddressContactsView;
    @BindView(R.id.return_address_detail)
    TextView returnAddressDetailView;
    @BindView(R.id.logistics)
    TextView logisticsView;
    @BindView(R.id.shipSn)
    EditText shipSnView;
    @BindView(R.id.send_out)
    View saveView;


    /**
     * Store id used for the send-out request and for opening the address list.
     */
    long storeId = 0;
    /**
     * Stays null until a company is chosen in the dialog. checkData blocks saving while it is
     * null.
     */
    LogisticEntity logisticEntity;
    OrderInfoEntity orderInfoEntity;
    /**
     * Set only by handleAddressEvent and used only for display here. It is not passed to sendout.
     */
    AddressEntity returnAddressEntity;

    /**
     * putExtra stores the order info as a Serializable, which initData reads back with
     * getSerializableExtra.
     */
    public static void actionStart(Context context,
                                   long storeId, OrderInfoEntity orderInfoEntity) {
        Intent intent = new Intent(context, SellerOrderSendoutActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("orderInfo", orderInfoEntity);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_order_sendout;
    }

    @Override
    public SellerOrderPresenter createPresenter() {
        return new SellerOrderPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration happens before the null check below. onDestroy's unregister then still
        // applies when the screen finishes early.
        EventBus.getDefault().register(this);

        storeId = getIntent().getLongExtra("storeId", 0);
        orderInfoEntity = (OrderInfoEntity) getIntent().getSerializableExtra("orderInfo");
        // A missing or wrong-type extra closes the screen before any view is filled or any
        // listener is set.
        if (orderInfoEntity == null) {
            showToast("参数不对");
            finish();
            return;
        }

        //收货信息
        initReceiveAddress();

        receiveAddressCopyView.setOnClickListener(this);
        backView.setOnClickListener(this);
        logisticsView.setOnClickListener(this);
        returnAddressEmptyView.setOnClickListener(this);
        returnAddressLayout.setOnClickListener(this);
        returnAddressListView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    private void initReceiveAddress() {
        StringBuilder nameBuilder = new StringBuilder();
        // Shows consignee and mobile separated by two spaces, with the address on its own view.
        nameBuilder.append(orderInfoEntity.getConsignee())
                .append("  ")
                .append(orderInfoEntity.getMobile());

        receiveAddressContactsView.setText(nameBuilder.toString());

        receiveAddressDetailView.setText(orderInfoEntity.getAddress());
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 保存
     */
    private void save() {
        // Reads logisticEntity without a null check, so it must only be called after checkData
        // succeeds.
        String title = new StringBuilder()
                .append("物流单号: ")
                .append(shipSnView.getText())
                .append("\n")
                .append("物流公司: ")
                .append(logisticEntity.getName())
                .toString();

        DialogUtils.generalDialog(this, title,
                "发货信息", R.drawable.store_express_alert_img, "确认",
                new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // Reads the tracking number again when the seller confirms, so the request
                        // uses the field's text at that moment.
                        String shipSn = shipSnView.getText().toString();
                        getPresenter().sendout(storeId, orderInfoEntity.getId(),
                                shipSn, logisticEntity.getCode());
                    }
                });
    }

    /**
     * 数据校验
     */
    private boolean checkData() {
        // An empty tracking number is checked first, so its message wins when both inputs are
        // missing.
        if (TextUtils.isEmpty(shipSnView.getText())) {
            showToast("请填写快递单号");
            return false;
        }
        if (logisticEntity == null) {
            showToast("请选择物流公司");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.logistics:
                // Opens the company picker pre-set to the current choice, which may be null. The
                // result comes back through onLogisticsSelected.
                LogisticsCompanyListDialogFragment.newInstance()
                        .setDefault(logisticEntity)
                        .setOnLogisticsSelectedListener(this)
                        .show(getSupportFragmentManager());
                break;
            case R.id.receive_address_copy:
                // The copied text joins consignee, mobile and address with single spaces, e.g.
                // "Name 138... Street 1".
                StringBuilder copyBuilder = new StringBuilder();
                copyBuilder.append(orderInfoEntity.getConsignee())
                        .append(" ")
                        .append(orderInfoEntity.getMobile())
                        .append(" ")
                        .append(orderInfoEntity.getAddress());
                ClipboardUtils.copyText(copyBuilder.toString());
                showToast("复制成功");
                break;
            // The empty placeholder, the filled section and the list entry all open the same
            // address list for this store.
            case R.id.return_address_empty:
            case R.id.return_address_layout:
            case R.id.return_address_list:
                SellerAddressListActivity.actionStart(mActivity, storeId);
                break;
            case R.id.send_out:
                if (checkData()) {
                    save();
                }
                break;
        }
    }

    @Override
    public void onLogisticsSelected(LogisticEntity entity) {
        this.logisticEntity = entity;
        logisticsView.setText(entity.getName());
    }
    /**
     * List and detail results do not apply to this screen, so these contract callbacks are left
     * empty.
     */
    @Override
    public void orderListSuccess(OrderModelWrapper<OrderInfoEntity> entity) {

    }

    @Override
    public void orderDetailSuccess(OrderEntity entity) {

    }

    /**
     * Mirrors the detail screen: after sending out, goes to the first tab of the order list and
     * closes.
     */
    @Override
    public void sendoutSuccess() {

        showToast("发货成功");
        SellerOrderListActivity.actionStart(mActivity, storeId, 0);
        finish();
    }

    /**
     * Delivered on the main thread, so views can be updated directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAddressEvent(AddressEvent event) {

        // Only action 2 updates the return address. Events with any other action are ignored.
        if (event.getAction() == 2) {
            returnAddressEntity = event.getAddressEntity();

            returnAddressEmptyView.setVisibility(View.GONE);
            returnAddressLayout.setVisibility(View.VISIBLE);


            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(returnAddressEntity.getName()).append("  ").append(returnAddressEntity.getTel());
            StringBuilder detailBuilder = new StringBuilder();
            // Province, city and county are joined with no separator, and two spaces come before
            // the detailed address.
            detailBuilder.append(returnAddressEntity.getProvince()).append(returnAddressEntity.getCity()).append(returnAddressEntity.getCounty())
                    .append("  ").append(returnAddressEntity.getAddressDetail());

            returnAddressContactsView.setText(nameBuilder.toString());
            returnAddressDetailView.setText(detailBuilder.toString());
        }

    }
}
