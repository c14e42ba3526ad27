/*
 * Binds the cover preview layout. inflate reads R.layout.activity_coverpreview, and bind finds
 * five views by id, taking the RelativeLayout root itself as linContent. Lookups stop at the first
 * missing id with a NullPointerException naming it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityCoverpreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout linContent;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvSetcover;

  /**
   * Called only from bind; rootView and linContent are passed the same view.
   */
  private ActivityCoverpreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMineBack, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout linContent, @NonNull PhotoView previewImage,
      @NonNull RelativeLayout relTop, @NonNull TextView tvSetcover) {
    this.rootView = rootView;
    this.ivMineBack = ivMineBack;
    this.ivSetting = ivSetting;
    this.linContent = linContent;
    this.previewImage = previewImage;
    this.relTop = relTop;
    this.tvSetcover = tvSetcover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not parent. attachToParent true
    // needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.activity_coverpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverpreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_mine_back;
      ImageView ivMineBack = rootView.findViewById(id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // linContent is the root itself, so a root of another type throws ClassCastException here,
      // before preview_image is looked up.
      RelativeLayout linContent = (RelativeLayout) rootView;

      id = R.id.preview_image;
      // previewImage must be a PhotoView, or the assignment throws ClassCastException.
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_setcover;
      TextView tvSetcover = rootView.findViewById(id);
      if (tvSetcover == null) {
        break missingId;
      }

      return new ActivityCoverpreviewBinding((RelativeLayout) rootView, ivMineBack, ivSetting,
          linContent, previewImage, relTop, tvSetcover);
    }
    // id still holds the last id tried, so a layout lacking both rel_top and tv_setcover reports
    // only rel_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
