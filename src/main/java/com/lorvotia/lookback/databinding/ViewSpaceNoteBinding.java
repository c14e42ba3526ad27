/*
 * Inflates or wraps the view_space_note layout and exposes its RelativeLayout root plus sixteen
 * children: seven ImageViews, three RelativeLayouts and six TextViews. Both inflate overloads
 * inflate the layout and pass the root to bind, which resolves every child by id in a fixed order.
 * The private constructor runs only after all sixteen lookups return non-null views. The first
 * null lookup aborts with a NullPointerException naming that resource id, so a layout missing any
 * of these ids cannot produce a binding.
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
 * Holds direct references to the root and its sixteen children, so callers reach them without
 * repeated findViewById searches.
 */
public final class ViewSpaceNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoteCover;

  @NonNull
  public final ImageView ivNoteFocusTag;

  @NonNull
  public final ImageView ivNoteHead;

  @NonNull
  public final ImageView ivNoteImage;

  @NonNull
  public final ImageView ivNoteTotop;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  /**
   * rl_note, rl_note_comment and rl_note_video are RelativeLayout containers inside the root; each
   * must be a RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlNoteComment;

  @NonNull
  public final RelativeLayout rlNoteVideo;

  /**
   * The six TextView fields come last in lookup order, so a missing TextView is reported only when
   * all ImageViews and RelativeLayouts were found.
   */
  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvNoteCommentNum;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteNotThrough;

  @NonNull
  public final TextView tvNoteThumbNum;

  @NonNull
  public final TextView tvUserLevel;

  private ViewSpaceNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoteCover,
      @NonNull ImageView ivNoteFocusTag, @NonNull ImageView ivNoteHead,
      @NonNull ImageView ivNoteImage, @NonNull ImageView ivNoteTotop,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserRoleTag,
      @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlNoteComment,
      @NonNull RelativeLayout rlNoteVideo, @NonNull TextView tvGoodsTag,
      @NonNull TextView tvNoteCommentNum, @NonNull TextView tvNoteContent,
      @NonNull TextView tvNoteNotThrough, @NonNull TextView tvNoteThumbNum,
      @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.ivNoteCover = ivNoteCover;
    this.ivNoteFocusTag = ivNoteFocusTag;
    this.ivNoteHead = ivNoteHead;
    this.ivNoteImage = ivNoteImage;
    this.ivNoteTotop = ivNoteTotop;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.rlNote = rlNote;
    this.rlNoteComment = rlNoteComment;
    this.rlNoteVideo = rlNoteVideo;
    this.tvGoodsTag = tvGoodsTag;
    this.tvNoteCommentNum = tvNoteCommentNum;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteNotThrough = tvNoteNotThrough;
    this.tvNoteThumbNum = tvNoteThumbNum;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast to RelativeLayout during bind.
    return rootView;
  }

  @NonNull
  public static ViewSpaceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout root gets no LayoutParams from its XML layout_ attributes until a
    // container assigns some when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpaceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching, when requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.view_space_note, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after the
    // inflated view already exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpaceNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is set before each of the sixteen lookups, so on a break it identifies exactly the view
    // that was missing.
    missingId: {
      id = R.id.iv_note_cover;
      // findViewById searches rootView and its descendants, so these views may sit at any depth in
      // the layout.
      ImageView ivNoteCover = rootView.findViewById(id);
      if (ivNoteCover == null) {
        break missingId;
      }

      id = R.id.iv_note_focus_tag;
      ImageView ivNoteFocusTag = rootView.findViewById(id);
      if (ivNoteFocusTag == null) {
        break missingId;
      }

      id = R.id.iv_note_head;
      ImageView ivNoteHead = rootView.findViewById(id);
      if (ivNoteHead == null) {
        break missingId;
      }

      id = R.id.iv_note_image;
      ImageView ivNoteImage = rootView.findViewById(id);
      if (ivNoteImage == null) {
        break missingId;
      }

      id = R.id.iv_note_totop;
      ImageView ivNoteTotop = rootView.findViewById(id);
      if (ivNoteTotop == null) {
        break missingId;
      }

      id = R.id.iv_user_real_tag;
      ImageView ivUserRealTag = rootView.findViewById(id);
      if (ivUserRealTag == null) {
        break missingId;
      }

      id = R.id.iv_user_role_tag;
      ImageView ivUserRoleTag = rootView.findViewById(id);
      if (ivUserRoleTag == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = rootView.findViewById(id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rl_note_comment;
      RelativeLayout rlNoteComment = rootView.findViewById(id);
      if (rlNoteComment == null) {
        break missingId;
      }

      id = R.id.rl_note_video;
      RelativeLayout rlNoteVideo = rootView.findViewById(id);
      if (rlNoteVideo == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag;
      TextView tvGoodsTag = rootView.findViewById(id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tv_note_comment_num;
      TextView tvNoteCommentNum = rootView.findViewById(id);
      if (tvNoteCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      // A view found under tv_note_content that is not a TextView throws ClassCastException here
      // instead of taking the missing-id path.
      TextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_not_through;
      TextView tvNoteNotThrough = rootView.findViewById(id);
      if (tvNoteNotThrough == null) {
        break missingId;
      }

      id = R.id.tv_note_thumb_num;
      TextView tvNoteThumbNum = rootView.findViewById(id);
      if (tvNoteThumbNum == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. A root that is not a RelativeLayout throws
      // ClassCastException at this cast even after all lookups succeed.
      return new ViewSpaceNoteBinding((RelativeLayout) rootView, ivNoteCover, ivNoteFocusTag,
          ivNoteHead, ivNoteImage, ivNoteTotop, ivUserRealTag, ivUserRoleTag, rlNote, rlNoteComment,
          rlNoteVideo, tvGoodsTag, tvNoteCommentNum, tvNoteContent, tvNoteNotThrough,
          tvNoteThumbNum, tvUserLevel);
    }
    // Example: if tv_goods_tag and tv_user_level are both missing, the lookup breaks at
    // tv_goods_tag first, so only that name, in package:id/tv_goods_tag form, appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
