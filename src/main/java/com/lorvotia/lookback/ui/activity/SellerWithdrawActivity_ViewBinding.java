/*
 * Binds the withdraw screen's views onto fields of SellerWithdrawActivity, then clears them again
 * on unbind. Each id is looked up under a root view, and the lookup is required, so a missing id
 * or a view of the wrong class throws at once, naming the field quoted in the call. unbind may run
 * only once per binding.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SellerWithdrawActivity_ViewBinding implements Unbinder {
  private SellerWithdrawActivity target;

  @UiThread
  public SellerWithdrawActivity_ViewBinding(SellerWithdrawActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerWithdrawActivity_ViewBinding(SellerWithdrawActivity target, View source) {
    this.target = target;

    // backView, tv_binding, tv_drawall, iv_clear and tv_withdraw are fetched as plain View, while
    // the others are cast to TextView or EditText, so those fields must match the cast classes.
    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    target.tv_bindaccount = Utils.findRequiredViewAsType(source, R.id.tv_bindaccount, "field 'tv_bindaccount'", TextView.class);
    target.tv_binding = Utils.findRequiredView(source, R.id.tv_binding, "field 'tv_binding'");
    target.tv_frozenmoney = Utils.findRequiredViewAsType(source, R.id.tv_frozenmoney, "field 'tv_frozenmoney'", TextView.class);
    target.et_drawmoney = Utils.findRequiredViewAsType(source, R.id.et_drawmoney, "field 'et_drawmoney'", EditText.class);
    target.tv_drawall = Utils.findRequiredView(source, R.id.tv_drawall, "field 'tv_drawall'");
    target.iv_giveall = Utils.findRequiredViewAsType(source, R.id.iv_giveall, "field 'iv_giveall'", TextView.class);
    target.iv_clear = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.tv_withdraw = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the check above and throw; nulling the
    // fields below drops the activity's references to the views.
    this.target = null;

    target.backView = null;
    target.tv_bindaccount = null;
    target.tv_binding = null;
    target.tv_frozenmoney = null;
    target.et_drawmoney = null;
    target.tv_drawall = null;
    target.iv_giveall = null;
    target.iv_clear = null;
    target.tv_withdraw = null;
  }
}
