/*
 * Binds InputMoneyDialog's recyclerView field. The one-argument constructor searches the dialog
 * window's decor view, the two-argument one searches the given view, and unbind clears the field
 * again.
 */
package com.lorvotia.lookback.ui.wendialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class InputMoneyDialog_ViewBinding implements Unbinder {
  private InputMoneyDialog target;

  public InputMoneyDialog_ViewBinding(InputMoneyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputMoneyDialog_ViewBinding(InputMoneyDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InputMoneyDialog target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
