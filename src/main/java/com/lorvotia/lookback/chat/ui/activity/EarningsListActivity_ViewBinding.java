/*
 * Binds EarningsListActivity's refresh layout and recycler view by id, and forwards clicks on the
 * back icon, which has no field, to the activity's onClick through a debouncing listener. The back
 * view is held here only so unbind can remove that listener after clearing the fields.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EarningsListActivity_ViewBinding implements Unbinder {
  private EarningsListActivity target;

  private View viewIvBack;

  @UiThread
  public EarningsListActivity_ViewBinding(EarningsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningsListActivity_ViewBinding(final EarningsListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back icon is looked up only to attach the click listener; a missing id fails here at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    EarningsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check and throw.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaching the listener drops the view's reference to the activity held by the anonymous
    // listener.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
