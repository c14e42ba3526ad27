/*
 * Gives typed access to the dialog_preview_opt layout: three text views, for cancel, delete image
 * and delete video, under a RelativeLayout root. inflate builds the tree, and bind resolves the
 * three views by ID in that order. It returns a binding only when all three are found and
 * otherwise throws a NullPointerException that names the missing ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogPreviewOptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteImage;

  @NonNull
  public final TextView tvDeleteVideo;

  /**
   * Private, so bind is the only path to an instance and its null checks always run first.
   */
  private DialogPreviewOptBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteImage, @NonNull TextView tvDeleteVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeleteImage = tvDeleteImage;
    this.tvDeleteVideo = tvDeleteVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater; parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.dialog_preview_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewOptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if only tv_delete_video is missing, the first two lookups succeed, and id
    // equals R.id.tv_delete_video when the break fires.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_image;
      TextView tvDeleteImage = rootView.findViewById(id);
      if (tvDeleteImage == null) {
        break missingId;
      }

      id = R.id.tv_delete_video;
      TextView tvDeleteVideo = rootView.findViewById(id);
      if (tvDeleteVideo == null) {
        break missingId;
      }

      return new DialogPreviewOptBinding((RelativeLayout) rootView, tvCancel, tvDeleteImage,
          tvDeleteVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
