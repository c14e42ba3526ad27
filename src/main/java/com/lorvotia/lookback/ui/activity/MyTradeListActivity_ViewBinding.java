/*
 * Binds MyTradeListActivity's back button and title views, and sends back-button clicks to the
 * activity's onClick through a debouncing listener. unbind undoes both steps. The back view is
 * also kept in its own field, so unbind can still remove the listener after the activity's fields
 * are nulled.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class MyTradeListActivity_ViewBinding implements Unbinder {
  private MyTradeListActivity target;

  /**
   * Holds the back view only so that unbind can detach its click listener.
   */
  private View view7f090286;

  public MyTradeListActivity_ViewBinding(MyTradeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTradeListActivity_ViewBinding(final MyTradeListActivity target, View source) {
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
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTradeListActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;

    view7f090286.setOnClickListener(null);
    view7f090286 = null;
  }
}
