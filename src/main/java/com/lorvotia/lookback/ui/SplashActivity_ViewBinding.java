/*
 * Binds SplashActivity's permission text and permission layout views by id from the window's decor
 * view. The bind fails with a message naming the field if either view is missing or of the wrong
 * type, and unbind clears both fields and throws if it is called a second time.
 */
package com.lorvotia.lookback.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.permissionSettingView = Utils.findRequiredViewAsType(source, R.id.permission_setting, "field 'permissionSettingView'", TextView.class);
    target.permissionLayoutView = Utils.findRequiredView(source, R.id.permission_layout, "field 'permissionLayoutView'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionSettingView = null;
    target.permissionLayoutView = null;
  }
}
