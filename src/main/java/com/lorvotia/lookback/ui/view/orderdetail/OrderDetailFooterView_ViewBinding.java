package com.lorvotia.lookback.ui.view.orderdetail;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lorvotia.lookback.R;

/**
 * Binds the @BindView fields by id, as ButterKnife generates it; findRequiredViewAsType throws if a
 * view is absent or has another type.
 */
public class OrderDetailFooterView_ViewBinding implements Unbinder {
  private OrderDetailFooterView target;

  @UiThread
  public OrderDetailFooterView_ViewBinding(OrderDetailFooterView target) {
    this(target, target);
  }

  @UiThread
  public OrderDetailFooterView_ViewBinding(OrderDetailFooterView target, View source) {
    this.target = target;

    target.sendoutView = Utils.findRequiredViewAsType(source, R.id.send_out, "field 'sendoutView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFooterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendoutView = null;
  }
}
