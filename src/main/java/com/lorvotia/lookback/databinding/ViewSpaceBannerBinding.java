/*
 * Inflates or wraps the view_space_banner layout and exposes its RelativeLayout root, a BGABanner
 * and a close ImageView. inflate builds the view tree and passes it to bind, which requires both
 * children to be present before creating the binding. A missing child causes a
 * NullPointerException naming its id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lorvotia.lookback.R;

public final class ViewSpaceBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerSpace;

  @NonNull
  public final ImageView ivClose;

  private ViewSpaceBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerSpace, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bannerSpace = bannerSpace;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpaceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; adding the view happens in the branch
    // below.
    View root = inflater.inflate(R.layout.view_space_banner, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpaceBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run banner first, then close button; if both are missing, the error names
    // banner_space.
    missingId: {
      id = R.id.banner_space;
      BGABanner bannerSpace = rootView.findViewById(id);
      if (bannerSpace == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ViewSpaceBannerBinding((RelativeLayout) rootView, bannerSpace, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
