/*
 * Binds the view_video_note_comment layout: a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView and three TextViews. The two inflate overloads both finish in bind. Bind finds each
 * child in a fixed order and builds the instance only when all five exist, and it throws with the
 * missing child's resource name otherwise. The fields are final, so one binding always refers to
 * one tree.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewVideoNoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshNoteComment;

  @NonNull
  public final RecyclerView rvNoteComment;

  @NonNull
  public final TextView tvCommentEmpty;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLeaveMessage;

  private ViewVideoNoteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshNoteComment, @NonNull RecyclerView rvNoteComment,
      @NonNull TextView tvCommentEmpty, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLeaveMessage) {
    this.rootView = rootView;
    this.refreshNoteComment = refreshNoteComment;
    this.rvNoteComment = rvNoteComment;
    this.tvCommentEmpty = tvCommentEmpty;
    this.tvCommentNum = tvCommentNum;
    this.tvLeaveMessage = tvLeaveMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so attaching happens only through addView below.
    // attachToParent true therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_video_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoNoteCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is refresh_note_comment, rv_note_comment, tv_comment_empty, tv_comment_num,
    // tv_leave_message. A break leaves id on the first of these that was not found. For example,
    // with the last two missing, the error names tv_comment_num.
    missingId: {
      id = R.id.refresh_note_comment;
      // Like every lookup here, findViewById searches the root and all of its descendants, so the
      // refresh layout may sit anywhere below it.
      SmartRefreshLayout refreshNoteComment = rootView.findViewById(id);
      if (refreshNoteComment == null) {
        break missingId;
      }

      id = R.id.rv_note_comment;
      RecyclerView rvNoteComment = rootView.findViewById(id);
      if (rvNoteComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_empty;
      TextView tvCommentEmpty = rootView.findViewById(id);
      if (tvCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_leave_message;
      TextView tvLeaveMessage = rootView.findViewById(id);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the RelativeLayout roots of the other bindings; a
      // different root type throws ClassCastException here.
      return new ViewVideoNoteCommentBinding((LinearLayout) rootView, refreshNoteComment,
          rvNoteComment, tvCommentEmpty, tvCommentNum, tvLeaveMessage);
    }
    // The message reads "Missing required view with ID: " followed by the resource name, which
    // ends in the entry, for example id/tv_leave_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
