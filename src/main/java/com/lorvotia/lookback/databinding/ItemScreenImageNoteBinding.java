/*
 * Holds typed references into the item_screen_image_note layout: the LinearLayout root and its
 * single required ImageView, ivSpaceNoteImage. Inflation goes through inflate, which always
 * finishes in bind. bind performs the one lookup and either returns a holder or throws
 * NullPointerException naming the missing id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemScreenImageNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpaceNoteImage;

  private ItemScreenImageNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSpaceNoteImage) {
    this.rootView = rootView;
    this.ivSpaceNoteImage = ivSpaceNoteImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenImageNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenImageNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached here and added by hand only when attachToParent is true, so
    // with false the caller decides where it goes.
    View root = inflater.inflate(R.layout.item_screen_image_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenImageNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivSpaceNoteImage = rootView.findViewById(R.id.iv_space_note_image);
      if (ivSpaceNoteImage == null) {
        id = R.id.iv_space_note_image;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemScreenImageNoteBinding((LinearLayout) rootView, ivSpaceNoteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
