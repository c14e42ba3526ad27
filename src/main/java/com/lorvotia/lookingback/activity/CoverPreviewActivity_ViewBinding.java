/*
 * Binds CoverPreviewActivity's preview image, back icon and set-cover text to required views found
 * in a root view, by default the window's decor view. Any missing or mistyped view throws during
 * binding; unbind nulls the three fields and refuses a second call.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.luck.picture.lib.photoview.PhotoView;

public class CoverPreviewActivity_ViewBinding implements Unbinder {
  private CoverPreviewActivity target;

  public CoverPreviewActivity_ViewBinding(CoverPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoverPreviewActivity_ViewBinding(CoverPreviewActivity target, View source) {
    this.target = target;

    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
    target.tv_setcover = Utils.findRequiredViewAsType(source, R.id.tv_setcover, "field 'tv_setcover'", TextView.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    CoverPreviewActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineBack = null;
    target.tv_setcover = null;
    target.mPhotoView = null;
  }
}
