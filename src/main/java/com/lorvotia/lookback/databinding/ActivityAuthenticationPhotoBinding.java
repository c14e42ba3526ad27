/*
 * Holds typed references to the views of the activity_authentication_photo layout: a camera view,
 * a close button and a confirm button. inflate creates the layout and passes the root to bind,
 * which resolves the children and builds the binding, or throws naming the missing id. The root
 * must be a RelativeLayout, which is also exposed as contentviewMain.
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
import com.lorvotia.lookback.ui.view.camera.Camera2View;

public final class ActivityAuthenticationPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Camera2View cameraView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to it rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout contentviewMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirmPhoto;

  private ActivityAuthenticationPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull Camera2View cameraView, @NonNull RelativeLayout contentviewMain,
      @NonNull ImageView ivClose, @NonNull ImageView ivConfirmPhoto) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.contentviewMain = contentviewMain;
    this.ivClose = ivClose;
    this.ivConfirmPhoto = ivConfirmPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView then attaches it, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_authentication_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.camera_view;
      Camera2View cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      // No lookup here, so this view can never be reported missing; a root that is not a
      // RelativeLayout throws ClassCastException at this cast, after the camera view check has
      // passed.
      RelativeLayout contentviewMain = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm_photo;
      ImageView ivConfirmPhoto = rootView.findViewById(id);
      if (ivConfirmPhoto == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as contentviewMain.
      return new ActivityAuthenticationPhotoBinding((RelativeLayout) rootView, cameraView,
          contentviewMain, ivClose, ivConfirmPhoto);
    }
    // Names the missing id in the message, for example iv_close when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
