/*
 * Inflates or wraps the view_space_note_empty layout and exposes its RelativeLayout root, two
 * ImageViews and a TextView. inflate creates the view tree and hands it to bind, which looks up
 * all three children in order and constructs the binding only when each is present. A missing
 * child causes a NullPointerException naming the first absent id.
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

/**
 * The private constructor leaves bind as the only factory, so all three public fields are
 * non-null.
 */
public final class ViewSpaceNoteEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoteEmpty;

  @NonNull
  public final ImageView ivNoteLogo;

  @NonNull
  public final TextView tvNoteTitle;

  private ViewSpaceNoteEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoteEmpty, @NonNull ImageView ivNoteLogo,
      @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.ivNoteEmpty = ivNoteEmpty;
    this.ivNoteLogo = ivNoteLogo;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceNoteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpaceNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned, and any parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_space_note_empty, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpaceNoteEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is iv_note_empty, iv_note_logo, then tv_note_title; breaking out leaves id on the
    // first one not found.
    missingId: {
      id = R.id.iv_note_empty;
      ImageView ivNoteEmpty = rootView.findViewById(id);
      if (ivNoteEmpty == null) {
        break missingId;
      }

      id = R.id.iv_note_logo;
      ImageView ivNoteLogo = rootView.findViewById(id);
      if (ivNoteLogo == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      // A view under tv_note_title that is not a TextView throws ClassCastException here, not the
      // missing-id exception.
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ViewSpaceNoteEmptyBinding((RelativeLayout) rootView, ivNoteEmpty, ivNoteLogo,
          tvNoteTitle);
    }
    // Example: if the layout lacks iv_note_logo, id holds R.id.iv_note_logo here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
