/*
 * Fills WalletActivity's four view fields from a root view and clears them on unbind. The
 * one-argument constructor uses the window's decor view as that root. Each lookup is required, and
 * moneyView is also checked to be a TextView. unbind works once: it nulls target first, so a
 * second call throws.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class WalletActivity_ViewBinding implements Unbinder
{
	private WalletActivity target;

	public WalletActivity_ViewBinding(WalletActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	public WalletActivity_ViewBinding(WalletActivity target, View source)
	{
		this.target = target;

		target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
		target.balanceDetailView = Utils.findRequiredView(source, R.id.tv_balance_detail, "field 'balanceDetailView'");
		target.moneyView = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyView'", TextView.class);
		target.tv_withdrawal = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal'");
	}

	@Override
	public void unbind()
	{
		WalletActivity target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.backView = null;
		target.balanceDetailView = null;
		target.moneyView = null;
		target.tv_withdrawal = null;
	}
}
