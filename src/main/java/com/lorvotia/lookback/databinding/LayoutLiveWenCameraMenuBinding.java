/*
 * Binds layout_live_wen_camera_menu, a RelativeLayout holding five required children: one
 * ImageView, three LinearLayouts and one TextView. inflate builds the tree from that layout and
 * optionally adds it to a parent, then calls bind. bind finds each child by ID in the order
 * written and returns a binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class LayoutLiveWenCameraMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCameraMenuCamera;

  @NonNull
  public final LinearLayout linCameraMenuDirection;

  @NonNull
  public final LinearLayout linCameraMenuShare;

  @NonNull
  public final LinearLayout linCameraMenuState;

  @NonNull
  public final TextView tvCameraMenuCamera;

  /**
   * The constructor is private, so instances come only from bind, after every view passed in has
   * been checked for null.
   */
  private LayoutLiveWenCameraMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCameraMenuCamera, @NonNull LinearLayout linCameraMenuDirection,
      @NonNull LinearLayout linCameraMenuShare, @NonNull LinearLayout linCameraMenuState,
      @NonNull TextView tvCameraMenuCamera) {
    this.rootView = rootView;
    this.ivCameraMenuCamera = ivCameraMenuCamera;
    this.linCameraMenuDirection = linCameraMenuDirection;
    this.linCameraMenuShare = linCameraMenuShare;
    this.linCameraMenuState = linCameraMenuState;
    this.tvCameraMenuCamera = tvCameraMenuCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWenCameraMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWenCameraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters only; attaching happens separately below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_wen_camera_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWenCameraMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it therefore still holds the ID that
    // returned null, and the lines after this block use it for the message.
    missingId: {
      id = R.id.iv_camera_menu_camera;
      ImageView ivCameraMenuCamera = (ImageView) rootView.findViewById(id);
      if (ivCameraMenuCamera == null) {
        break missingId;
      }

      id = R.id.lin_camera_menu_direction;
      LinearLayout linCameraMenuDirection = (LinearLayout) rootView.findViewById(id);
      if (linCameraMenuDirection == null) {
        break missingId;
      }

      id = R.id.lin_camera_menu_share;
      LinearLayout linCameraMenuShare = (LinearLayout) rootView.findViewById(id);
      if (linCameraMenuShare == null) {
        break missingId;
      }

      // A view with this ID that is not a LinearLayout throws ClassCastException at this cast, not
      // the missing-view error.
      id = R.id.lin_camera_menu_state;
      LinearLayout linCameraMenuState = (LinearLayout) rootView.findViewById(id);
      if (linCameraMenuState == null) {
        break missingId;
      }

      id = R.id.tv_camera_menu_camera;
      TextView tvCameraMenuCamera = (TextView) rootView.findViewById(id);
      if (tvCameraMenuCamera == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The root cast still throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayoutLiveWenCameraMenuBinding((RelativeLayout) rootView, ivCameraMenuCamera,
          linCameraMenuDirection, linCameraMenuShare, linCameraMenuState, tvCameraMenuCamera);
    }
    // Example: with lin_camera_menu_share absent, the message ends with a name of the form
    // package:id/lin_camera_menu_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
