/*
 * Connects AuthenticationauditResultActivity's iv_result_close field to its view by id, and clears
 * that field again on unbind.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lorvotia.lookback.R;

/**
 * Binds the @BindView fields by id, as ButterKnife generates it; findRequiredViewAsType throws if a
 * view is absent or has another type.
 */
public class AuthenticationauditResultActivity_ViewBinding implements Unbinder {
  private AuthenticationauditResultActivity target;

  @UiThread
  public AuthenticationauditResultActivity_ViewBinding(AuthenticationauditResultActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationauditResultActivity_ViewBinding(AuthenticationauditResultActivity target, View source) {
    this.target = target;

    target.iv_result_close = Utils.findRequiredViewAsType(source, R.id.iv_result_close, "field 'iv_result_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationauditResultActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the view be released together with its layout.
    target.iv_result_close = null;
  }
}
