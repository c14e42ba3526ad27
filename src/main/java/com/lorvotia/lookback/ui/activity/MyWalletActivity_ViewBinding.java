/*
 * Binds MyWalletActivity's views and sends clicks on five views (back, withdraw, income list,
 * withdraw list and agreement) to the activity's onClick through debouncing listeners. Each
 * clickable view is also held in its own field, so unbind can remove its listener after the
 * activity's fields are nulled. The agreement view gets a click listener but no activity field.
 * The one-argument constructor binds against the window's decor view.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * This field and the next four hold the clickable views only so that unbind can detach their
   * listeners.
   */
  private View view7f090286;

  private View view7f090926;

  private View view7f090800;

  private View view7f090927;

  private View view7f090746;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = view;
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tv_cash_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onClick'");
    // The withdraw view is cast to TextView for the activity's field and also given a click
    // listener. castView throws if the view is not a TextView.
    target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    view7f090926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_list, "field 'tv_income_list' and method 'onClick'");
    target.tv_income_list = view;
    view7f090800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_list, "field 'tv_withdraw_list' and method 'onClick'");
    target.tv_withdraw_list = view;
    view7f090927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_agreement is looked up only so its click can be attached.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view7f090746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_cash_money = null;
    target.tv_withdraw = null;
    target.tv_income_list = null;
    target.tv_withdraw_list = null;

    // Listeners are removed so these views stop calling into the activity once it is unbound.
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090926.setOnClickListener(null);
    view7f090926 = null;
    view7f090800.setOnClickListener(null);
    view7f090800 = null;
    view7f090927.setOnClickListener(null);
    view7f090927 = null;
    view7f090746.setOnClickListener(null);
    view7f090746 = null;
  }
}
