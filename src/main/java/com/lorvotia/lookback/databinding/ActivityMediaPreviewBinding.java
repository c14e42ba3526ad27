/*
 * Binds R.layout.activity_media_preview, which holds a back icon, delete and text labels, an image
 * RecyclerView, a RelativeLayout, a VideoView and a TikTokView. inflate builds the layout, and
 * bind finds each child by an id spelled like its field before building the binding. rlRootLayout
 * is the root itself, so it and getRoot return the same RelativeLayout. A layout missing any of
 * the seven looked-up ids makes bind throw instead of returning a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareTextView;
import com.lorvotia.lookback.widget.TikTokView;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreviewBack;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlVideoPreview;

  @NonNull
  public final RecyclerView rvImagePreview;

  @NonNull
  public final TikTokView tikTokView;

  @NonNull
  public final TextView tvPreviewDelete;

  @NonNull
  public final SquareTextView tvTextPreview;

  @NonNull
  public final VideoView videoView;

  private ActivityMediaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPreviewBack, @NonNull RelativeLayout rlRootLayout,
      @NonNull RelativeLayout rlVideoPreview, @NonNull RecyclerView rvImagePreview,
      @NonNull TikTokView tikTokView, @NonNull TextView tvPreviewDelete,
      @NonNull SquareTextView tvTextPreview, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivPreviewBack = ivPreviewBack;
    this.rlRootLayout = rlRootLayout;
    this.rlVideoPreview = rlVideoPreview;
    this.rvImagePreview = rvImagePreview;
    this.tikTokView = tikTokView;
    this.tvPreviewDelete = tvPreviewDelete;
    this.tvTextPreview = tvTextPreview;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivPreviewBack, rlVideoPreview, rvImagePreview, tikTokView,
   * tvPreviewDelete, tvTextPreview, videoView. For example, if only tikTokView and videoView are
   * absent, the message names tikTokView.
   */
  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.ivPreviewBack;
      ImageView ivPreviewBack = (ImageView) rootView.findViewById(id);
      if (ivPreviewBack == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-RelativeLayout root throws ClassCastException
      // only after ivPreviewBack has been found.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlVideoPreview;
      RelativeLayout rlVideoPreview = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoPreview == null) {
        break missingId;
      }

      id = R.id.rvImagePreview;
      RecyclerView rvImagePreview = (RecyclerView) rootView.findViewById(id);
      if (rvImagePreview == null) {
        break missingId;
      }

      id = R.id.tikTokView;
      TikTokView tikTokView = (TikTokView) rootView.findViewById(id);
      if (tikTokView == null) {
        break missingId;
      }

      id = R.id.tvPreviewDelete;
      TextView tvPreviewDelete = (TextView) rootView.findViewById(id);
      if (tvPreviewDelete == null) {
        break missingId;
      }

      id = R.id.tvTextPreview;
      SquareTextView tvTextPreview = (SquareTextView) rootView.findViewById(id);
      if (tvTextPreview == null) {
        break missingId;
      }

      // VideoView here is the player library's class imported above, not the platform widget; a
      // platform VideoView under this id would fail the cast.
      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is passed both as rootView and as
      // rlRootLayout.
      return new ActivityMediaPreviewBinding((RelativeLayout) rootView, ivPreviewBack, rlRootLayout,
          rlVideoPreview, rvImagePreview, tikTokView, tvPreviewDelete, tvTextPreview, videoView);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
