/*
 * Binds the seven child views of the item_space_top_note layout under a RelativeLayout root: an
 * ImageView, a LinearLayout, a RelativeLayout, a FrameLayout, a TikTokView, a TextView and a plain
 * View. Instances come from inflate, which creates the layout detached and optionally appends it
 * to parent, or from bind called on an existing root. bind resolves every ID first and constructs
 * only afterwards, so each public field is non-null. Unlike the LinearLayout-rooted item bindings,
 * getRoot and the cast in bind use RelativeLayout.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.widget.TikTokView;

public final class ItemSpaceTopNoteBinding implements ViewBinding {
  /**
   * Declared RelativeLayout to match the cast in bind; changing the layout's root element type
   * means changing both of them.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpaceNoteImage;

  @NonNull
  public final LinearLayout llSpaceNoteText;

  @NonNull
  public final RelativeLayout rlSpaceNoteVideo;

  /**
   * Typed FrameLayout, so callers can add child views into it through ViewGroup methods without a
   * cast.
   */
  @NonNull
  public final FrameLayout spaceNoteVideo;

  @NonNull
  public final TikTokView tikTokView;

  @NonNull
  public final TextView tvSpaceTextNoteContent;

  /**
   * Plain View, so bind accepts any view class under view_mask.
   */
  @NonNull
  public final View viewMask;

  private ItemSpaceTopNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpaceNoteImage, @NonNull LinearLayout llSpaceNoteText,
      @NonNull RelativeLayout rlSpaceNoteVideo, @NonNull FrameLayout spaceNoteVideo,
      @NonNull TikTokView tikTokView, @NonNull TextView tvSpaceTextNoteContent,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivSpaceNoteImage = ivSpaceNoteImage;
    this.llSpaceNoteText = llSpaceNoteText;
    this.rlSpaceNoteVideo = rlSpaceNoteVideo;
    this.spaceNoteVideo = spaceNoteVideo;
    this.tikTokView = tikTokView;
    this.tvSpaceTextNoteContent = tvSpaceTextNoteContent;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceTopNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceTopNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's RelativeLayout root rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_space_top_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceTopNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_space_note_image;
      ImageView ivSpaceNoteImage = rootView.findViewById(id);
      if (ivSpaceNoteImage == null) {
        break missingId;
      }

      id = R.id.ll_space_note_text;
      LinearLayout llSpaceNoteText = rootView.findViewById(id);
      if (llSpaceNoteText == null) {
        break missingId;
      }

      id = R.id.rl_space_note_video;
      RelativeLayout rlSpaceNoteVideo = rootView.findViewById(id);
      if (rlSpaceNoteVideo == null) {
        break missingId;
      }

      id = R.id.space_note_video;
      FrameLayout spaceNoteVideo = rootView.findViewById(id);
      if (spaceNoteVideo == null) {
        break missingId;
      }

      // The field is named tikTokView with ID tik_tok_view, unlike tiktokView in the note item
      // binding; each binding reads only the IDs of its own layout.
      id = R.id.tik_tok_view;
      TikTokView tikTokView = rootView.findViewById(id);
      if (tikTokView == null) {
        break missingId;
      }

      id = R.id.tv_space_text_note_content;
      TextView tvSpaceTextNoteContent = rootView.findViewById(id);
      if (tvSpaceTextNoteContent == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the cast throws ClassCastException if the root
      // element is not a RelativeLayout.
      return new ItemSpaceTopNoteBinding((RelativeLayout) rootView, ivSpaceNoteImage,
          llSpaceNoteText, rlSpaceNoteVideo, spaceNoteVideo, tikTokView, tvSpaceTextNoteContent,
          viewMask);
    }
    // getResourceName gives the package:type/entry form of the ID that was current when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
