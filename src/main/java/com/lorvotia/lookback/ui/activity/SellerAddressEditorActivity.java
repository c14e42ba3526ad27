/*
 * Creates or edits one store return address. initData takes the store id and an optional address
 * from the intent, fills the editor view with it, and wires back and save. save checks the
 * required fields in order, then passes every field and the default flag to the presenter. On
 * success, saveSuccess posts an AddressEvent with the saved entity and closes the screen.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.event.AddressEvent;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.mvp.contract.SellerAddressContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerAddressPresenter;
import com.lorvotia.lookback.ui.view.AddressEditorView;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates or edits one of a store's return addresses, like BuyerAddressEditorActivity does for the
 * buyer's own; the screen closes after a successful save.
 */
public class SellerAddressEditorActivity extends BaseActivity<SellerAddressPresenter> implements SellerAddressContract.View {

    AddressEditorView editorView;

    /**
     * Read from the intent; 0 when the extra is missing.
     */
    long storeId;
    long id;

    /**
     * Pass a null entity to create a new address.
     */
    public static void actionStart(Context context, long storeId, AddressEntity addressEntity) {
        Intent intent = new Intent(context, SellerAddressEditorActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("entity", addressEntity);
        context.startActivity(intent);
    }

    @Override
    public SellerAddressPresenter createPresenter() {
        return new SellerAddressPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_address_editor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        storeId = getIntent().getLongExtra("storeId", 0);
        // Null when the screen was started to create an address.
        AddressEntity addressEntity = (AddressEntity) getIntent().getSerializableExtra("entity");
        // An id of 0 marks a new address in the save call.
        id = addressEntity == null ? 0 : addressEntity.getId();
        editorView = findViewById(R.id.address_editorview);
        editorView.bindData(addressEntity);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.address_save).setOnClickListener(v -> save());
    }

    private void save() {
        // The checks run in order; the first empty field shows its toast and stops the save. The
        // region is checked through its area code alone.
        if (TextUtils.isEmpty(editorView.getName())) {
            showToast("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(editorView.getTel())) {
            showToast("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(editorView.getAreaCode())) {
            showToast("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(editorView.getDetail())) {
            showToast("请填写详细地址");
            return;
        }
        // The id, either 0 or the edited address's id, goes with the fields, so one call serves
        // both create and edit.
        getPresenter().save(storeId, id, editorView.getName(), editorView.getProvince(), editorView.getCity(),
                editorView.getCounty(), editorView.getDetail(), editorView.getAreaCode(), editorView.getTel(),
                editorView.isDefault());
    }

    @Override
    public void saveSuccess(AddressEntity addressEntity) {
        showToast("保存成功");
        // action 1: the store's list reloads
        EventBus.getDefault().post(new AddressEvent(AddressEvent.ACTION_EDITOR, addressEntity));
        // The event is posted before finish, so listeners get the saved entity while this screen
        // closes.
        finish();
    }

    @Override
    public void deleteSuccess(long addressId) {

    }

    @Override
    public void listSuccess(HttpModelWrapper2<AddressEntity> t, boolean refresh) {

    }

    @Override
    public void listFail() {

    }
}
