/*
 * Binds AuthenticationStartActivity's start text and back image by resource id into its
 * package-visible fields. unbind clears them along with the stored target, and a second unbind
 * throws.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class AuthenticationStartActivity_ViewBinding implements Unbinder {
  private AuthenticationStartActivity target;

  public AuthenticationStartActivity_ViewBinding(AuthenticationStartActivity target) {
    // The decor view is the lookup root, so this needs the content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationStartActivity_ViewBinding(AuthenticationStartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the field name in its message if the id is absent or not a
    // TextView.
    target.tv_start_authentication = Utils.findRequiredViewAsType(source, R.id.tv_start_authentication, "field 'tv_start_authentication'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthenticationStartActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields so the guard holds
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_authentication = null;
    target.iv_back = null;
  }
}
