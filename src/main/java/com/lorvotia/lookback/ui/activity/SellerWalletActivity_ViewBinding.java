/*
 * Attaches the wallet screen's back control, balance link, three amount texts, withdraw control
 * and two row layouts to the activity's fields by id, and clears all eight in unbind. The views
 * are searched under the given root, which is the window's decor view when only the activity is
 * passed.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SellerWalletActivity_ViewBinding implements Unbinder {
  private SellerWalletActivity target;

  public SellerWalletActivity_ViewBinding(SellerWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerWalletActivity_ViewBinding(SellerWalletActivity target, View source) {
    this.target = target;

    // Plain findRequiredView returns an untyped View and only checks that the id exists; a missing
    // id throws with the field text in the message.
    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    target.balanceDetailView = Utils.findRequiredView(source, R.id.tv_balance_detail, "field 'balanceDetailView'");
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyView'", TextView.class);
    target.tvForthemoney = Utils.findRequiredViewAsType(source, R.id.tv_forthemoney, "field 'tvForthemoney'", TextView.class);
    target.tvCanrolloutmoney = Utils.findRequiredViewAsType(source, R.id.tv_canrolloutmoney, "field 'tvCanrolloutmoney'", TextView.class);
    target.tv_withdrawal = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal'");
    // The typed lookup also throws if the view with this id is not a LinearLayout.
    target.llNosettlement = Utils.findRequiredViewAsType(source, R.id.ll_nosettlement, "field 'llNosettlement'", LinearLayout.class);
    target.linCanrolloutmoney = Utils.findRequiredViewAsType(source, R.id.lin_canrolloutmoney, "field 'linCanrolloutmoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellerWalletActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to the layout's views.
    target.backView = null;
    target.balanceDetailView = null;
    target.moneyView = null;
    target.tvForthemoney = null;
    target.tvCanrolloutmoney = null;
    target.tv_withdrawal = null;
    target.llNosettlement = null;
    target.linCanrolloutmoney = null;
  }
}
