/*
 * Holds typed references to the views of the dialog_voice_qa layout: close and send icons, a
 * container, a SmartRefreshLayout, a RecyclerView and three TextViews. Either inflate overload
 * creates the tree and hands it to bind. bind finds each child by id in a fixed order and, at the
 * first one that is absent, throws with its resource name. A binding is created only when all
 * eight children are found, so its public fields are non-null for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogVoiceQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogQaSend;

  @NonNull
  public final LinearLayout llDialogQa;

  /**
   * Typed as the SmartRefreshLayout library class, so the view carrying refresh_layout must be
   * that class or a subclass, or the assignment from the generic findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDialogQaList;

  @NonNull
  public final TextView tvDialogQaContent;

  @NonNull
  public final TextView tvDialogVoiceTitle;

  @NonNull
  public final TextView tvQaEmpty;

  private DialogVoiceQaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivDialogQaSend, @NonNull LinearLayout llDialogQa,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDialogQaList,
      @NonNull TextView tvDialogQaContent, @NonNull TextView tvDialogVoiceTitle,
      @NonNull TextView tvQaEmpty) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogQaSend = ivDialogQaSend;
    this.llDialogQa = llDialogQa;
    this.refreshLayout = refreshLayout;
    this.rvDialogQaList = rvDialogQaList;
    this.tvDialogQaContent = tvDialogQaContent;
    this.tvDialogVoiceTitle = tvDialogVoiceTitle;
    this.tvQaEmpty = tvQaEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogVoiceQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while the fixed false keeps
   * inflate from returning the parent. The root is attached afterwards only when asked.
   */
  @NonNull
  public static DialogVoiceQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceQaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order only decides which id gets reported. With both ll_dialog_qa and tv_qa_empty
    // missing, the break happens at ll_dialog_qa, and only that name appears in the message.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_qa_send;
      ImageView ivDialogQaSend = rootView.findViewById(id);
      if (ivDialogQaSend == null) {
        break missingId;
      }

      id = R.id.ll_dialog_qa;
      LinearLayout llDialogQa = rootView.findViewById(id);
      if (llDialogQa == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_dialog_qa_list;
      RecyclerView rvDialogQaList = rootView.findViewById(id);
      if (rvDialogQaList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_qa_content;
      TextView tvDialogQaContent = rootView.findViewById(id);
      if (tvDialogQaContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_title;
      TextView tvDialogVoiceTitle = rootView.findViewById(id);
      if (tvDialogVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_qa_empty;
      TextView tvQaEmpty = rootView.findViewById(id);
      if (tvQaEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded.
      return new DialogVoiceQaBinding((RelativeLayout) rootView, ivDialogClose, ivDialogQaSend,
          llDialogQa, refreshLayout, rvDialogQaList, tvDialogQaContent, tvDialogVoiceTitle,
          tvQaEmpty);
    }
    // Builds the message from the full resource name of the id held at the break, then throws
    // NullPointerException, so a missing view fails at bind time rather than through a null field
    // later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
