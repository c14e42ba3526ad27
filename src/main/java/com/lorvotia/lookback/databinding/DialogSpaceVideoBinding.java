/*
 * Exposes the dialog_space_video layout's close and upload icons and its RecyclerView through
 * final fields, with a RelativeLayout root. The inflate overloads build the view tree and delegate
 * to bind. bind looks up the three children in field order, stops at the first that is absent with
 * a NullPointerException naming its ID, and otherwise wraps them. bind sets no adapter or layout
 * manager on rvSpaceVideos.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogSpaceVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpaceVideoClose;

  @NonNull
  public final ImageView ivSpaceVideoUpload;

  @NonNull
  public final RecyclerView rvSpaceVideos;

  private DialogSpaceVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpaceVideoClose, @NonNull ImageView ivSpaceVideoUpload,
      @NonNull RecyclerView rvSpaceVideos) {
    this.rootView = rootView;
    this.ivSpaceVideoClose = ivSpaceVideoClose;
    this.ivSpaceVideoUpload = ivSpaceVideoUpload;
    this.rvSpaceVideos = rvSpaceVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from parent; addView runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_space_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceVideoBinding bind(@NonNull View rootView) {
    // id records the ID about to be looked up; after a break it identifies the missing view, e.g.
    // R.id.rv_space_videos when both icons were found but the list was not.
    int id;
    missingId: {
      id = R.id.iv_space_video_close;
      ImageView ivSpaceVideoClose = rootView.findViewById(id);
      if (ivSpaceVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_space_video_upload;
      ImageView ivSpaceVideoUpload = rootView.findViewById(id);
      if (ivSpaceVideoUpload == null) {
        break missingId;
      }

      id = R.id.rv_space_videos;
      RecyclerView rvSpaceVideos = rootView.findViewById(id);
      if (rvSpaceVideos == null) {
        break missingId;
      }

      return new DialogSpaceVideoBinding((RelativeLayout) rootView, ivSpaceVideoClose,
          ivSpaceVideoUpload, rvSpaceVideos);
    }
    // getResourceName gives the package:type/entry form of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
