/*
 * Gives typed access to the views of the activity_camera2 layout, whose root is a RelativeLayout.
 * The inflate methods build the tree and pass it to bind, which finds each required view by id in
 * field order. It throws on the first absent view, and otherwise returns a holder of final
 * references that includes the app's own Camera2View.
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
import com.lorvotia.lookback.ui.view.camera.Camera2View;

public final class ActivityCamera2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind types this as Camera2View, so the camera_view id must belong to that class
   * or a subclass of it.
   */
  @NonNull
  public final Camera2View cameraView;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivTakeImage;

  @NonNull
  public final LinearLayout llPictureAlbum;

  @NonNull
  public final RelativeLayout rlSurfacePreview;

  @NonNull
  public final TextView tvPhotoAlbum;

  private ActivityCamera2Binding(@NonNull RelativeLayout rootView,
      @NonNull Camera2View cameraView, @NonNull ImageView ivImageClose,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivTakeImage,
      @NonNull LinearLayout llPictureAlbum, @NonNull RelativeLayout rlSurfacePreview,
      @NonNull TextView tvPhotoAlbum) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivImageClose = ivImageClose;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTakeImage = ivTakeImage;
    this.llPictureAlbum = llPictureAlbum;
    this.rlSurfacePreview = rlSurfacePreview;
    this.tvPhotoAlbum = tvPhotoAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, attachToRoot stays false so the returned view is the layout root,
    // and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // When several views are missing, the first in this order is reported; with iv_switch_camera
      // and tv_photo_album both absent, the message names iv_switch_camera.
      id = R.id.camera_view;
      Camera2View cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_image_close;
      ImageView ivImageClose = rootView.findViewById(id);
      if (ivImageClose == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_take_image;
      ImageView ivTakeImage = rootView.findViewById(id);
      if (ivTakeImage == null) {
        break missingId;
      }

      id = R.id.ll_picture_album;
      LinearLayout llPictureAlbum = rootView.findViewById(id);
      if (llPictureAlbum == null) {
        break missingId;
      }

      id = R.id.rl_surface_preview;
      RelativeLayout rlSurfacePreview = rootView.findViewById(id);
      if (rlSurfacePreview == null) {
        break missingId;
      }

      id = R.id.tv_photo_album;
      TextView tvPhotoAlbum = rootView.findViewById(id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind must be
      // given the root of this layout, not an inner view.
      return new ActivityCamera2Binding((RelativeLayout) rootView, cameraView, ivImageClose,
          ivSwitchCamera, ivTakeImage, llPictureAlbum, rlSurfacePreview, tvPhotoAlbum);
    }
    // Reached only through break; id holds the first missing view, which getResourceName turns
    // into package:type/entry form for the message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
