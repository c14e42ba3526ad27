/*
 * Binds the layout_float_controller layout: a FrameLayout root holding three ImageViews (btnClose,
 * btnSkip, startPlay) and a ProgressBar named loading. inflate builds the tree and optionally
 * attaches it to a parent. bind needs all four children, checks them in the order written, and
 * throws a NullPointerException naming the first absent ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class LayoutFloatControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView startPlay;

  private LayoutFloatControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSkip, @NonNull ProgressBar loading, @NonNull ImageView startPlay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.loading = loading;
    this.startPlay = startPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is the separate step below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatControllerBinding bind(@NonNull View rootView) {
    int id;
    // The label sends every failed lookup to one shared error path; id is set before each lookup,
    // so it names the view that caused the break.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      ImageView btnSkip = (ImageView) rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = (ImageView) rootView.findViewById(id);
      if (startPlay == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported as
      // a NullPointerException even if the root type is also wrong.
      return new LayoutFloatControllerBinding((FrameLayout) rootView, btnClose, btnSkip, loading,
          startPlay);
    }
    // Example: with loading absent, id is R.id.loading, and the message reads "Missing required
    // view with ID: " followed by a name of the form package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
