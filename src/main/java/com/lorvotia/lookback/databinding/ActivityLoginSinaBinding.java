/*
 * Binds the views of R.layout.activity_login_sina: the inflate methods build that layout, and bind
 * checks the root and its two required children before the private constructor stores them.
 * contentviewMain is the root itself, so it and getRoot return the same RelativeLayout.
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

public final class ActivityLoginSinaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionName;

  @NonNull
  public final RelativeLayout contentviewMain;

  @NonNull
  public final ImageView ivBack;

  private ActivityLoginSinaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVersionName, @NonNull RelativeLayout contentviewMain,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.appVersionName = appVersionName;
    this.contentviewMain = contentviewMain;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, which keeps the parent's layout
    // params while letting attachToParent decide; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_sina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSinaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.app_version_name;
      TextView appVersionName = (TextView) rootView.findViewById(id);
      if (appVersionName == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so a root of any other type throws
      // ClassCastException here, before iv_back is checked.
      RelativeLayout contentviewMain = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityLoginSinaBinding((RelativeLayout) rootView, appVersionName,
          contentviewMain, ivBack);
    }
    // Names the first missing id in lookup order: app_version_name is checked before iv_back, so
    // if both are absent the message names app_version_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
