/*
 * Edits an existing buyer address, or creates one when actionStart is given null. initData reads
 * the entity, keeps its id (0 when new) and fills the AddressEditorView with it. save checks four
 * required fields, then hands the id and all field values to the presenter. The presenter's
 * saveSuccess callback posts an AddressEvent so the list screen reloads, then closes this one.
 * Both the back view and the system back key go through doBack, which asks before dropping edits.
 * The list and delete callbacks of the shared contract are empty here.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.event.AddressEvent;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAddressContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerAddressPresenter;
import com.lorvotia.lookback.ui.view.AddressEditorView;
import com.lorvotia.lookback.weights.AlertDialog;

import org.greenrobot.eventbus.EventBus;

public class BuyerAddressEditorActivity extends BaseActivity<BuyerAddressPresenter> implements BuyerAddressContract.View{
    @BindView(R.id.back)
    View backView;
    @BindView(R.id.address_editorview)
    AddressEditorView editorView;
    @BindView(R.id.address_save)
    View saveView;

    /**
     * 0 for a new address, otherwise the edited entity's id; passed as-is to the presenter's save.
     */
    long id;
    AddressEntity mAddressEntity;

    public static void actionStart(Context context, AddressEntity addressEntity) {
        Intent intent = new Intent(context, BuyerAddressEditorActivity.class);
        intent.putExtra("entity", addressEntity);
        context.startActivity(intent);
    }

    @Override
    public BuyerAddressPresenter createPresenter() {
        return new BuyerAddressPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_address_editor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra yields null, and bindData receives that null too.
        mAddressEntity = (AddressEntity) getIntent().getSerializableExtra("entity");
        id = mAddressEntity == null ? 0 : mAddressEntity.getId();
        editorView.bindData(mAddressEntity);
        backView.setOnClickListener(v-> doBack());
        saveView.setOnClickListener(v -> save());

    }

    private void doBack() {
        // When all four required fields are empty, the screen closes without asking, even for an
        // existing address whose fields were cleared.
        if (TextUtils.isEmpty(editorView.getName()) && TextUtils.isEmpty(editorView.getTel())
                && TextUtils.isEmpty(editorView.getAreaCode()) && TextUtils.isEmpty(editorView.getDetail())) {
            finish();
            return;
        }
        if (isChange()) {
            // The left button discards and closes. The right button runs save, which stays on
            // screen if validation fails and only closes through saveSuccess.
            AlertDialog dialog = new AlertDialog(BuyerAddressEditorActivity.this, "", "是否保存本次编辑内容？",
                    "不保存", "保存", false, false, false,true).builder();
            dialog.setPositiveButtonDouble_left(v -> {
                dialog.dismiss();
                finish();
            }).setPositiveButtonDouble_right(v ->
            {
                dialog.dismiss();
                save();
            }).show();
        } else {
            finish();
        }
    }

    private boolean isChange() {
        // For a new address, reaching this point means at least one field has text, so it always
        // counts as changed.
        if (mAddressEntity == null) {
            return true;
        }
        // Only name, tel, province, city and detail are compared; TextUtils.equals treats two
        // nulls as equal.
        return !TextUtils.equals(mAddressEntity.getName(), editorView.getName()) ||
                !TextUtils.equals(mAddressEntity.getTel(), editorView.getTel()) ||
                !TextUtils.equals(mAddressEntity.getProvince(), editorView.getProvince()) ||
                !TextUtils.equals(mAddressEntity.getCity(), editorView.getCity()) ||
                !TextUtils.equals(mAddressEntity.getAddressDetail(), editorView.getDetail());
    }

    private void save() {
        if (!checkData()) {
            return;
        }
        // The id decides between new and existing; county, area code and the default flag are sent
        // as well.
        getPresenter().save(id, editorView.getName(), editorView.getProvince(), editorView.getCity(), editorView.getCounty(),
                editorView.getDetail(), editorView.getAreaCode(), editorView.getTel(), editorView.isDefault());
    }

    private boolean checkData() {
        // Checks run in the order name, tel, area code, detail and stop at the first empty field,
        // so only one toast shows. For example, an empty name and an empty tel give only the name
        // prompt.
        if (TextUtils.isEmpty(editorView.getName())) {
            showToast("请填写姓名");
            return false;
        }
        if (TextUtils.isEmpty(editorView.getTel())) {
            showToast("请填写手机号");
            return false;
        }
        if (TextUtils.isEmpty(editorView.getAreaCode())) {
            showToast("请选择地区");
            return false;
        }
        if (TextUtils.isEmpty(editorView.getDetail())) {
            showToast("请填写详细地址");
            return false;
        }
        return true;
    }

    @Override
    public void listSuccess(HttpModelWrapper2<AddressEntity> model, boolean isLoadMore) {

    }

    @Override
    public void listFail() {

    }

    @Override
    public void saveSuccess(AddressEntity address) {
        showToast("保存成功");
        // action 1: address saved
        EventBus.getDefault().post(new AddressEvent(1, address));
        finish();
    }

    @Override
    public void deleteSuccess(long id) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through the finish calls in
        // doBack or saveSuccess.
        doBack();
    }
}
