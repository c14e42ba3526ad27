/*
 * Binds Camera2Activity's camera view field and wires its four click methods to views found under
 * a root view, then undoes all of it on unbind. Each clickable view is kept in a field of its own
 * so unbind can remove its listener later. The clicks reach the activity through
 * DebouncingOnClickListener, which drops rapid repeat taps. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.camera.Camera2View;

public class Camera2Activity_ViewBinding implements Unbinder {
  private Camera2Activity target;

  /**
   * These views are held only so unbind can detach their listeners.
   */
  private View ivTakeImageView;
  private View ivSwitchCameraView;
  private View ivImageCloseView;
  private View tvPhotoAlbumView;

  public Camera2Activity_ViewBinding(Camera2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Camera2Activity_ViewBinding(final Camera2Activity target, View source) {
    this.target = target;

    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", Camera2View.class);
    // findRequiredView throws an exception naming the method if the id is missing, so all four
    // clickable views must be in the layout.
    view = Utils.findRequiredView(source, R.id.iv_take_image, "method 'onClickTakePicture'");
    ivTakeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTakePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "method 'onClickSwitchCamera'");
    ivSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_close, "method 'onClickFinish'");
    ivImageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_album, "method 'onClickAlbum'");
    tvPhotoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlbum();
      }
    });
  }

  @Override
  public void unbind() {
    Camera2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above instead of touching
    // fields that are already cleared.
    this.target = null;

    target.cameraView = null;

    // Removing the listeners stops later taps from calling into the activity after its fields have
    // been cleared.
    ivTakeImageView.setOnClickListener(null);
    ivTakeImageView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    ivImageCloseView.setOnClickListener(null);
    ivImageCloseView = null;
    tvPhotoAlbumView.setOnClickListener(null);
    tvPhotoAlbumView = null;
  }
}
