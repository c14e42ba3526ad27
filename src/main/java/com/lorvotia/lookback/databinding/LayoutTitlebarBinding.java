/*
 * Binds layout_titlebar, a RelativeLayout root holding an ImageView under iv_title_back and a
 * TextView under tv_title_content, both exposed as public final fields. An instance is built only
 * through bind, either directly or after inflate has inflated the layout and optionally added it
 * to a parent.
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

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleContent;

  private LayoutTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitleBack,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so the returned view is the layout root; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order iv_title_back, then tv_title_content; a missing child ends
   * in NullPointerException naming its id, and a root that is not a RelativeLayout ends in
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = rootView.findViewById(id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      return new LayoutTitlebarBinding((RelativeLayout) rootView, ivTitleBack, tvTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
