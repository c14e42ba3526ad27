/*
 * Binds the view_square_surface layout, a RelativeLayout holding a camera-switch image and two
 * views named top and bottom. bind looks up those three children by ID and reuses the root itself
 * as rlSurfaceRoot, so getRoot and rlSurfaceRoot return the same object. Any missing child aborts
 * binding with an exception that names its ID.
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

import com.lorvotia.lookback.R;

public final class ViewSquareSurfaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final RelativeLayout rlSurfaceRoot;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ViewSquareSurfaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSwitchCamera, @NonNull RelativeLayout rlSurfaceRoot,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivSwitchCamera = ivSwitchCamera;
    this.rlSurfaceRoot = rlSurfaceRoot;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSquareSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the inflater is always called with attach
   * false, so addView is the only step that attaches the root.
   */
  @NonNull
  public static ViewSquareSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_square_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSquareSurfaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = (ImageView) rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      // No lookup here, because the surface root is the layout's own root element: this step
      // cannot break, but the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlSurfaceRoot = (RelativeLayout) rootView;

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new ViewSquareSurfaceBinding((RelativeLayout) rootView, ivSwitchCamera, rlSurfaceRoot,
          viewBottom, viewTop);
    }
    // Reached only after a break; id then holds the first missing ID among iv_switch_camera,
    // view_bottom and view_top, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
