/*
 * Copies the back icon, the two status labels and the two avatar images from the activity's layout
 * into its fields, and nulls all five on unbind. The one-argument constructor searches the
 * window's decor view. Utils.findRequiredViewAsType throws if an id is missing or the view is not
 * of the stated type, so a layout mismatch fails at bind time.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class AuthCenterActivity_ViewBinding implements Unbinder {
  private AuthCenterActivity target;

  public AuthCenterActivity_ViewBinding(AuthCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthCenterActivity_ViewBinding(AuthCenterActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_auth_cert = Utils.findRequiredViewAsType(source, R.id.tv_auth_cert, "field 'tv_auth_cert'", TextView.class);
    target.tv_auth_verify = Utils.findRequiredViewAsType(source, R.id.tv_auth_verify, "field 'tv_auth_verify'", TextView.class);
    target.iv_avatar_cert = Utils.findRequiredViewAsType(source, R.id.iv_avatar_cert, "field 'iv_avatar_cert'", ImageView.class);
    target.iv_avatar_verify = Utils.findRequiredViewAsType(source, R.id.iv_avatar_verify, "field 'iv_avatar_verify'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthCenterActivity target = this.target;
    // A second unbind finds target already null and throws, so the activity's fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_auth_cert = null;
    target.tv_auth_verify = null;
    target.iv_avatar_cert = null;
    target.iv_avatar_verify = null;
  }
}
