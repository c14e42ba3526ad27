/*
 * Binds the item_comment_parent layout, whose root is a RelativeLayout, to fields for four image
 * views, a head RelativeLayout, three text views and a plain View with id viewItemDecoration. Both
 * inflate overloads produce the view tree and hand it to bind. bind performs nine lookups in a
 * fixed order, uses the root itself as rlCommentParent, and builds the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemCommentParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoteHead;

  @NonNull
  public final ImageView ivThumbTag;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final RelativeLayout llCommentHead;

  @NonNull
  public final RelativeLayout rlCommentParent;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvNoteUserName;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Held only as View, so any view type under this id is accepted, and this lookup cannot cause a
   * ClassCastException.
   */
  @NonNull
  public final View viewItemDecoration;

  /**
   * bind passes the same object as both rootView and rlCommentParent.
   */
  private ItemCommentParentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoteHead,
      @NonNull ImageView ivThumbTag, @NonNull ImageView ivUserRealTag,
      @NonNull ImageView ivUserRoleTag, @NonNull RelativeLayout llCommentHead,
      @NonNull RelativeLayout rlCommentParent, @NonNull TextView tvCommentContent,
      @NonNull TextView tvNoteUserName, @NonNull TextView tvUserLevel,
      @NonNull View viewItemDecoration) {
    this.rootView = rootView;
    this.ivNoteHead = ivNoteHead;
    this.ivThumbTag = ivThumbTag;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.llCommentHead = llCommentHead;
    this.rlCommentParent = rlCommentParent;
    this.tvCommentContent = tvCommentContent;
    this.tvNoteUserName = tvNoteUserName;
    this.tvUserLevel = tvUserLevel;
    this.viewItemDecoration = viewItemDecoration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build layout params
    // from, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root and not the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_comment_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentParentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing id. Falling through to the
    // return means all nine lookups found a view.
    missingId: {
      id = R.id.iv_note_head;
      ImageView ivNoteHead = rootView.findViewById(id);
      if (ivNoteHead == null) {
        break missingId;
      }

      id = R.id.iv_thumb_tag;
      ImageView ivThumbTag = rootView.findViewById(id);
      if (ivThumbTag == null) {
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

      id = R.id.ll_comment_head;
      RelativeLayout llCommentHead = rootView.findViewById(id);
      if (llCommentHead == null) {
        break missingId;
      }

      // rlCommentParent is the root itself, cast midway through the lookups. With a root that is
      // not a RelativeLayout, the five lookups above still run, and this line throws
      // ClassCastException before the remaining four.
      RelativeLayout rlCommentParent = (RelativeLayout) rootView;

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

      id = R.id.viewItemDecoration;
      View viewItemDecoration = rootView.findViewById(id);
      if (viewItemDecoration == null) {
        break missingId;
      }

      return new ItemCommentParentBinding((RelativeLayout) rootView, ivNoteHead, ivThumbTag,
          ivUserRealTag, ivUserRoleTag, llCommentHead, rlCommentParent, tvCommentContent,
          tvNoteUserName, tvUserLevel, viewItemDecoration);
    }
    // The numeric id becomes a name of the form package:id/entry. For example, it names
    // viewItemDecoration when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
