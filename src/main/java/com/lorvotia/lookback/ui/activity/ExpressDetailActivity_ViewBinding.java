/*
 * Binds the back button, ship info text, address text and trace list of ExpressDetailActivity by
 * id into its fields and clears them on unbind. The one-argument constructor searches the window's
 * decor view. unbind may be called only once: a second call throws because target has already been
 * cleared.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class ExpressDetailActivity_ViewBinding implements Unbinder {
  private ExpressDetailActivity target;

  @UiThread
  public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target) {
    // The activity's whole window content is used as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backView'", ImageView.class);
    target.shipInfoView = Utils.findRequiredViewAsType(source, R.id.tv_ship_info, "field 'shipInfoView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressView'", TextView.class);
    target.tracesRecyclerview = Utils.findRequiredViewAsType(source, R.id.traces_recyclerview, "field 'tracesRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressDetailActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.shipInfoView = null;
    target.addressView = null;
    target.tracesRecyclerview = null;
  }
}
