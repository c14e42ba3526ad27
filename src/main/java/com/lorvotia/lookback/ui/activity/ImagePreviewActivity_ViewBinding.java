/*
 * Binds nine views of the image preview layout into fields of the target activity, looking each
 * one up by id in the source view. The constructor fills the fields and unbind clears them. Unbind
 * must follow construction and may run only once, because it nulls target at the end.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class ImagePreviewActivity_ViewBinding<T extends ImagePreviewActivity> implements Unbinder {
  protected T target;

  public ImagePreviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails fast if the id is missing or the view has the wrong type, and the quoted
    // field name is used in that error message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_image_close, "field 'ivClose'", ImageView.class);
    target.tvPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.tv_photo_album, "field 'tvPhotoAlbum'", TextView.class);
    target.ivTakeImage = Utils.findRequiredViewAsType(source, R.id.iv_take_image, "field 'ivTakeImage'", ImageView.class);
    target.rlSurfacePreview = Utils.findRequiredViewAsType(source, R.id.rl_surface_preview, "field 'rlSurfacePreview'", RelativeLayout.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view_preview, "field 'textureView'", TextureView.class);
    // The top and bottom views are kept as plain View, so no cast check is done for them.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    target.llPictureAlbum = Utils.findRequiredViewAsType(source, R.id.ll_picture_album, "field 'llPictureAlbum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call is rejected instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.tvPhotoAlbum = null;
    target.ivTakeImage = null;
    target.rlSurfacePreview = null;
    target.textureView = null;
    target.viewTop = null;
    target.viewBottom = null;
    target.ivSwitchCamera = null;
    target.llPictureAlbum = null;

    // Dropping the reference lets the activity be collected, and it is what makes any later unbind
    // throw.
    this.target = null;
  }
}
