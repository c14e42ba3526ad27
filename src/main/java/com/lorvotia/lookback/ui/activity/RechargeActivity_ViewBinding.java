/*
 * Binds RechargeActivity's view fields and routes clicks on the balance-detail, recharge and back
 * views to its onClick, following ButterKnife's Unbinder contract. unbind clears the fields and
 * detaches the three listeners.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners, each of which holds
   * the activity.
   */
  private View balanceDetailView;
  private View rechargeView;
  private View backView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a click handler is fetched once and then cast for the
    // field; the description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_balance_detail, "field 'tv_balance_detail' and method 'onClick'");
    target.tv_balance_detail = Utils.castView(view, R.id.tv_balance_detail, "field 'tv_balance_detail'", TextView.class);
    balanceDetailView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onClick'");
    target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_recharge_agreement = Utils.findRequiredViewAsType(source, R.id.tv_recharge_agreement, "field 'tv_recharge_agreement'", TextView.class);
    // The back view has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance_detail = null;
    target.tv_balance = null;
    target.tv_recharge = null;
    target.mRecyclerView = null;
    target.tv_recharge_agreement = null;

    // Listeners are removed as well as the references dropped, because each anonymous listener
    // captures the activity.
    balanceDetailView.setOnClickListener(null);
    balanceDetailView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
