/*
 * Binds the dialog_upload layout, keeping its RelativeLayout root, a progress text and an image
 * view in final fields. inflate builds the tree and passes it to bind, which finds tv_upload_pg,
 * then upload_view, and throws NullPointerException naming the first one absent.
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

public final class DialogUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUploadPg;

  @NonNull
  public final ImageView uploadView;

  private DialogUploadBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvUploadPg,
      @NonNull ImageView uploadView) {
    this.rootView = rootView;
    this.tvUploadPg = tvUploadPg;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below attaches the root when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_upload_pg;
      TextView tvUploadPg = rootView.findViewById(id);
      if (tvUploadPg == null) {
        break missingId;
      }

      id = R.id.upload_view;
      ImageView uploadView = rootView.findViewById(id);
      if (uploadView == null) {
        break missingId;
      }

      // Both children were found; the root must still be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogUploadBinding((RelativeLayout) rootView, tvUploadPg, uploadView);
    }
    // id holds the ID whose lookup failed, resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
