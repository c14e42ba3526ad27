/*
 * Shows the user's wallet balance and links to the withdraw and balance-detail screens. At start
 * it wires the click handlers, sets a custom font on the balance and asks WalletPresenter for
 * wallet data. The presenter answers through myWalletSuccess, which writes the balance into
 * moneyView. onNewIntent sends the same request again so the figure is refreshed.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.model.UserWalletBean;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookingback.contract.WalletContract;
import com.lorvotia.lookingback.presenter.WalletPresenter;

public class WalletActivity extends BaseActivity<WalletContract.Presenter> implements
		View.OnClickListener, WalletContract.View
{
	public static void actionStart(Context context)
	{
		Intent intent = new Intent(context, WalletActivity.class);
		context.startActivity(intent);
	}

	@BindView(R.id.iv_back)
	View backView;
	@BindView(R.id.tv_balance_detail)
	View balanceDetailView;
	@BindView(R.id.money)
	TextView moneyView;

	@BindView(R.id.tv_withdrawal)
	View tv_withdrawal;
	@Override
	public WalletContract.Presenter createPresenter()
	{
		return new WalletPresenter();
	}
	@Override
	public int getLayoutId()
	{
		return R.layout.activity_wallet;
	}
	@Override
	public void initData(Bundle savedInstanceState)
	{
		moneyView.setTypeface(XConf.baronNeueFont);
		initAction();

		// Asked only after the listeners are set, so the screen is already interactive when the
		// answer arrives through myWalletSuccess.
		getPresenter().myWallet();
	}
	private void initAction()
	{
		backView.setOnClickListener(this);
		balanceDetailView.setOnClickListener(this);
		tv_withdrawal.setOnClickListener(this);
	}
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		// onNewIntent fires when an intent is delivered to an instance that already exists, so the
		// balance is fetched again here rather than only at start.
		getPresenter().myWallet();
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_withdrawal:
				WithdrawActivity.actionStart(mActivity);
				break;
			case R.id.tv_balance_detail:
				BalanceDetailActivity.actionStart(mActivity);
				break;
			default:
				break;

		}
	}
	@Override
	public void bindSuccess(UserWalletBean userWalletBean)
	{

	}
	@Override
	public void bindError()
	{

	}
	@Override
	public void myWalletSuccess(UserWalletBean bean)
	{
		if(bean != null)
		{
			// A null bean leaves the previous text untouched; otherwise the balance is shown with
			// two decimal places as requested from toDecimal.
			moneyView.setText(BigDecimalUtils.toDecimal(bean.getBalance().doubleValue(), 2));
		}
	}
	@Override
	public void withdrawSuccess(UserWalletBean bean)
	{

	}
}
