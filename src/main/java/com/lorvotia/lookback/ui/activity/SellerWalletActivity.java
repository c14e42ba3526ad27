/*
 * Shows one store's wallet: the store id comes from the intent, the presenter fetches the wallet,
 * and myWalletSuccess writes the total, unsettled and transferable amounts to two decimal places.
 * Taps lead to the balance detail screen, opened with 0 from the balance link or 1 from the
 * unsettled row, or to the withdrawal screen for the same store. The other callbacks of the shared
 * wallet contract are left empty here, because withdrawal and account binding are handled on the
 * withdrawal screen.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.SellerWalletEntity;
import com.lorvotia.lookback.ui.mvp.contract.SellerWalletContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerWalletPresenter;
import com.lorvotia.lookback.utils.BigDecimalUtils;

public class SellerWalletActivity extends BaseActivity<SellerWalletPresenter> implements View.OnClickListener, SellerWalletContract.View {

    @BindView(R.id.iv_back)
    View backView;

    @BindView(R.id.tv_balance_detail)
    View balanceDetailView;
    @BindView(R.id.money)
    TextView moneyView;
    @BindView(R.id.tv_forthemoney)
    TextView tvForthemoney;
    @BindView(R.id.tv_canrolloutmoney)
    TextView tvCanrolloutmoney;
    @BindView(R.id.tv_withdrawal)
    View tv_withdrawal;
    @BindView(R.id.ll_nosettlement)
    LinearLayout llNosettlement;
    @BindView(R.id.lin_canrolloutmoney)
    LinearLayout linCanrolloutmoney;


    /**
     * Read once in initData and kept for the activity's lifetime; onNewIntent reuses this value
     * instead of reading the new intent.
     */
    private String storeId;

    /**
     * Stored under the key "storeId", which initData reads back.
     */
    public static void actionStart(Context context, String storeId) {
        Intent intent = new Intent(context, SellerWalletActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sellerwallet;
    }

    @Override
    public SellerWalletPresenter createPresenter() {
        return new SellerWalletPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The custom typeface is applied only to the total amount, not to the other two figures.
        moneyView.setTypeface(XConf.baronNeueFont);
        storeId = getIntent().getStringExtra("storeId");
        initAction();
        getPresenter().myWallet(storeId);
    }

    private void initAction() {
        backView.setOnClickListener(this);
        balanceDetailView.setOnClickListener(this);
        tv_withdrawal.setOnClickListener(this);
        llNosettlement.setOnClickListener(this);
        linCanrolloutmoney.setOnClickListener(this);
    }

    /**
     * When this existing instance receives a new intent, such as the one the withdrawal screen
     * sends after a successful transfer, the wallet is reloaded with the stored store id so the
     * amounts are current.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getPresenter().myWallet(storeId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_balance_detail://流水
                SellerBalanceDetailActivity.actionStart(mActivity,storeId,0);
                break;
            // Both the transferable-amount row and the withdraw button fall through to the same
            // case and open the withdrawal screen.
            case R.id.lin_canrolloutmoney://可转出金额
            case R.id.tv_withdrawal://提现
                SellerWithdrawActivity.actionStart(mActivity, storeId);
                break;
            case R.id.ll_nosettlement://待结算
                // The same balance detail screen as above, opened with a last argument of 1
                // instead of 0.
                SellerBalanceDetailActivity.actionStart(mActivity, storeId,1);
                break;
        }
    }

    @Override
    public void myWalletSuccess(SellerWalletEntity entity) {
        // A null result leaves whatever amounts were shown before.
        if (entity!=null){
            //总金额
            moneyView.setText(BigDecimalUtils.toDecimal(entity.totalMoney,2));
            //未结算金额
            tvForthemoney.setText(BigDecimalUtils.toDecimal(entity.frozenMoney,2));
            //可转出金额
            tvCanrolloutmoney.setText(BigDecimalUtils.toDecimal(entity.money,2));
        }
    }

    /**
     * Left empty: withdrawal results are handled by the withdrawal screen, which implements the
     * same contract.
     */
    @Override
    public void withdrawSuccess(SellerWalletEntity entity) {

    }

    @Override
    public void withdrawError(String info) {

    }

    @Override
    public void bindSuccess(SellerWalletEntity entity) {

    }

    @Override
    public void bindError() {

    }
}
