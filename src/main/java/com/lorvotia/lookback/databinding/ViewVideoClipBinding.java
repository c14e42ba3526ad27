/*
 * Binds the view_video_clip layout: a RelativeLayout root holding a RecyclerView, a
 * RangeSeekBarView, a TextView and a VideoView from the dueeeke player library. Inflating always
 * goes through bind, which looks up the four children in turn and stops at the first one that is
 * missing. The binding keeps only these references.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.videoclip.RangeSeekBarView;

/**
 * 视频剪辑
 */
public final class ViewVideoClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bitmapRecyclerView;

  @NonNull
  public final RangeSeekBarView seekBarView;

  @NonNull
  public final TextView videoSelectTime;

  @NonNull
  public final VideoView videoView;

  private ViewVideoClipBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bitmapRecyclerView, @NonNull RangeSeekBarView seekBarView,
      @NonNull TextView videoSelectTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bitmapRecyclerView = bitmapRecyclerView;
    this.seekBarView = seekBarView;
    this.videoSelectTime = videoSelectTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root keeps none of its XML layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attach is always false. A true attachToParent
    // adds the root with addView, so a null parent is not allowed then.
    View root = inflater.inflate(R.layout.view_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoClipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order: bitmapRecyclerView, seekBarView, videoSelectTime,
      // videoView. If several are missing, only the first one is reported.
      id = R.id.bitmapRecyclerView;
      RecyclerView bitmapRecyclerView = rootView.findViewById(id);
      if (bitmapRecyclerView == null) {
        break missingId;
      }

      id = R.id.seekBarView;
      // findViewById casts to the declared type, so a view with this id that is not a
      // RangeSeekBarView throws ClassCastException, not the missing-view error.
      RangeSeekBarView seekBarView = rootView.findViewById(id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.videoSelectTime;
      TextView videoSelectTime = rootView.findViewById(id);
      if (videoSelectTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The same cast applies here: the view with this id must be the player library's VideoView
      // class.
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewVideoClipBinding((RelativeLayout) rootView, bitmapRecyclerView, seekBarView,
          videoSelectTime, videoView);
    }
    // getResourceName returns the id's full resource name, ending in the entry such as
    // id/videoView, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
