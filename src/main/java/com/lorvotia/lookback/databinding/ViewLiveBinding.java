/*
 * Binds the view_live layout, whose root is a CardView, to a Lottie animation view and two images.
 * bind looks up the three children by ID in order and throws on the first missing one. cvLive is
 * the root card itself, so it has no separate lookup.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ViewLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animLiveAudio;

  @NonNull
  public final CardView cvLive;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final ImageView ivLiveCover;

  private ViewLiveBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animLiveAudio, @NonNull CardView cvLive,
      @NonNull ImageView ivLiveClose, @NonNull ImageView ivLiveCover) {
    this.rootView = rootView;
    this.animLiveAudio = animLiveAudio;
    this.cvLive = cvLive;
    this.ivLiveClose = ivLiveClose;
    this.ivLiveCover = ivLiveCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. Attaching happens below, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim_live_audio;
      LottieAnimationView animLiveAudio = rootView.findViewById(id);
      if (animLiveAudio == null) {
        break missingId;
      }

      // The root doubles as cvLive. If the root is not a CardView, this cast throws
      // ClassCastException before iv_live_close and iv_live_cover are looked up.
      CardView cvLive = (CardView) rootView;

      id = R.id.iv_live_close;
      ImageView ivLiveClose = rootView.findViewById(id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      return new ViewLiveBinding((CardView) rootView, animLiveAudio, cvLive, ivLiveClose,
          ivLiveCover);
    }
    // Builds the message from the resource name of the ID that failed, e.g. the iv_live_cover
    // entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
