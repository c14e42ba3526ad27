/*
 * Binds the item_user_text_note layout, whose root is a LinearLayout, to two ImageView children
 * and one TextView child. Callers inflate the layout through one of the inflate overloads, which
 * then call bind, or call bind directly on an existing view. bind finds all three children by ID
 * before constructing the holder, and throws with the first missing ID otherwise.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemUserTextNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserNoteTop;

  @NonNull
  public final ImageView ivUserTextNoteBg;

  @NonNull
  public final TextView tvUserTextNoteContent;

  /**
   * Private so that the only way to build a holder is through bind's null checks.
   */
  private ItemUserTextNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserNoteTop, @NonNull ImageView ivUserTextNoteBg,
      @NonNull TextView tvUserTextNoteContent) {
    this.rootView = rootView;
    this.ivUserNoteTop = ivUserNoteTop;
    this.ivUserTextNoteBg = ivUserTextNoteBg;
    this.tvUserTextNoteContent = tvUserTextNoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTextNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent LayoutParams, which the caller must attach
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTextNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout_ attributes here; attaching is left to the check
    // that follows.
    View root = inflater.inflate(R.layout.item_user_text_note, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTextNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out on the first null, skipping the constructor, so a partly bound holder is
    // never returned.
    missingId: {
      id = R.id.iv_user_note_top;
      ImageView ivUserNoteTop = rootView.findViewById(id);
      if (ivUserNoteTop == null) {
        break missingId;
      }

      id = R.id.iv_user_text_note_bg;
      ImageView ivUserTextNoteBg = rootView.findViewById(id);
      if (ivUserTextNoteBg == null) {
        break missingId;
      }

      id = R.id.tv_user_text_note_content;
      TextView tvUserTextNoteContent = rootView.findViewById(id);
      if (tvUserTextNoteContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a root of another type throws
      // ClassCastException here.
      return new ItemUserTextNoteBinding((LinearLayout) rootView, ivUserNoteTop, ivUserTextNoteBg,
          tvUserTextNoteContent);
    }
    // Builds the error text from the resource name of the failing ID; for example, a missing
    // iv_user_text_note_bg gives a message ending in id/iv_user_text_note_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
