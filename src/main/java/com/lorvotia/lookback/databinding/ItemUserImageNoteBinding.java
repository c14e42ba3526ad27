/*
 * Wraps the item_user_image_note layout, a RelativeLayout holding two image views, in typed
 * fields. inflate builds the view tree and hands it to bind, which finds both images by id and
 * reuses the root as rlImageNoteRoot. If either image is missing, bind throws an exception naming
 * its id.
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

public final class ItemUserImageNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserImageNote;

  @NonNull
  public final ImageView ivUserNoteTop;

  @NonNull
  public final RelativeLayout rlImageNoteRoot;

  private ItemUserImageNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserImageNote, @NonNull ImageView ivUserNoteTop,
      @NonNull RelativeLayout rlImageNoteRoot) {
    this.rootView = rootView;
    this.ivUserImageNote = ivUserImageNote;
    this.ivUserNoteTop = ivUserNoteTop;
    this.rlImageNoteRoot = rlImageNoteRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImageNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImageNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_image_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImageNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // view that was not found.
    missingId: {
      id = R.id.iv_user_image_note;
      ImageView ivUserImageNote = rootView.findViewById(id);
      if (ivUserImageNote == null) {
        break missingId;
      }

      id = R.id.iv_user_note_top;
      ImageView ivUserNoteTop = rootView.findViewById(id);
      if (ivUserNoteTop == null) {
        break missingId;
      }

      // rlImageNoteRoot is the root view cast, so it and getRoot() are the same object, and a
      // non-RelativeLayout root fails with ClassCastException.
      RelativeLayout rlImageNoteRoot = (RelativeLayout) rootView;

      return new ItemUserImageNoteBinding((RelativeLayout) rootView, ivUserImageNote, ivUserNoteTop,
          rlImageNoteRoot);
    }
    // Turns the numeric id into its resource name, so the message shows the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
