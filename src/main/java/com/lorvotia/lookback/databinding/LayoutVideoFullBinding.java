/*
 * Binds layout_video_full, a FrameLayout root with a FrameLayout child under fl_video_full and an
 * ImageView under ivToSmall. The root is exposed twice, through getRoot and through
 * flVideoFullContent, and both return the same object. bind checks the two children in order and
 * throws on the first one it cannot find.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class LayoutVideoFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoFull;

  @NonNull
  public final FrameLayout flVideoFullContent;

  @NonNull
  public final ImageView ivToSmall;

  private LayoutVideoFullBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideoFull,
      @NonNull FrameLayout flVideoFullContent, @NonNull ImageView ivToSmall) {
    this.rootView = rootView;
    this.flVideoFull = flVideoFull;
    this.flVideoFullContent = flVideoFullContent;
    this.ivToSmall = ivToSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is the layout root; it is added to
    // parent below only on request.
    View root = inflater.inflate(R.layout.layout_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_video_full;
      FrameLayout flVideoFull = rootView.findViewById(id);
      if (flVideoFull == null) {
        break missingId;
      }

      // flVideoFullContent is not looked up; it is the root itself, cast directly, so it can never
      // be missing and id is left unchanged at this step.
      FrameLayout flVideoFullContent = (FrameLayout) rootView;

      id = R.id.ivToSmall;
      ImageView ivToSmall = rootView.findViewById(id);
      if (ivToSmall == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and flVideoFullContent reference one
      // FrameLayout, and a non-FrameLayout root would already have failed at the earlier cast.
      return new LayoutVideoFullBinding((FrameLayout) rootView, flVideoFull, flVideoFullContent,
          ivToSmall);
    }
    // id names either fl_video_full or ivToSmall here, because the root step never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
