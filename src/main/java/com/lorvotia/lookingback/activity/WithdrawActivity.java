/*
 * Lets the user bind an account and ask for a cash withdrawal through WalletPresenter. initData
 * wires the amount field, its filters and the click handlers, then requests wallet data. Both
 * myWalletSuccess and bindSuccess pass their result to refreshUI. refreshUI caches the data in
 * userWalletBean and updates the bind state, the draw-all button and the available-amount hint.
 * The draw-all click reads that cached bean. The withdraw click checks the typed text before
 * calling withdraw, and a successful withdrawal opens MyWalletActivity.
 */
package com.lorvotia.lookingback.activity;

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

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.model.UserWalletBean;
import com.lorvotia.lookback.ui.activity.MyWalletActivity;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.MoneyTextWatcher;
import com.lorvotia.lookback.utils.MoneyValueFilter;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.contract.WalletContract;
import com.lorvotia.lookingback.presenter.WalletPresenter;

public class WithdrawActivity extends BaseActivity<WalletContract.Presenter> implements View.OnClickListener, WalletContract.View
{

	public static void actionStart(Context context)
	{
		Intent intent = new Intent(context, WithdrawActivity.class);
		context.startActivity(intent);
	}

	@BindView(R.id.iv_back)
	View backView;
	@BindView(R.id.tv_bindaccount)
	TextView tv_bindaccount;
	@BindView(R.id.tv_binding)
	View tv_binding;
	@BindView(R.id.tv_drawmoney)
	TextView tv_drawmoney;
	@BindView(R.id.et_drawmoney)
	EditText et_drawmoney;
	@BindView(R.id.tv_drawall)
	View tv_drawall;
	@BindView(R.id.iv_clear)
	View iv_clear;
	@BindView(R.id.tv_withdraw)
	View tv_withdraw;
	@Override
	public WalletContract.Presenter createPresenter()
	{
		return new WalletPresenter();
	}
	@Override
	public int getLayoutId()
	{
		return R.layout.activity_withdraw;
	}
	@Override
	public void initData(Bundle savedInstanceState)
	{
		initAction();

		getPresenter().myWallet();
	}
	private void initAction()
	{
		et_drawmoney.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}
			@Override
			public void afterTextChanged(Editable s)
			{
				// Shows the clear icon only while the field holds text; INVISIBLE keeps its space,
				// so the row does not shift as the icon toggles.
				if(!TextUtils.isEmpty(et_drawmoney.getText().toString()))
					iv_clear.setVisibility(View.VISIBLE);
				else
					iv_clear.setVisibility(View.INVISIBLE);
			}
		});
		// The same field gets a MoneyTextWatcher set to 3 digits in addition to the clear-icon
		// watcher above, and a MoneyValueFilter set to 2 digits as its only input filter.
		et_drawmoney.addTextChangedListener(new MoneyTextWatcher(et_drawmoney).setDigits(3));
		et_drawmoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});

		iv_clear.setOnClickListener(this);
		backView.setOnClickListener(this);
		tv_binding.setOnClickListener(this);
		tv_drawall.setOnClickListener(this);
		tv_withdraw.setOnClickListener(this);
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_clear:
				et_drawmoney.setText("");
				break;
			case R.id.tv_binding:
				getPresenter().bind();
				break;
			case R.id.tv_drawall:
				// Before any wallet data arrives userWalletBean is null and the field is filled
				// with 0; otherwise it gets the cash amount at two decimals, then the cursor moves
				// to the end.
				et_drawmoney.setText(""+(userWalletBean != null
						? BigDecimalUtils.toDecimal(userWalletBean.getCashMoney().doubleValue(), 2)
						: 0));
				et_drawmoney.setSelection(et_drawmoney.getText().length());
				break;
			case R.id.tv_withdraw:
				String drawmoney = et_drawmoney.getText().toString();
				if(TextUtils.isEmpty(drawmoney)){
					showToast("请输入提现金额");
					return;
				}
				// Text ending in a dot, such as "12.", is turned away here before any parsing.
				if(drawmoney.endsWith(".")){
					showToast("请输入正确的提现金额");
					return;
				}
				double money = Double.valueOf(drawmoney);
				// Zero or negative values, for example "0.00", stop here; the presenter receives
				// the original string, not the parsed double.
				if(money <= 0){
					showToast("提现金额大于0");
					return;
				}
				getPresenter().withdraw(drawmoney);
				break;
		}
	}

	/**
	 * Last wallet data given to refreshUI; it is null until the first response and is read by the
	 * draw-all click.
	 */
	UserWalletBean userWalletBean;
	@Override
	public void bindSuccess(UserWalletBean userWalletBean)
	{
		showToast("绑定成功");
		refreshUI(userWalletBean);
	}
	@Override
	public void bindError()
	{
		showToast("绑定失败");
	}
	@Override
	public void myWalletSuccess(UserWalletBean userWalletBean)
	{
		refreshUI(userWalletBean);
	}
	@Override
	public void withdrawSuccess(UserWalletBean userWalletBean)
	{
		showToast("申请已提交，请等待处理");
		// This activity is not finished here, so it stays on the back stack beneath the opened
		// wallet screen.
		MyWalletActivity.actionStart(mActivity);
	}
	private void refreshUI(UserWalletBean userWalletBean)
	{
		this.userWalletBean = userWalletBean;
		if(userWalletBean != null){
			// Status 0 shows the bind button and hides the account text, 1 does the reverse and
			// fills in the account; any other value leaves both views unchanged.
			switch (userWalletBean.getBindStatus()){
				case 0://未绑定
					tv_binding.setVisibility(View.VISIBLE);
					tv_bindaccount.setVisibility(View.INVISIBLE);
					break;
				case 1://已绑定
					tv_binding.setVisibility(View.INVISIBLE);
					tv_bindaccount.setVisibility(View.VISIBLE);
					tv_bindaccount.setText(userWalletBean.getBindAccount());
					break;
			}
			// Draw-all can be pressed only when the cash amount is above zero.
			if(userWalletBean.getCashMoney().doubleValue() > 0){
				tv_drawall.setEnabled(true);
			}else{
				tv_drawall.setEnabled(false);
			}
			// The hint string's first "0.00" is replaced by the cash amount at two decimals;
			// replaceFirst treats its first argument as a regular expression.
			tv_drawmoney.setText(Utils.getString(R.string.withdraw_money_tips)
					.replaceFirst("0.00", BigDecimalUtils.toDecimal(userWalletBean.getCashMoney().doubleValue(), 2)));
		}
	}
}
