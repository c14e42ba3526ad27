/*
 * Withdrawal form for one store: it loads the wallet, shows the frozen amount and the transferable
 * amount as the input hint, lets the user bind an account, and submits an entered amount. Two text
 * watchers and an input filter shape the amount field, and the first watcher switches between the
 * clear icon and the withdraw-all button. Presenter results come back through the wallet contract
 * callbacks. A successful withdrawal shows a dialog whose confirm button opens the wallet screen
 * again for the same store.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.SellerWalletEntity;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.mvp.contract.SellerWalletContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerWalletPresenter;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.MoneyTextWatcher;
import com.lorvotia.lookback.utils.MoneyValueFilter;

public class SellerWithdrawActivity extends BaseActivity<SellerWalletPresenter> implements View.OnClickListener, SellerWalletContract.View {
    @BindView(R.id.iv_back)
    View backView;

    @BindView(R.id.tv_frozenmoney)
    TextView tv_frozenmoney;

    @BindView(R.id.et_drawmoney)
    EditText et_drawmoney;

    @BindView(R.id.iv_clear)
    View iv_clear;

    @BindView(R.id.iv_giveall)
    TextView iv_giveall;

    @BindView(R.id.tv_bindaccount)
    TextView tv_bindaccount;

    @BindView(R.id.tv_binding)
    View tv_binding;

    @BindView(R.id.tv_drawall)
    View tv_drawall;

    @BindView(R.id.tv_withdraw)
    View tv_withdraw;

    /**
     * Last wallet passed to refreshUI; null until the first load returns, and null again if a load
     * returns null, which is why the withdraw-all tap checks it.
     */
    SellerWalletEntity walletEntity;

    private String storeId;


    public static void actionStart(Context context, String storeId) {
        Intent intent = new Intent(context, SellerWithdrawActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sellerwithdraw;
    }

    @Override
    public SellerWalletPresenter createPresenter() {
        return new SellerWalletPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Calling this before reading storeId is fine, because the listeners read storeId only
        // when a click happens.
        initAction();
        storeId = getIntent().getStringExtra("storeId");
        getPresenter().myWallet(storeId);
    }

    private void initAction() {
        et_drawmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "5" shows the clear icon and hides withdraw-all; deleting back
                // to empty reverses this.
                if (!TextUtils.isEmpty(et_drawmoney.getText().toString())) {
                    iv_clear.setVisibility(View.VISIBLE);
                    iv_giveall.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                    iv_giveall.setVisibility(View.VISIBLE);
                }
            }
        });
        et_drawmoney.addTextChangedListener(new MoneyTextWatcher(et_drawmoney).setDigits(3));
        MoneyValueFilter moneyValueFilter = new MoneyValueFilter().setDigits(2);
        // setFilters replaces the field's whole filter array, so this money filter is the only
        // input filter on the field.
        et_drawmoney.setFilters(new InputFilter[]{moneyValueFilter});
        iv_clear.setOnClickListener(this);
        backView.setOnClickListener(this);
        tv_binding.setOnClickListener(this);
        tv_drawall.setOnClickListener(this);
        tv_withdraw.setOnClickListener(this);
        iv_giveall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Emptying the field triggers the watcher above, which brings the withdraw-all
                // button back.
                et_drawmoney.setText("");
                break;
            case R.id.iv_giveall:
                // wallet data may not have loaded yet
                if (walletEntity == null) return;
                // Setting the text also fires the watcher, so the clear icon appears and
                // withdraw-all hides.
                et_drawmoney.setText(""+ BigDecimalUtils.formatPrice(walletEntity.money));
                break;
            case R.id.tv_binding:
                // The outcome arrives through bindSuccess or bindError.
                getPresenter().bind();
                break;
            case R.id.tv_drawall:
                WebViewActivity.actionStart(this, 8);
                break;
            case R.id.tv_withdraw://提现
                String money = et_drawmoney.getText().toString();
                // The amount is checked in three steps: it must not be empty, must not end with a
                // decimal point, and must parse to a value above zero.
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入提现金额");
                    return;
                }
                // Rejects input such as "12." that stops right after the decimal point.
                if(money.endsWith(".")){
                    showToast("请输入正确的提现金额");
                    return;
                }
                double dMoney = Double.valueOf(money);
                // Catches zero values such as "0" or "0.00", which pass the two string checks
                // above.
                if (dMoney<=0){
                    showToast("提现金额大于0");
                    return;
                }
                // The text exactly as entered is sent, not the parsed double.
                getPresenter().withdraw(money,storeId);
                break;
        }

    }

    @Override
    public void myWalletSuccess(SellerWalletEntity entity) {
        refreshUI(entity);
    }

    @Override
    public void withdrawSuccess(SellerWalletEntity entity) {
        DialogUtils.generalDialog(this,"预计将在2个工作日内到账"
                ,"转出审核中", R.drawable.bill_transfer_alert_img,
                "我知道了",new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // Reopens the wallet screen with the same store id; if that screen's
                        // existing instance receives the intent, its onNewIntent reloads the
                        // wallet.
                        SellerWalletActivity.actionStart(mActivity,storeId);
                    }
                });


    }

    @Override
    public void withdrawError(String info) {
        DialogUtils.sellerShopWalletDialog(this,"驳回原因: "+info,"转出失败",R.mipmap.restart_alert_img,"我知道了","联系平台",new DialogUtils.OnCancleOrOkClickListener() {
            @Override
            public void onOkClick() {
                // The confirm button dials the platform service number.
                PhoneUtils.dial(XConf.SERVICE_MOBILE);
            }
        });

    }

    @Override
    public void bindSuccess(SellerWalletEntity entity) {
        showToast("绑定成功");
        // The bind response carries a wallet, so the account line and amounts are redrawn from it.
        refreshUI(entity);
    }

    @Override
    public void bindError() {
        showToast("绑定失败");
    }

    private void refreshUI(SellerWalletEntity entity) {
        // Stored even when null, so a null result clears the amount that withdraw-all would use.
        walletEntity = entity;
        if (entity != null) {
            // A bindStatus other than 0 or 1 leaves both views as they were.
            switch (entity.bindStatus) {
                case 0:
                    tv_binding.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the hidden view's space, so the layout does
                    // not shift between the two states.
                    tv_bindaccount.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    tv_binding.setVisibility(View.INVISIBLE);
                    tv_bindaccount.setVisibility(View.VISIBLE);
                    tv_bindaccount.setText(entity.bindAccount);
                    break;
            }
            // Example: money 0 disables the tv_drawall link, and any positive balance enables it.
            if (entity.money > 0) {
                tv_drawall.setEnabled(true);
            } else {
                tv_drawall.setEnabled(false);
            }
            tv_frozenmoney.setText("有" + BigDecimalUtils.formatPrice(entity.frozenMoney) + "不可转出");
            // The transferable amount is shown only as a hint, so the field stays empty until the
            // user types or taps withdraw-all.
            et_drawmoney.setHint("可转出金额" + BigDecimalUtils.formatPrice(entity.money));
        }
    }
}
