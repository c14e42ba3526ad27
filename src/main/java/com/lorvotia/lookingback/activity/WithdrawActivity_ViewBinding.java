/*
 * Looks up WithdrawActivity's eight view fields in a root view and releases them on unbind. The
 * single-argument constructor uses the window's decor view as that root. Each lookup is required,
 * and the TextView and EditText fields are also type-checked. A layout that lacks one of these
 * ids, or gives it another type, therefore fails at binding time rather than at first use.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class WithdrawActivity_ViewBinding implements Unbinder
{
	private WithdrawActivity target;

	public WithdrawActivity_ViewBinding(WithdrawActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	public WithdrawActivity_ViewBinding(WithdrawActivity target, View source)
	{
		this.target = target;

		target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
		target.tv_bindaccount = Utils.findRequiredViewAsType(source, R.id.tv_bindaccount, "field 'tv_bindaccount'", TextView.class);
		target.tv_binding = Utils.findRequiredView(source, R.id.tv_binding, "field 'tv_binding'");
		target.tv_drawmoney = Utils.findRequiredViewAsType(source, R.id.tv_drawmoney, "field 'tv_drawmoney'", TextView.class);
		target.et_drawmoney = Utils.findRequiredViewAsType(source, R.id.et_drawmoney, "field 'et_drawmoney'", EditText.class);
		target.tv_drawall = Utils.findRequiredView(source, R.id.tv_drawall, "field 'tv_drawall'");
		target.iv_clear = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
		target.tv_withdraw = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw'");
	}

	@Override
	public void unbind()
	{
		WithdrawActivity target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// target is nulled before the fields are cleared, so a repeated unbind hits the null check
		// above and throws instead of clearing twice.
		this.target = null;

		target.backView = null;
		target.tv_bindaccount = null;
		target.tv_binding = null;
		target.tv_drawmoney = null;
		target.et_drawmoney = null;
		target.tv_drawall = null;
		target.iv_clear = null;
		target.tv_withdraw = null;
	}
}
