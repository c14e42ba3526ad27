/*
 * Gives typed access to the item_screen_text_note layout, whose LinearLayout root is exposed
 * twice: once through getRoot and once as llSpaceNoteText. bind needs only one real lookup, for
 * tvSpaceTextNoteContent, and reports that view by resource name if it is absent. inflate reaches
 * the same holder by inflating the layout and calling bind.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemScreenTextNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpaceNoteText;

  @NonNull
  public final TextView tvSpaceTextNoteContent;

  private ItemScreenTextNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpaceNoteText, @NonNull TextView tvSpaceTextNoteContent) {
    this.rootView = rootView;
    this.llSpaceNoteText = llSpaceNoteText;
    this.tvSpaceTextNoteContent = tvSpaceTextNoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenTextNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenTextNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_text_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenTextNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This field is the root itself, so it needs no lookup and cannot be missing; getRoot and
      // llSpaceNoteText return the same object.
      LinearLayout llSpaceNoteText = (LinearLayout) rootView;

      // The id is stored before the lookup, so a break already carries the id that the message
      // after the block reports.
      id = R.id.tv_space_text_note_content;
      TextView tvSpaceTextNoteContent = rootView.findViewById(id);
      if (tvSpaceTextNoteContent == null) {
        break missingId;
      }

      return new ItemScreenTextNoteBinding((LinearLayout) rootView, llSpaceNoteText,
          tvSpaceTextNoteContent);
    }
    // Turns the numeric id into its full resource name, so the exception text names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
