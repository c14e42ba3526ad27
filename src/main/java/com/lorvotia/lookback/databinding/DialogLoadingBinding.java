/*
 * Wraps the dialog_loading layout, a RelativeLayout root with one ImageView under loading_view.
 * inflate builds the tree and passes it to bind, which needs that ImageView to exist and otherwise
 * throws a NullPointerException with its resource name; nothing else in the layout is checked.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to ImageView in bind, so the view under loading_view must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView loadingView;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_view;
      ImageView loadingView = (ImageView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The single lookup passed, so the only failure left is a ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogLoadingBinding((RelativeLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
