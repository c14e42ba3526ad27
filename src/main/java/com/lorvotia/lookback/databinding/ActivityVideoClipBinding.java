/*
 * Binds the activity_video_clip layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree and passes it to bind. bind looks up the clip view, the back image and the next
 * label by id and throws on the first one that is absent. rlPublishRoot is not looked up as a
 * child: it is the root view itself, so it and getRoot() return the same object.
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
import com.lorvotia.lookback.ui.view.videoclip.VideoClipView;
import com.noober.background.view.BLTextView;

/**
 * 片段编辑页
 */
public final class ActivityVideoClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoClipView clipView;

  @NonNull
  public final ImageView ivClipBack;

  @NonNull
  public final RelativeLayout rlPublishRoot;

  @NonNull
  public final BLTextView tvVideoClipNext;

  private ActivityVideoClipBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoClipView clipView, @NonNull ImageView ivClipBack,
      @NonNull RelativeLayout rlPublishRoot, @NonNull BLTextView tvVideoClipNext) {
    this.rootView = rootView;
    this.clipView = clipView;
    this.ivClipBack = ivClipBack;
    this.rlPublishRoot = rlPublishRoot;
    this.tvVideoClipNext = tvVideoClipNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root comes back unattached; the add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clip_view;
      // A view of another type under this id throws ClassCastException here rather than being
      // reported as missing.
      VideoClipView clipView = rootView.findViewById(id);
      if (clipView == null) {
        break missingId;
      }

      id = R.id.iv_clip_back;
      ImageView ivClipBack = rootView.findViewById(id);
      if (ivClipBack == null) {
        break missingId;
      }

      // No null check is needed because this is the argument itself; a root that is not a
      // RelativeLayout fails here with ClassCastException, before the last lookup runs.
      RelativeLayout rlPublishRoot = (RelativeLayout) rootView;

      id = R.id.tv_video_clip_next;
      BLTextView tvVideoClipNext = rootView.findViewById(id);
      if (tvVideoClipNext == null) {
        break missingId;
      }

      return new ActivityVideoClipBinding((RelativeLayout) rootView, clipView, ivClipBack,
          rlPublishRoot, tvVideoClipNext);
    }
    // id holds the last id assigned, the one whose lookup failed, so rlPublishRoot can never be
    // the view reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
