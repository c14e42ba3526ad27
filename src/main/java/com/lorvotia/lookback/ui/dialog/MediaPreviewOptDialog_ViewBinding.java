/*
 * View binding for MediaPreviewOptDialog. The constructor looks up the three text views in the
 * given source view, the window's decor view by default, and assigns them to the dialog's fields.
 * unbind nulls them and may run only once. A second call throws IllegalStateException.
 */
package com.lorvotia.lookback.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class MediaPreviewOptDialog_ViewBinding implements Unbinder {
  private MediaPreviewOptDialog target;

  public MediaPreviewOptDialog_ViewBinding(MediaPreviewOptDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaPreviewOptDialog_ViewBinding(MediaPreviewOptDialog target, View source) {
    this.target = target;

    target.tvDeleteVideo = Utils.findRequiredViewAsType(source, R.id.tv_delete_video, "field 'tvDeleteVideo'", TextView.class);
    target.tvDeleteImage = Utils.findRequiredViewAsType(source, R.id.tv_delete_image, "field 'tvDeleteImage'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaPreviewOptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteVideo = null;
    target.tvDeleteImage = null;
    target.tvCancel = null;
  }
}
