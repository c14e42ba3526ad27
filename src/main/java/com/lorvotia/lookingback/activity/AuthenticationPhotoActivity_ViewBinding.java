/*
 * Binds AuthenticationPhotoActivity's camera view, confirm image and close image by resource id
 * and assigns them to its package-visible fields. unbind nulls those fields and drops the target.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.camera.Camera2View;

public class AuthenticationPhotoActivity_ViewBinding implements Unbinder {
  private AuthenticationPhotoActivity target;

  public AuthenticationPhotoActivity_ViewBinding(AuthenticationPhotoActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationPhotoActivity_ViewBinding(AuthenticationPhotoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", Camera2View.class);
    target.iv_confirm_photo = Utils.findRequiredViewAsType(source, R.id.iv_confirm_photo, "field 'iv_confirm_photo'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthenticationPhotoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.iv_confirm_photo = null;
    target.iv_close = null;
  }
}
