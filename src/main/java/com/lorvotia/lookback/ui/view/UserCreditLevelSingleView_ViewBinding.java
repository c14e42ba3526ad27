/*
 * Fills UserCreditLevelSingleView.tv_creditLevel from the view hierarchy on construction and
 * clears it in unbind(); the one-argument constructor searches the view itself as the source.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class UserCreditLevelSingleView_ViewBinding implements Unbinder {
  private UserCreditLevelSingleView target;

  public UserCreditLevelSingleView_ViewBinding(UserCreditLevelSingleView target) {
    this(target, target);
  }

  public UserCreditLevelSingleView_ViewBinding(UserCreditLevelSingleView target, View source) {
    this.target = target;

    target.tv_creditLevel = Utils.findRequiredViewAsType(source, R.id.tv_creditLevel, "field 'tv_creditLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCreditLevelSingleView target = this.target;
    // Clearing target first means a second unbind() reaches this check and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_creditLevel = null;
  }
}
