/*
 * Gives dialog_redbig callers typed handles to a head image, a Lottie animation view and a name
 * text under a RelativeLayout root. inflate creates the view tree and hands it to bind, which
 * resolves the three children in order and either returns the holder or throws naming the first id
 * not found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class DialogRedbigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * This is a Lottie animation view that the binding only stores, so loading and playing an
   * animation is up to the caller.
   */
  @NonNull
  public final LottieAnimationView lavRed;

  @NonNull
  public final TextView tvName;

  private DialogRedbigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LottieAnimationView lavRed, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lavRed = lavRed;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedbigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedbigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets parent-based layout params without
    // being added twice; addView follows only when asked.
    View root = inflater.inflate(R.layout.dialog_redbig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedbigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run iv_head, lav_red, tv_name. If both lav_red and tv_name are absent, only lav_red
    // is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lav_red;
      LottieAnimationView lavRed = rootView.findViewById(id);
      if (lavRed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogRedbigBinding((RelativeLayout) rootView, ivHead, lavRed, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
