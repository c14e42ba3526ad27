/*
 * Binds the no-data layout. inflate builds it, and bind checks for an image and two text views
 * inside a RelativeLayout root, throwing with the missing ID's name if one is absent. relNodata is
 * not looked up: it is the root itself, so relNodata and getRoot return the same object.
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
import com.noober.background.view.BLTextView;

/**
 * 无数据的View
 */
public final class ViewDataEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RelativeLayout relNodata;

  @NonNull
  public final BLTextView tvNodataCreate;

  @NonNull
  public final TextView tvNodataMsg;

  private ViewDataEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNodata,
      @NonNull RelativeLayout relNodata, @NonNull BLTextView tvNodataCreate,
      @NonNull TextView tvNodataMsg) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.relNodata = relNodata;
    this.tvNodataCreate = tvNodataCreate;
    this.tvNodataMsg = tvNodataMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_data_empty, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataEmptyBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error message below names the missing view, e.g.
    // tv_nodata_msg if only that one is absent.
    int id;
    missingId: {
      id = R.id.iv_nodata;
      ImageView ivNodata = rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      // No lookup here: the root view is taken as relNodata, so this step never causes a break.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relNodata = (RelativeLayout) rootView;

      id = R.id.tv_nodata_create;
      BLTextView tvNodataCreate = rootView.findViewById(id);
      if (tvNodataCreate == null) {
        break missingId;
      }

      id = R.id.tv_nodata_msg;
      TextView tvNodataMsg = rootView.findViewById(id);
      if (tvNodataMsg == null) {
        break missingId;
      }

      return new ViewDataEmptyBinding((RelativeLayout) rootView, ivNodata, relNodata,
          tvNodataCreate, tvNodataMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
