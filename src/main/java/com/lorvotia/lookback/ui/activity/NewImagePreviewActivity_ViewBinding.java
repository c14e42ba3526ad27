/*
 * Binds the new image preview layout into the target activity and forwards clicks on four views to
 * its handler methods. It does this through debouncing listeners that capture the target. The
 * clicked views are also held in this object's own fields, so unbind can detach the listeners
 * after the activity's fields are nulled. The take-picture view only gets a click handler and no
 * activity field. Unbind must run once, after construction.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class NewImagePreviewActivity_ViewBinding<T extends NewImagePreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately from the activity's field so the listener can still be removed in unbind.
   */
  private View ivSwitchCameraView;

  private View tvPhotoAlbumView;

  private View ivImageCloseView;

  private View ivTakeImageView;

  public NewImagePreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same view both fills the field and receives the listener.
    // The description names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'ivSwitchCamera' and method 'onClickSwitchCamera'");
    target.ivSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    ivSwitchCameraView = view;
    // The debouncing listener filters repeated taps in quick succession, so a double tap does not
    // switch the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchCamera();
      }
    });
    target.rlSurfacePreview = Utils.findRequiredViewAsType(source, R.id.rl_surface_preview, "field 'rlSurfacePreview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_photo_album, "field 'tvPhotoAlbum' and method 'onClickAlbum'");
    target.tvPhotoAlbum = Utils.castView(view, R.id.tv_photo_album, "field 'tvPhotoAlbum'", TextView.class);
    tvPhotoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlbum();
      }
    });
    target.llPictureAlbum = Utils.findRequiredViewAsType(source, R.id.ll_picture_album, "field 'llPictureAlbum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image_close, "field 'ivImageClose' and method 'onClickFinish'");
    target.ivImageClose = Utils.castView(view, R.id.iv_image_close, "field 'ivImageClose'", ImageView.class);
    ivImageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture_view_preview, "field 'mTextureView'", TextureView.class);
    // This view is looked up only to attach onClickTakePicture; the activity keeps no field for
    // it.
    view = Utils.findRequiredView(source, R.id.iv_take_image, "method 'onClickTakePicture'");
    ivTakeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTakePicture();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSwitchCamera = null;
    target.rlSurfacePreview = null;
    target.tvPhotoAlbum = null;
    target.llPictureAlbum = null;
    target.ivImageClose = null;
    target.mTextureView = null;

    // Each listener holds the activity through the captured target, so removing it stops the views
    // from keeping the activity alive.
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    tvPhotoAlbumView.setOnClickListener(null);
    tvPhotoAlbumView = null;
    ivImageCloseView.setOnClickListener(null);
    ivImageCloseView = null;
    ivTakeImageView.setOnClickListener(null);
    ivTakeImageView = null;

    // Once cleared, a later unbind call hits the check above and throws.
    this.target = null;
  }
}
