/*
 * Binds the item_comment_child layout, whose root is a LinearLayout, to fields for four image
 * views, a RelativeLayout and three text views, and also exposes the root again as llCommentChild.
 * inflate builds the view tree and always goes through bind, which looks up eight children by id
 * in a fixed order. A missing child stops the remaining lookups and raises a NullPointerException
 * that names its resource.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentThumbTag;

  @NonNull
  public final ImageView ivNoteHead;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final LinearLayout llCommentChild;

  /**
   * Typed as RelativeLayout. The view with id ll_comment_head must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCommentHead;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvNoteUserName;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * bind passes the same object as both rootView and llCommentChild.
   */
  private ItemCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentThumbTag, @NonNull ImageView ivNoteHead,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserRoleTag,
      @NonNull LinearLayout llCommentChild, @NonNull RelativeLayout llCommentHead,
      @NonNull TextView tvCommentContent, @NonNull TextView tvNoteUserName,
      @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.ivCommentThumbTag = ivCommentThumbTag;
    this.ivNoteHead = ivNoteHead;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.llCommentChild = llCommentChild;
    this.llCommentHead = llCommentHead;
    this.tvCommentContent = tvCommentContent;
    this.tvNoteUserName = tvNoteUserName;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves the failing id for the
    // error message after it.
    missingId: {
      id = R.id.iv_comment_thumb_tag;
      ImageView ivCommentThumbTag = rootView.findViewById(id);
      if (ivCommentThumbTag == null) {
        break missingId;
      }

      id = R.id.iv_note_head;
      ImageView ivNoteHead = rootView.findViewById(id);
      if (ivNoteHead == null) {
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

      // llCommentChild is the root itself, cast between lookups. With a root that is not a
      // LinearLayout, the four image lookups above still run, and this line throws
      // ClassCastException before the other four.
      LinearLayout llCommentChild = (LinearLayout) rootView;

      id = R.id.ll_comment_head;
      RelativeLayout llCommentHead = rootView.findViewById(id);
      if (llCommentHead == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_note_user_name;
      TextView tvNoteUserName = rootView.findViewById(id);
      if (tvNoteUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      return new ItemCommentChildBinding((LinearLayout) rootView, ivCommentThumbTag, ivNoteHead,
          ivUserRealTag, ivUserRoleTag, llCommentChild, llCommentHead, tvCommentContent,
          tvNoteUserName, tvUserLevel);
    }
    // id holds whichever lookup broke out. For example, it is R.id.tv_note_user_name if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
