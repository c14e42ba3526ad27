/*
 * Inflates the item_user_video_note layout, or wraps a view already inflated from it, and exposes
 * its three child views as typed fields. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The fields are final, so a binding keeps the views found at bind time for its
 * whole life.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

public final class ItemUserVideoNoteBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivUserNoteTop;

  @NonNull
  public final BLImageView ivUserVideo;

  @NonNull
  public final SquareRelativeLayout rlUserVideoNote;

  private ItemUserVideoNoteBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView ivUserNoteTop,
      @NonNull BLImageView ivUserVideo, @NonNull SquareRelativeLayout rlUserVideoNote) {
    this.rootView = rootView;
    this.ivUserNoteTop = ivUserNoteTop;
    this.ivUserVideo = ivUserVideo;
    this.rlUserVideoNote = rlUserVideoNote;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the step below, so bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.item_user_video_note, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each break leaves the block with id still holding the lookup that failed, which is what the
    // lines after the block report.
    missingId: {
      id = R.id.iv_user_note_top;
      ImageView ivUserNoteTop = rootView.findViewById(id);
      if (ivUserNoteTop == null) {
        break missingId;
      }

      id = R.id.iv_user_video;
      BLImageView ivUserVideo = rootView.findViewById(id);
      if (ivUserVideo == null) {
        break missingId;
      }

      id = R.id.rl_user_video_note;
      SquareRelativeLayout rlUserVideoNote = rootView.findViewById(id);
      if (rlUserVideoNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a BLLinearLayout, even when
      // all three children were found.
      return new ItemUserVideoNoteBinding((BLLinearLayout) rootView, ivUserNoteTop, ivUserVideo,
          rlUserVideoNote);
    }
    // Converts the numeric id into its resource name, so the message names the view that is
    // missing, such as rl_user_video_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
