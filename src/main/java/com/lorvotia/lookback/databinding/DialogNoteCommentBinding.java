/*
 * Gives typed access to the dialog_note_comment layout: a title bar with a close icon and title
 * text, a message text, a SmartRefreshLayout, and two LinearLayout sections. inflate produces the
 * tree, and bind looks up all seven children by ID under a LinearLayout root. A binding is
 * returned only when each child is found; the first missing one makes bind throw a
 * NullPointerException naming it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogNoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llNoteComment;

  /**
   * Typed as SmartRefreshLayout from the scwang library, so the view under R.id.refreshLayout must
   * be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlDialogBottom;

  /**
   * The only RelativeLayout among the children; the element with this ID must be a RelativeLayout
   * for bind to pass.
   */
  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogNoteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llNoteComment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlDialogBottom,
      @NonNull RelativeLayout rlDialogTitle, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.llNoteComment = llNoteComment;
    this.refreshLayout = refreshLayout;
    this.rlDialogBottom = rlDialogBottom;
    this.rlDialogTitle = rlDialogTitle;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only shapes layout params here,
    // and attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that was
    // missing; the seven lookups stop at the first null.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.llNoteComment;
      LinearLayout llNoteComment = rootView.findViewById(id);
      if (llNoteComment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlDialogBottom;
      LinearLayout rlDialogBottom = rootView.findViewById(id);
      if (rlDialogBottom == null) {
        break missingId;
      }

      id = R.id.rlDialogTitle;
      RelativeLayout rlDialogTitle = rootView.findViewById(id);
      if (rlDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new DialogNoteCommentBinding((LinearLayout) rootView, ivDialogClose, llNoteComment,
          refreshLayout, rlDialogBottom, rlDialogTitle, tvDialogMessage, tvDialogTitle);
    }
    // For example, with tvDialogMessage absent, id holds R.id.tvDialogMessage, and the exception
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
