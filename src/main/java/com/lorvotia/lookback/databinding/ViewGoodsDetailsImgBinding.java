/*
 * Binds a layout whose root is a single ImageView. The root and ivGoodsDetails are the same view,
 * so bind does no ID lookup and only checks for null and casts.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ViewGoodsDetailsImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGoodsDetails;

  private ViewGoodsDetailsImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivGoodsDetails) {
    this.rootView = rootView;
    this.ivGoodsDetails = ivGoodsDetails;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_details_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailsImgBinding bind(@NonNull View rootView) {
    // An explicit null check is used because, with no lookups, there is no missing-ID path; the
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ImageView.
    ImageView ivGoodsDetails = (ImageView) rootView;

    return new ViewGoodsDetailsImgBinding((ImageView) rootView, ivGoodsDetails);
  }
}
