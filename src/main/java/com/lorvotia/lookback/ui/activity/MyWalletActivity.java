/*
 * Shows the user's withdrawable balance and links to income records, withdrawal records, the
 * agreement page and the withdraw screen. WalletPresenter fetches the wallet again on every
 * onResume. myWalletSuccess stores the result in userWalletBean, shows the balance and marks the
 * withdraw button selected only when the balance is above zero. Clicks on withdraw read the same
 * stored bean to decide whether to open the withdraw screen.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.model.UserWalletBean;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookingback.activity.WithdrawActivity;
import com.lorvotia.lookingback.contract.WalletContract;
import com.lorvotia.lookingback.presenter.WalletPresenter;

/**
 * 用户钱包
 */
public class MyWalletActivity extends BaseActivity<WalletContract.Presenter> implements WalletContract.View {
    @BindView(R.id.iv_back)
    View iv_back;

    @BindView(R.id.tv_cash_money)
    TextView tv_cash_money;//提现
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.tv_income_list)
        //收益明细
            View tv_income_list;
    @BindView(R.id.tv_withdraw_list)
            //提现明细
            View tv_withdraw_list;

    /**
     * Holds the latest wallet result. It is null before the first response or when the response
     * was null.
     */
    UserWalletBean userWalletBean;

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MyWalletActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.ll_head).init();
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // The balance text uses the font held in XConf.baronNeueFont.
        tv_cash_money.setTypeface(XConf.baronNeueFont);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initData fetches the balance again each time the screen
        // returns to the front, for example after a withdrawal.
        getPresenter().myWallet();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywallet;
    }

    /**
     * tv_agreement has no field in this class; it is bound only for this click.
     */
    @OnClick({R.id.iv_back, R.id.tv_withdraw, R.id.tv_withdraw_list, R.id.tv_income_list, R.id.tv_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_income_list:
                MyTradeListActivity.actionStart(mActivity, MyTradeListActivity.TYPE_INCOME);
                break;
            case R.id.tv_withdraw_list:
                MyTradeListActivity.actionStart(mActivity, MyTradeListActivity.TYPE_WITHDRAW);
                break;
            case R.id.tv_agreement:
                WebViewActivity.actionStart(mActivity, WebViewActivity.type_agreement);
                break;
            case R.id.tv_withdraw:
                // Withdraw opens only when a wallet has loaded and its balance is above zero. With
                // a balance of 0 or no data, the tap does nothing, matching the unselected state
                // set in myWalletSuccess.
                if (userWalletBean == null || userWalletBean.getCashMoney() <= 0) return;
                WithdrawActivity.actionStart(mActivity);
        }
    }

    @Override
    public void myWalletSuccess(UserWalletBean data) {
        // The bean is stored before the null check, so a null response also clears the earlier
        // wallet and blocks withdrawing.
        userWalletBean = data;
        if (userWalletBean == null) return;
        tv_cash_money.setText(BigDecimalUtils.toDecimal(userWalletBean.getCashMoney(), 2));
        // The selected state marks the withdraw button as usable only for a positive balance.
        tv_withdraw.setSelected(userWalletBean.getCashMoney() > 0);
    }

    @Override
    public void bindError() {
    }
}
