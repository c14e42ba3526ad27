/*
 * Wraps the simple note comment layout, whose root is a single TextView with no children. Because
 * of that, bind needs no id lookups, and rootView and tvNoteComment end up as the same view.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

import java.util.Objects;

public final class ItemSimpleNoteCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoteComment;

  private ItemSimpleNoteCommentBinding(@NonNull TextView rootView,
      @NonNull TextView tvNoteComment) {
    this.rootView = rootView;
    this.tvNoteComment = tvNoteComment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_simple_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleNoteCommentBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException whose message is rootView. A root that is not a
    // TextView instead throws ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvNoteComment = (TextView) rootView;

    return new ItemSimpleNoteCommentBinding((TextView) rootView, tvNoteComment);
  }
}
